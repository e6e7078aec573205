package watermark.model;

/**
 * A placement option of the watermark (alignment, gravity, rotation direction) with the icon the
 * option grid shows for it.
 */
public interface ResolutionAnchor extends WatermarkOption {
    int getIconResId();

    @Override
    default int getIconRes() {
        return getIconResId();
    }
}
