/*
 * Builds, once when the class is initialized, a static map from layout tag strings to int resource
 * ids, filled with 63 entries in a static block. Callers look up an id by its exact tag, and a tag
 * not in the map gives null.
 */
package app.util;

import java.util.HashMap;

/**
 * Holds only static members, and the static block runs at class initialization, so the map is
 * filled before any code can read it.
 */
public abstract class LayoutIds {
    /**
     * Keys have the form "layout/<name>_0" and values are boxed Integer ids. The HashMap is
     * mutable and not synchronized. byTag is declared after the static block, so it is assigned
     * only after the block has filled this same instance.
     */
    public static final HashMap layoutIds;

    static {
        // The capacity of 63 matches the number of entries: 31 paired puts plus one single put.
        HashMap hashMap = new HashMap(63);
        // The field is assigned before filling, so the remaining puts can go through layoutIds.
        layoutIds = hashMap;
        // Arguments run value, map, key, value, key, so this call maps "layout/activity_about_0"
        // to 2131558408 and "layout/activity_about_member_item_0" to 2131558409.
        Helpers.putTwoInHashMap(2131558408, hashMap, "layout/activity_about_0", 2131558409, "layout/activity_about_member_item_0");
        Helpers.putTwoInHashMap(2131558410, layoutIds, "layout/activity_about_member_special_item_0", 2131558411, "layout/activity_app_permission_0");
        Helpers.putTwoInHashMap(2131558413, layoutIds, "layout/activity_main_0", 2131558414, "layout/activity_onboarding_permission_0");
        Helpers.putTwoInHashMap(2131558416, layoutIds, "layout/activity_open_source_0", 2131558417, "layout/activity_print_0");
        Helpers.putTwoInHashMap(2131558418, layoutIds, "layout/activity_recover_0", 2131558419, "layout/activity_result_edit_0");
        // Ids mostly rise by one from entry to entry but have gaps, for example 2131558420 is
        // followed by 2131558440, so an id cannot be computed from a tag's position.
        Helpers.putTwoInHashMap(2131558420, layoutIds, "layout/activity_setting_0", 2131558440, "layout/dialog_edit_text_0");
        Helpers.putTwoInHashMap(2131558441, layoutIds, "layout/dialog_list_0", 2131558463, "layout/fragment_compare_0");
        Helpers.putTwoInHashMap(2131558465, layoutIds, "layout/fragment_compare_overlay_slide_0", 2131558466, "layout/fragment_compare_photo_layout_0");
        Helpers.putTwoInHashMap(2131558467, layoutIds, "layout/fragment_compare_side_by_side_layout_0", 2131558468, "layout/fragment_compare_toolbar_0");
        Helpers.putTwoInHashMap(2131558469, layoutIds, "layout/fragment_compare_transparent_0", 2131558470, "layout/fragment_edit_list_content_type_0");
        Helpers.putTwoInHashMap(2131558471, layoutIds, "layout/fragment_edit_list_image_item_0", 2131558472, "layout/fragment_edit_list_item_degree_0");
        Helpers.putTwoInHashMap(2131558473, layoutIds, "layout/fragment_edit_list_item_mark_0", 2131558474, "layout/fragment_edit_list_item_mask_0");
        Helpers.putTwoInHashMap(2131558475, layoutIds, "layout/fragment_edit_list_item_size_0", 2131558476, "layout/fragment_edit_list_selection_info_0");
        Helpers.putTwoInHashMap(2131558477, layoutIds, "layout/fragment_edit_list_video_item_0", 2131558478, "layout/fragment_edit_list_watermark_item_0");
        Helpers.putTwoInHashMap(2131558479, layoutIds, "layout/fragment_film_strip_image_item_0", 2131558480, "layout/fragment_film_strip_video_item_0");
        Helpers.putTwoInHashMap(2131558481, layoutIds, "layout/fragment_find_compare_0", 2131558482, "layout/fragment_main_0");
        Helpers.putTwoInHashMap(2131558483, layoutIds, "layout/fragment_main_action_item_0", 2131558484, "layout/fragment_main_edit_action_0");
        Helpers.putTwoInHashMap(2131558485, layoutIds, "layout/fragment_preview_pdf_0", 2131558486, "layout/fragment_preview_pdf_item_0");
        Helpers.putTwoInHashMap(2131558487, layoutIds, "layout/fragment_recover_0", 2131558488, "layout/fragment_recover_list_item_0");
        Helpers.putTwoInHashMap(2131558489, layoutIds, "layout/fragment_resize_0", 2131558490, "layout/fragment_resize_bottom_sheet_0");
        Helpers.putTwoInHashMap(2131558491, layoutIds, "layout/fragment_resize_list_0", 2131558492, "layout/fragment_resize_option_0");
        Helpers.putTwoInHashMap(2131558493, layoutIds, "layout/fragment_result_edit_0", 2131558494, "layout/fragment_rotate_0");
        Helpers.putTwoInHashMap(2131558495, layoutIds, "layout/fragment_save_pdf_0", 2131558496, "layout/fragment_save_pdf_item_0");
        Helpers.putTwoInHashMap(2131558497, layoutIds, "layout/fragment_sticker_0", 2131558498, "layout/fragment_sticker_result_0");
        Helpers.putTwoInHashMap(2131558499, layoutIds, "layout/fragment_sticker_result_item_0", 2131558500, "layout/fragment_viewer_0");
        Helpers.putTwoInHashMap(2131558501, layoutIds, "layout/fragment_viewer_pager_clipper_item_0", 2131558502, "layout/fragment_viewer_pager_item_0");
        Helpers.putTwoInHashMap(2131558503, layoutIds, "layout/fragment_viewer_pager_video_item_0", 2131558504, "layout/fragment_viewer_pager_watermark_item_0");
        Helpers.putTwoInHashMap(2131558505, layoutIds, "layout/fragment_viewer_sticker_option_0", 2131558506, "layout/fragment_water_mark_0");
        Helpers.putTwoInHashMap(2131558507, layoutIds, "layout/fragment_watermark_frame_layout_0", 2131558508, "layout/fragment_watermark_info_0");
        Helpers.putTwoInHashMap(2131558511, layoutIds, "layout/fragment_watermark_option_item_0", 2131558519, "layout/fragment_watermark_overlay_layout_0");
        Helpers.putTwoInHashMap(2131558520, layoutIds, "layout/fragment_watermark_style_0", 2131558531, "layout/layout_edit_list_appbar_0");
        // The number of tags is odd, so the last one is put directly, boxed with Integer.valueOf,
        // instead of through the paired helper.
        layoutIds.put("layout/layout_main_appbar_0", Integer.valueOf(2131558532));
    }

    /** The same map under the name the layout mapper uses (layout id by tag). */
    public static final HashMap byTag = layoutIds;
}
