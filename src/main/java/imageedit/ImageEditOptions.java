package imageedit;

import editjob.EditOptions;

import media.MediaItem;

/**
 * Options of an image rotate job: the straightening angle (degree), the user's rotation in
 * quarter turns as degrees (angle), the mirrors and the item. The base rotation is the user's
 * rotation plus the EXIF orientation.
 */
public final class ImageEditOptions extends EditOptions {
    public float degree;
    public float angle;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public MediaItem mediaItem;
}
