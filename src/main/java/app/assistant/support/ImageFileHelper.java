package app.assistant.support;

/** The shared image file helper the save tasks use. */
public final class ImageFileHelper {
    public static final ImageFileUtils fileUtils = ImageFileUtils.INSTANCE;

    private ImageFileHelper() {
    }
}
