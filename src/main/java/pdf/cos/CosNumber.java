/*
 * A PDF number held as a float and written to the output as ASCII text.
 */
package pdf.cos;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import pdf.writer.CosWriter;

/** A PDF number. */
public final class CosNumber extends CosObject {
    public final float value;

    public CosNumber(float value) {
        this.value = value;
    }

    public float floatValue() {
        return this.value;
    }

    @Override
    public Object writeTo(CosVisitor visitor) throws IOException {
        // Whole values are written without a fraction, so 3.0f becomes "3" and 2.5f stays "2.5";
        // Float.toString can switch to exponent form for tiny values, for example "1.0E-5".
        String text = this.value == (long) this.value ? Long.toString((long) this.value) : Float.toString(this.value);
        ((CosWriter) visitor).output.write(text.getBytes(StandardCharsets.US_ASCII));
        return null;
    }

    @Override
    public String toString() {
        return "COSNumber{" + this.value + "}";
    }
}
