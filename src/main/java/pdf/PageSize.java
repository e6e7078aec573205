package pdf;

/**
 * Paper size of a saved PDF page, in PDF points (1/72 inch) for the portrait orientation:
 * A4 595x842, A3 842x1191, Letter 612x792. Landscape swaps width and height (PdfSaveJob).
 */
public enum PageSize {
    A4(595, 842),
    A3(842, 1191),
    LETTER(612, 792);

    private final int width;
    private final int height;

    PageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
