/*
 * Writes PDF objects onto a stream. Object numbers come from an identity map and are handed out as
 * 1, 2, 3 and so on, in the order objects are first referenced or written. When a dictionary entry
 * is non-direct, the object is queued and a reference is written in its place. writePending then
 * drains the queue and writes each object as a numbered block, so it must run after the top-level
 * writes for every reference to have its object.
 */
package pdf.writer;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.IdentityHashMap;
import java.util.Map;

import pdf.cos.CosDictionary;
import pdf.cos.CosObject;
import pdf.cos.CosVisitor;

/**
 * Writes PDF objects to a stream: direct objects inline, others as "n 0 R" references, queued to
 * be written as numbered objects later (writePending).
 */
public final class CosWriter implements CosVisitor {
    public static final byte[] ARRAY_START = {91};
    public static final byte[] ARRAY_END = {93};
    public static final byte[] SEPARATOR = {32};
    public static final byte[] DICT_OPEN = {60, 60};
    public static final byte[] DICT_CLOSE = {62, 62};

    public final Output output;
    /**
     * Keyed by identity, so two distinct objects with equal contents get separate numbers.
     */
    private final Map<CosObject, Integer> numbers = new IdentityHashMap<>();
    private final ArrayDeque<CosObject> pending = new ArrayDeque<>();
    private final Map<CosObject, Boolean> queued = new IdentityHashMap<>();

    public CosWriter(OutputStream out) {
        this.output = new Output(out);
    }

    /** The object number given to the object (assigned on first use). */
    public int numberOf(CosObject object) {
        Integer number = this.numbers.get(object);
        if (number == null) {
            // Numbers are dense and start at 1: with two objects already numbered, the next new
            // object gets 3.
            number = this.numbers.size() + 1;
            this.numbers.put(object, number);
        }
        return number;
    }

    public void enqueue(CosObject object) {
        // put returns null only on first insertion, so each object joins pending at most once,
        // even after it has been written and removed from the queue.
        if (this.queued.put(object, Boolean.TRUE) == null) {
            this.pending.add(object);
        }
    }

    public void writeReference(CosObject object) throws IOException {
        // The generation is always 0, so object 5 is written as "5 0 R".
        this.output.write((numberOf(object) + " 0 R").getBytes(StandardCharsets.US_ASCII));
    }

    public void writeDirect(CosDictionary dictionary) throws IOException {
        dictionary.writeEntries(this);
    }

    /** Writes the queued objects as "n 0 obj ... endobj". */
    public void writePending() throws IOException {
        CosObject next;
        // The queue is checked again on each pass, so dictionaries queued while a pending object's
        // entries are being written are also written in this call, until none remain.
        while ((next = this.pending.poll()) != null) {
            this.output.write((numberOf(next) + " 0 obj").getBytes(StandardCharsets.US_ASCII));
            this.output.newLine();
            // writeEntries already ends with a line break, so only non-dictionary objects get an
            // extra newLine before "endobj".
            if (next instanceof CosDictionary) {
                ((CosDictionary) next).writeEntries(this);
            } else {
                next.writeTo(this);
                this.output.newLine();
            }
            this.output.write("endobj".getBytes(StandardCharsets.US_ASCII));
            this.output.newLine();
        }
    }

    /** The output stream, with PDF line ends. */
    public static final class Output extends FilterOutputStream {
        public Output(OutputStream out) {
            super(out);
        }

        @Override
        public void write(byte[] bytes, int offset, int length) throws IOException {
            // Hands the whole byte range to the wrapped stream; FilterOutputStream's own version
            // would write it one byte at a time.
            this.out.write(bytes, offset, length);
        }

        public void newLine() throws IOException {
            // Each line end is a single byte, written straight to the wrapped stream.
            this.out.write(10);
        }
    }
}
