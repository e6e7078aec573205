package app.assistant2;

import java.util.ArrayList;

import app.assistant.process.LoadingProcess;

import app.media.task.MediaTaskType;

/**
 * Loading process for rotate-type tasks. mode decides whether reset builds the two item lists.
 */
public final class RotateState extends LoadingProcess {
    public final int mode;
    public Object flipList;
    public Object rotateList;

    public static RotateState cropInstance;
    public static RotateState flipInstance;
    public static RotateState rotateInstance;

    public RotateState(MediaTaskType mediaTaskType, int mode) {
        super(mediaTaskType);
        this.mode = mode;
    }

    @Override
    public final void reset() {
        // Modes 0 and 1 both start with empty lists; any other mode leaves them null. RotateJob
        // casts both lists to ArrayList, so it needs a reset in mode 0 or 1 first.
        switch (this.mode) {
            case 0:
                rotateList = new ArrayList();
                flipList = new ArrayList();
                break;
            case 1:
                rotateList = new ArrayList();
                flipList = new ArrayList();
                break;
            default:
                rotateList = null;
                flipList = null;
                break;
        }
        // The lists are replaced before the base reset runs.
        super.reset();
    }
}
