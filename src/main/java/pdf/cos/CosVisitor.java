package pdf.cos;

/** Walks PDF objects (the writer visits each object it writes). */
public interface CosVisitor {
}
