package watermark.model;

/**
 * Colour of the watermark text or frame, with the colour resource it is drawn with. The colours
 * themselves are the WatermarkColor constants (also reachable here, e.g. FrameColor.White).
 */
public interface FrameColor {
    FrameColor White = WatermarkColor.White;
    FrameColor Black = WatermarkColor.Black;

    int getResId();
}
