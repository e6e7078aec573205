/*
 * A PDF dictionary whose entries are kept in insertion order, so they are written in the order
 * they were set. Writing goes through CosWriter. A direct dictionary writes its entries inline. A
 * non-direct nested dictionary is queued with the writer and replaced by a reference, and
 * writePending later writes it as a numbered object.
 */
package pdf.cos;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import pdf.writer.CosWriter;

/** A PDF dictionary of named entries, written inline when direct. */
public final class CosDictionary extends CosObject implements AnchorType {
    public final LinkedHashMap<String, CosObject> items = new LinkedHashMap<>();

    public void setItem(String key, CosObject value) {
        // Setting an existing key replaces its value but keeps the key's original position.
        this.items.put(key, value);
    }

    public CosObject getItem(String key) {
        return this.items.get(key);
    }

    @Override
    public Object writeTo(CosVisitor visitor) throws IOException {
        ((CosWriter) visitor).writeDirect(this);
        return null;
    }

    /** Writes "<< /Key value ... >>". */
    public void writeEntries(CosWriter writer) throws IOException {
        writer.output.write(CosWriter.DICT_OPEN);
        writer.output.newLine();
        for (Map.Entry<String, CosObject> entry : this.items.entrySet()) {
            writer.output.write(("/" + entry.getKey() + " ").getBytes(StandardCharsets.US_ASCII));
            CosObject value = entry.getValue();
            // A null value is written as the null object rather than skipped, so the key still
            // appears in the output.
            if (value == null) {
                writer.output.write(CosNull.NULL_BYTES);
            } else if (value instanceof CosDictionary && !value.direct) {
                // enqueue ignores an object that is already queued, so a dictionary referenced
                // twice is written once, and numberOf gives both references the same number.
                writer.enqueue(value);
                writer.writeReference(value);
            } else {
                value.writeTo(writer);
            }
            writer.output.newLine();
        }
        writer.output.write(CosWriter.DICT_CLOSE);
        writer.output.newLine();
    }
}
