package document;

/**
 * The PDF being built by a save job: its document (a pdfbox PDDocument), the page size in points
 * and the number of the next page to add.
 */
public final class PdfBuilder {
    public Object document;
    public int pageWidth;
    public int pageHeight;
    public int pageCount;
}
