package editjob;

/**
 * The settings every edit job has: the rotation to apply in degrees and whether the result
 * replaces the original file (otherwise it is saved as a copy).
 */
public class EditOptions {
    public int rotation;
    public boolean replaceOriginal = true;
}
