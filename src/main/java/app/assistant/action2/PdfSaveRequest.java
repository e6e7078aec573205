/*
 * Bundles four output settings in one AppEvent: a file name and the pdf package's PageSize,
 * LayoutPdfType and CompressionPdfType.
 */
package app.assistant.action2;

import pdf.CompressionPdfType;
import pdf.LayoutPdfType;
import pdf.PageSize;

public final class PdfSaveRequest extends AppEvent {
    public final CompressionPdfType compression;
    public final String fileName;
    public final LayoutPdfType layout;
    public final PageSize pageSize;

    /**
     * Arguments run name, page size, layout, compression, unlike the field order.
     */
    public PdfSaveRequest(String fileName, PageSize pageSize, LayoutPdfType layout, CompressionPdfType compression) {
        this.fileName = fileName;
        this.pageSize = pageSize;
        this.layout = layout;
        this.compression = compression;
    }

}
