/*
 * Static lookup from a data-binding layout tag to its layout resource id, filled once when the
 * class is loaded; the private constructor keeps it from being instantiated.
 */
package lookup;

import java.util.HashMap;

/**
 * Layout tags of the watermark option views (this module's data-binding layouts) to their layout
 * ids, for DataBinderMapperImpl.getLayoutId.
 */
public final class TranscodeState {
    /**
     * Holds the nine tags put below, each ending in "_0"; get on any other tag returns null, so
     * callers must handle a missing key.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(9);

    static {
        layoutIds.put("layout/fragment_watermark_option_checkbox_0", 2131558509);
        layoutIds.put("layout/fragment_watermark_option_frame_0", 2131558510);
        layoutIds.put("layout/fragment_watermark_option_layout_0", 2131558512);
        layoutIds.put("layout/fragment_watermark_option_list_0", 2131558513);
        layoutIds.put("layout/fragment_watermark_option_main_spinner_0", 2131558514);
        layoutIds.put("layout/fragment_watermark_option_main_sub_0", 2131558515);
        layoutIds.put("layout/fragment_watermark_option_seekbar_0", 2131558516);
        layoutIds.put("layout/fragment_watermark_option_switch_0", 2131558517);
        layoutIds.put("layout/fragment_watermark_option_switch_divider_0", 2131558518);
    }

    private TranscodeState() {
    }
}
