package pdf;

/**
 * Image quality of the pages of a saved PDF: each maps to the thumbnail size PdfSaveJob draws
 * (ORIGINAL the full PDF size, MEDIUM_QUALITY the medium one, LOW_QUALITY the small one).
 */
public enum CompressionPdfType {
    ORIGINAL,
    MEDIUM_QUALITY,
    LOW_QUALITY
}
