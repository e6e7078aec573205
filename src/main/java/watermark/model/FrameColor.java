package watermark.model;

/**
 * Colour of the watermark text or frame, with the colour resource it is drawn with. The colours
 * themselves are the WatermarkColor constants (also reachable here, e.g. FrameColor.White).
 */
@com.google.gson.annotations.JsonAdapter(FrameColor.Json.class)
public interface FrameColor {
    FrameColor White = WatermarkColor.White;
    FrameColor Black = WatermarkColor.Black;

    int getResId();

    /** Stored settings keep the WatermarkColor constant's name; reading gives that constant back. */
    final class Json extends com.google.gson.TypeAdapter<FrameColor> {
        @Override
        public void write(com.google.gson.stream.JsonWriter out, FrameColor value) throws java.io.IOException {
            out.value(((WatermarkColor) value).name());
        }

        @Override
        public FrameColor read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            return WatermarkColor.valueOf(in.nextString());
        }
    }
}
