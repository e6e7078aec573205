package videoconfig;

import edit.EditType;

import editjob.EditOptions;

/**
 * Options of a video edit job: the kind of edit and the mirrors (the rotation is the base
 * option's).
 */
public final class VideoEditOptions extends EditOptions {
    public EditType editType;
    public boolean flipHorizontal;
    public boolean flipVertical;
}
