/*
 * A ProcessEvent carrying a file path with a width, height and quality; the constructor takes the
 * path first, unlike the field order.
 */
package app.assistant.action2;

public final class PdfPageRequest extends ProcessEvent {
    public final int width;
    public final int height;
    public final int quality;
    public final String filePath;

    public PdfPageRequest(String filePath, int width, int height, int quality) {
        this.width = width;
        this.height = height;
        this.quality = quality;
        this.filePath = filePath;
    }

}
