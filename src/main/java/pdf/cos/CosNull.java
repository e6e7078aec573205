/*
 * The PDF null as a single instance: the private constructor leaves NULL as the only one, and
 * writeTo puts NULL_BYTES on the writer's output.
 */
package pdf.cos;

import java.io.IOException;

import pdf.writer.CosWriter;

/** The PDF null object. */
public final class CosNull extends CosObject {
    /**
     * CosDictionary writes these same bytes for an entry whose value is null.
     */
    public static final byte[] NULL_BYTES = {110, 117, 108, 108};
    public static final CosNull NULL = new CosNull();

    private CosNull() {
    }

    @Override
    public Object writeTo(CosVisitor visitor) throws IOException {
        ((CosWriter) visitor).output.write(NULL_BYTES);
        return null;
    }

    @Override
    public String toString() {
        return "COSNull{}";
    }
}
