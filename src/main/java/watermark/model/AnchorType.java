package watermark.model;

/**
 * Font of the watermark text: the font resource it is drawn with, or null for the default
 * typeface. The fonts themselves are the WatermarkFont constants.
 */
@com.google.gson.annotations.JsonAdapter(AnchorType.Json.class)
public interface AnchorType {
    Integer getResId();

    /** Stored settings keep the WatermarkFont constant's name; reading gives that constant back. */
    final class Json extends com.google.gson.TypeAdapter<AnchorType> {
        @Override
        public void write(com.google.gson.stream.JsonWriter out, AnchorType value) throws java.io.IOException {
            out.value(((WatermarkFont) value).name());
        }

        @Override
        public AnchorType read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            return WatermarkFont.valueOf(in.nextString());
        }
    }
}
