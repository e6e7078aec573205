package pdf.cos;

import java.io.IOException;

import pdf.writer.CosWriter;

/** A reference to an object numbered elsewhere in the file; written as a reference. */
public final class CosIndirectObject extends CosObject {
    public final CosObject target;

    public CosIndirectObject(CosObject target) {
        this.target = target;
    }

    @Override
    public Object writeTo(CosVisitor visitor) throws IOException {
        ((CosWriter) visitor).writeReference(this.target);
        return null;
    }
}
