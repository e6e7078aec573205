package pdf.cos;

/** Marks a PDF object whose changes are tracked for incremental saving. */
public interface AnchorType {
}
