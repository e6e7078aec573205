package support;

import app.assistant.support.ImageFileUtils;

/** The shared file helper the video tasks use (cache clean-up, file names). */
public final class PrimaryHolder {
    public static final ImageFileUtils instance = ImageFileUtils.INSTANCE;

    private PrimaryHolder() {
    }
}
