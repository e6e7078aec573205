/*
 * Turns an inflated layout's root view into the matching data-binding object for this module's
 * layouts, and maps a layout tag string back to a layout id. Two static initializers fill
 * layoutIds, which maps each R.layout id, including two alias ids, to a dense code from 1 to 63.
 * getDataBinder reads that code, picks a group and then a case, and checks that the root's plain
 * tag is exactly that layout's "layout/<name>_0" string. It then either hands the root to a
 * one-argument binding constructor, or maps child views, builds the binding, clears tags, attaches
 * the binding to the root and invalidates it. The array overload of getDataBinder only validates,
 * getLayoutId answers from LayoutIds.byTag, and collectDependencies names two further mappers for
 * layouts this table lacks.
 */
package com.samsung.android.gallery.assistant;

import app.util.Helpers;
import app.util.LayoutIds;

import androidx.databinding.ViewStubProxy;

import app.assistant.databinding.ActionItemBinding2;
import app.assistant.databinding.AppBarBinding2;
import app.assistant.databinding.AppBarButtonBindingImpl;
import app.assistant.databinding.AppBarListBindingImpl;
import app.assistant.databinding.AppBarRecyclerPanelBinding;
import app.assistant.databinding.AssistantAppBarBinding;
import app.assistant.databinding.AssistantAppBarBinding3;
import app.assistant.databinding.AssistantCollapsingBinding;
import app.assistant.databinding.AssistantEditListBinding;
import app.assistant.databinding.AssistantImageTextBinding;
import app.assistant.databinding.AssistantListBinding;
import app.assistant.databinding.AssistantMainBinding;
import app.assistant.databinding.AssistantMainBindingImpl;
import app.assistant.databinding.AssistantPanelBinding;
import app.assistant.databinding.AssistantRecyclerBinding2;
import app.assistant.databinding.AssistantResizeBinding;
import app.assistant.databinding.AssistantResizeListBinding;
import app.assistant.databinding.AssistantSeekBarBinding;
import app.assistant.databinding.AssistantViewerBinding;
import app.assistant.databinding.CheckBoxActionBinding;
import app.assistant.databinding.CheckBoxBinding;
import app.assistant.databinding.CollapsingBinding;
import app.assistant.databinding.CollapsingToolbarTitleBinding;
import app.assistant.databinding.ComparePhotoBinding;
import app.assistant.databinding.CompareButtonsBinding;
import app.assistant.databinding.ConstraintBinding;
import app.assistant.databinding.ConstraintLayoutBinding;
import app.assistant.databinding.CoordinatorLayoutBinding;
import app.assistant.databinding.EditListFragmentBinding;
import app.assistant.databinding.FiveStubBinding;
import app.assistant.databinding.FilmStripViewerBinding;
import app.assistant.databinding.FourStubBinding;
import app.assistant.databinding.FrameIdBinding;
import app.assistant.databinding.GridPanelBinding;
import app.assistant.databinding.ImageBinding;
import app.assistant.databinding.ImageFrameBinding;
import app.assistant.databinding.ImageListBinding;
import app.assistant.databinding.ImageOverlayBinding;
import app.assistant.databinding.CheckBoxActionBindingBase;
import app.assistant.databinding.InfoTextBinding;
import app.assistant.databinding.ListPanelBinding;
import app.assistant.databinding.ListTextBindingImpl;
import app.assistant.databinding.OptionPanelBinding;
import app.assistant.databinding.OverlayBinding;
import app.assistant.databinding.PhotoCompareBinding;
import app.assistant.databinding.ProgressLayoutBinding;
import app.assistant.databinding.RecyclerViewBinding;
import app.assistant.databinding.RelativeLayoutBinding;
import app.assistant.databinding.RelativeLayoutStripBinding;
import app.assistant.databinding.RelativeStripBinding;
import app.assistant.databinding.RelativeStubBinding;
import app.assistant.databinding.ResizeEditBinding;
import app.assistant.databinding.ResizeOptionsBinding;
import app.assistant.databinding.SelectionInfoBinding;
import app.assistant.databinding.ShapeCardBinding;
import app.assistant.databinding.ShapeableImageBinding;
import app.assistant.databinding.SingleIdBinding;
import app.assistant.databinding.SingleTextBinding;
import app.assistant.databinding.TextBindingBase;
import app.assistant.databinding.TextInputFrameBinding;
import app.assistant.databinding.TextPairBinding;
import app.assistant.databinding.TintedFrameBindingImpl;
import app.assistant.databinding.ToolbarWebViewBindingImpl;
import app.assistant.databinding.WatermarkLayoutBindingImpl;
import app.assistant.databinding.WatermarkOptionsBindingImpl;
import app.assistant.databinding.WatermarkSwitchBinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;
import com.samsung.android.gallery.assistant.app.ui.edit.resize.custom.CustomSeekBar;
import com.samsung.android.gallery.assistant.common.compare.GridView;
import com.samsung.android.gallery.assistant.common.photoview.PhotoView;
import com.samsung.android.gallery.assistant.widget.abstraction.ViewerContentLayout;
import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold no state of their own; every lookup reads the static layoutIds table or
 * LayoutIds.byTag, so all instances behave the same. The DataBindingComponent argument is not
 * passed on by either getDataBinder overload: every binding built here is mapped and constructed
 * with a null component.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes are dense, start at 1 and follow the put order below. Starting at 1 matters because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as a layout it does not own. The code also decides the dispatch group through (code - 1) / 50,
   * so a layout's code fixes which inner switch must hold its case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYABOUTMEMBERITEM = 2;

  private static final int LAYOUT_ACTIVITYABOUTMEMBERSPECIALITEM = 3;

  private static final int LAYOUT_ACTIVITYAPPPERMISSION = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYONBOARDINGPERMISSION = 6;

  private static final int LAYOUT_ACTIVITYOPENSOURCE = 7;

  private static final int LAYOUT_ACTIVITYPRINT = 8;

  private static final int LAYOUT_ACTIVITYRECOVER = 9;

  private static final int LAYOUT_ACTIVITYRESULTEDIT = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_DIALOGEDITTEXT = 12;

  private static final int LAYOUT_DIALOGLIST = 13;

  private static final int LAYOUT_FRAGMENTCOMPARE = 14;

  private static final int LAYOUT_FRAGMENTCOMPAREOVERLAYSLIDE = 15;

  private static final int LAYOUT_FRAGMENTCOMPAREPHOTOLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTCOMPARESIDEBYSIDELAYOUT = 17;

  private static final int LAYOUT_FRAGMENTCOMPARETOOLBAR = 18;

  private static final int LAYOUT_FRAGMENTCOMPARETRANSPARENT = 19;

  private static final int LAYOUT_FRAGMENTEDITLISTCONTENTTYPE = 20;

  private static final int LAYOUT_FRAGMENTEDITLISTIMAGEITEM = 21;

  private static final int LAYOUT_FRAGMENTEDITLISTITEMDEGREE = 22;

  private static final int LAYOUT_FRAGMENTEDITLISTITEMMARK = 23;

  private static final int LAYOUT_FRAGMENTEDITLISTITEMMASK = 24;

  private static final int LAYOUT_FRAGMENTEDITLISTITEMSIZE = 25;

  private static final int LAYOUT_FRAGMENTEDITLISTSELECTIONINFO = 26;

  private static final int LAYOUT_FRAGMENTEDITLISTVIDEOITEM = 27;

  private static final int LAYOUT_FRAGMENTEDITLISTWATERMARKITEM = 28;

  private static final int LAYOUT_FRAGMENTFILMSTRIPIMAGEITEM = 29;

  private static final int LAYOUT_FRAGMENTFILMSTRIPVIDEOITEM = 30;

  private static final int LAYOUT_FRAGMENTFINDCOMPARE = 31;

  private static final int LAYOUT_FRAGMENTMAIN = 32;

  private static final int LAYOUT_FRAGMENTMAINACTIONITEM = 33;

  private static final int LAYOUT_FRAGMENTMAINEDITACTION = 34;

  private static final int LAYOUT_FRAGMENTPREVIEWPDF = 35;

  private static final int LAYOUT_FRAGMENTPREVIEWPDFITEM = 36;

  private static final int LAYOUT_FRAGMENTRECOVER = 37;

  private static final int LAYOUT_FRAGMENTRECOVERLISTITEM = 38;

  private static final int LAYOUT_FRAGMENTRESIZE = 39;

  private static final int LAYOUT_FRAGMENTRESIZEBOTTOMSHEET = 40;

  private static final int LAYOUT_FRAGMENTRESIZELIST = 41;

  private static final int LAYOUT_FRAGMENTRESIZEOPTION = 42;

  private static final int LAYOUT_FRAGMENTRESULTEDIT = 43;

  private static final int LAYOUT_FRAGMENTROTATE = 44;

  private static final int LAYOUT_FRAGMENTSAVEPDF = 45;

  private static final int LAYOUT_FRAGMENTSAVEPDFITEM = 46;

  private static final int LAYOUT_FRAGMENTSTICKER = 47;

  private static final int LAYOUT_FRAGMENTSTICKERRESULT = 48;

  private static final int LAYOUT_FRAGMENTSTICKERRESULTITEM = 49;

  /**
   * Code 50 is the last one in group 0: (50 - 1) / 50 is 49 / 50, which is 0 in integer division.
   */
  private static final int LAYOUT_FRAGMENTVIEWER = 50;

  /**
   * Code 51 opens group 1: (51 - 1) / 50 = 1, so its case sits in the second inner switch rather
   * than the first.
   */
  private static final int LAYOUT_FRAGMENTVIEWERPAGERCLIPPERITEM = 51;

  private static final int LAYOUT_FRAGMENTVIEWERPAGERITEM = 52;

  private static final int LAYOUT_FRAGMENTVIEWERPAGERVIDEOITEM = 53;

  private static final int LAYOUT_FRAGMENTVIEWERPAGERWATERMARKITEM = 54;

  private static final int LAYOUT_FRAGMENTVIEWERSTICKEROPTION = 55;

  private static final int LAYOUT_FRAGMENTWATERMARK = 56;

  private static final int LAYOUT_FRAGMENTWATERMARKFRAMELAYOUT = 57;

  private static final int LAYOUT_FRAGMENTWATERMARKINFO = 58;

  private static final int LAYOUT_FRAGMENTWATERMARKOPTIONITEM = 59;

  private static final int LAYOUT_FRAGMENTWATERMARKOVERLAYLAYOUT = 60;

  private static final int LAYOUT_FRAGMENTWATERMARKSTYLE = 61;

  private static final int LAYOUT_LAYOUTEDITLISTAPPBAR = 62;

  /**
   * Highest code in use; (63 - 1) / 50 = 1, still group 1. A code of 101 or more would give group
   * 2, which has no case, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_LAYOUTMAINAPPBAR = 63;

  /**
   * Keys are R.layout resource ids and values are the codes above. The 63 passed in is only the
   * starting capacity; after the alias block the table holds 65 entries and SparseIntArray grows
   * itself. The reference is final but the array is mutable and public, so a put from any class
   * changes what every instance dispatches on.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(63);

  static {
    // These puts run once during class initialization, before any method of this class can read
    // the table, so getDataBinder never sees a partly filled map. If a resource id were put twice,
    // only the later code would remain.
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.activity_about_member_item, LAYOUT_ACTIVITYABOUTMEMBERITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.activity_about_member_special_item, LAYOUT_ACTIVITYABOUTMEMBERSPECIALITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.activity_app_permission, LAYOUT_ACTIVITYAPPPERMISSION);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.activity_onboarding_permission, LAYOUT_ACTIVITYONBOARDINGPERMISSION);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.activity_open_source, LAYOUT_ACTIVITYOPENSOURCE);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.activity_print, LAYOUT_ACTIVITYPRINT);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.activity_recover, LAYOUT_ACTIVITYRECOVER);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.activity_result_edit, LAYOUT_ACTIVITYRESULTEDIT);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.dialog_list, LAYOUT_DIALOGLIST);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_compare, LAYOUT_FRAGMENTCOMPARE);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_compare_overlay_slide, LAYOUT_FRAGMENTCOMPAREOVERLAYSLIDE);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_compare_photo_layout, LAYOUT_FRAGMENTCOMPAREPHOTOLAYOUT);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_compare_side_by_side_layout, LAYOUT_FRAGMENTCOMPARESIDEBYSIDELAYOUT);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_compare_toolbar, LAYOUT_FRAGMENTCOMPARETOOLBAR);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_compare_transparent, LAYOUT_FRAGMENTCOMPARETRANSPARENT);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_edit_list_content_type, LAYOUT_FRAGMENTEDITLISTCONTENTTYPE);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_edit_list_image_item, LAYOUT_FRAGMENTEDITLISTIMAGEITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_edit_list_item_degree, LAYOUT_FRAGMENTEDITLISTITEMDEGREE);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_edit_list_item_mark, LAYOUT_FRAGMENTEDITLISTITEMMARK);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_edit_list_item_mask, LAYOUT_FRAGMENTEDITLISTITEMMASK);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_edit_list_item_size, LAYOUT_FRAGMENTEDITLISTITEMSIZE);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_edit_list_selection_info, LAYOUT_FRAGMENTEDITLISTSELECTIONINFO);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_edit_list_video_item, LAYOUT_FRAGMENTEDITLISTVIDEOITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_edit_list_watermark_item, LAYOUT_FRAGMENTEDITLISTWATERMARKITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_film_strip_image_item, LAYOUT_FRAGMENTFILMSTRIPIMAGEITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_film_strip_video_item, LAYOUT_FRAGMENTFILMSTRIPVIDEOITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_find_compare, LAYOUT_FRAGMENTFINDCOMPARE);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_main_action_item, LAYOUT_FRAGMENTMAINACTIONITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_main_edit_action, LAYOUT_FRAGMENTMAINEDITACTION);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_preview_pdf, LAYOUT_FRAGMENTPREVIEWPDF);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_preview_pdf_item, LAYOUT_FRAGMENTPREVIEWPDFITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_recover, LAYOUT_FRAGMENTRECOVER);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_recover_list_item, LAYOUT_FRAGMENTRECOVERLISTITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_resize, LAYOUT_FRAGMENTRESIZE);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_resize_bottom_sheet, LAYOUT_FRAGMENTRESIZEBOTTOMSHEET);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_resize_list, LAYOUT_FRAGMENTRESIZELIST);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_resize_option, LAYOUT_FRAGMENTRESIZEOPTION);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_result_edit, LAYOUT_FRAGMENTRESULTEDIT);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_rotate, LAYOUT_FRAGMENTROTATE);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_save_pdf, LAYOUT_FRAGMENTSAVEPDF);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_save_pdf_item, LAYOUT_FRAGMENTSAVEPDFITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_sticker, LAYOUT_FRAGMENTSTICKER);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_sticker_result, LAYOUT_FRAGMENTSTICKERRESULT);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_sticker_result_item, LAYOUT_FRAGMENTSTICKERRESULTITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_viewer, LAYOUT_FRAGMENTVIEWER);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_viewer_pager_clipper_item, LAYOUT_FRAGMENTVIEWERPAGERCLIPPERITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_viewer_pager_item, LAYOUT_FRAGMENTVIEWERPAGERITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_viewer_pager_video_item, LAYOUT_FRAGMENTVIEWERPAGERVIDEOITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_viewer_pager_watermark_item, LAYOUT_FRAGMENTVIEWERPAGERWATERMARKITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_viewer_sticker_option, LAYOUT_FRAGMENTVIEWERSTICKEROPTION);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_water_mark, LAYOUT_FRAGMENTWATERMARK);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_watermark_frame_layout, LAYOUT_FRAGMENTWATERMARKFRAMELAYOUT);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_watermark_info, LAYOUT_FRAGMENTWATERMARKINFO);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_watermark_option_item, LAYOUT_FRAGMENTWATERMARKOPTIONITEM);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_watermark_overlay_layout, LAYOUT_FRAGMENTWATERMARKOVERLAYLAYOUT);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.fragment_watermark_style, LAYOUT_FRAGMENTWATERMARKSTYLE);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.layout_edit_list_appbar, LAYOUT_LAYOUTEDITLISTAPPBAR);
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.layout_main_appbar, LAYOUT_LAYOUTMAINAPPBAR);
  }

  // The main screen's inflater names fragment_main by its alias assistant_main (res/values/layout_aliases.xml).
  // The compare grid (CompareAdapter) names fragment_compare_photo_layout by its alias compare_controls.
  static {
    // Java runs static blocks in source order, so these puts follow the main table and add second
    // keys for existing codes rather than new codes. The tag check is not aliased: inflating
    // assistant_main yields code 32, and case LAYOUT_FRAGMENTMAIN still accepts only
    // "layout/fragment_main_0", so a root carrying any other tag fails with
    // IllegalArgumentException.
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.assistant_main, LAYOUT_FRAGMENTMAIN);
    // Same rule for the second alias: compare_controls gives code 16, dispatches to
    // LAYOUT_FRAGMENTCOMPAREPHOTOLAYOUT, must carry the tag
    // "layout/fragment_compare_photo_layout_0", and yields a CompareButtonsBinding.
    layoutIds.put(com.samsung.android.gallery.assistant.R.layout.compare_controls, LAYOUT_FRAGMENTCOMPAREPHOTOLAYOUT);
  }

  /**
   * Builds the binding for a single-root layout by checking three things in order: is layoutId in
   * layoutIds (if not, null); does the root have any plain tag (if not, RuntimeException); does
   * that tag equal the case's expected string (if not, IllegalArgumentException). A matching tag
   * always yields a newly constructed binding; nothing is cached between calls. Many cases clear
   * the plain tag of the root they mapped, so a second call on the same root view usually stops at
   * the "view must have a tag" check.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout from another module yields 0,
    // skips the whole block and ends at return null. That leaves it to the mappers named in
    // collectDependencies.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The plain tag is read once here and compared by the chosen case; it is separate from the
      // keyed tag that the cases set on the root later.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here with RuntimeException before the layout is identified by name;
        // a tag that is present but wrong reaches its case and fails there with
        // IllegalArgumentException instead.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 holds codes 1 to 50. Example: fragment_compare has code 14, and (14 - 1) / 50 =
        // 0, so its case is in this inner switch.
        case  0: {
          // The inner switch matches the exact code; each case either returns a binding or throws,
          // so none of them falls through into the next.
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYABOUT: {
              // The constant string is on the left of equals, so a tag that is not a String simply
              // fails the comparison and reaches the throw below instead of causing a cast error
              // or NullPointerException.
              if ("layout/activity_about_0".equals(tag)) {
                // Simplest path: this binding type receives only the root view, and this method
                // does no view mapping, dirty-flag setup, tag clearing or invalidation for it.
                return new AssistantAppBarBinding(view);
              }
              // Helpers.concat builds the message from the received tag and the fixed text naming
              // activity_about, so the exception shows the tag that was actually found.
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for activity_about is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYABOUTMEMBERITEM: {
              if ("layout/activity_about_member_item_0".equals(tag)) {
                // Same one-argument path as activity_about, with InfoTextBinding as the result
                // type.
                return new InfoTextBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for activity_about_member_item is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYABOUTMEMBERSPECIALITEM: {
              if ("layout/activity_about_member_special_item_0".equals(tag)) {
                // With one slot and neither an include table nor an id table, mapBindings fills
                // slot 0 with the root itself, so this TextView is the view passed in; a root of
                // any other type fails at the cast with ClassCastException.
                TextView textView = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                SingleTextBinding _binding = new SingleTextBinding(null, view, textView);
                // Setting dirtyFlags to -1L turns on all 64 bits, marking every bound expression
                // as changed so the first binding pass writes all of them.
                _binding.dirtyFlags = -1L;
                // Because text is the root, this clears the same plain tag that was just checked;
                // the keyed tag set on the next line is stored separately and survives.
                _binding.text.setTag(null);
                // The binding is attached to the root under the integer key 2131362038, the key
                // that every view.setTag(key, binding) call in this method uses, so later lookups
                // on the root can find this object.
                view.setTag(2131362038, _binding);
                // Invalidation comes last, after the flags are set and the binding is attached, so
                // the binding pass it requests sees a fully wired binding.
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for activity_about_member_special_item is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYAPPPERMISSION: {
              if ("layout/activity_app_permission_0".equals(tag)) {
                // One-argument path again; activity_app_permission yields a CollapsingBinding
                // without any mapping done here.
                return new CollapsingBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for activity_app_permission is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                // activity_main is bound by ConstraintBinding from the root alone.
                return new ConstraintBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for activity_main is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYONBOARDINGPERMISSION: {
              if ("layout/activity_onboarding_permission_0".equals(tag)) {
                return new AppBarButtonBindingImpl(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for activity_onboarding_permission is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYOPENSOURCE: {
              if ("layout/activity_open_source_0".equals(tag)) {
                // activity_open_source yields ToolbarWebViewBindingImpl through the root-only
                // constructor.
                return new ToolbarWebViewBindingImpl(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for activity_open_source is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYPRINT: {
              if ("layout/activity_print_0".equals(tag)) {
                // activity_print uses CoordinatorLayoutBinding; like every one-argument case, the
                // only check before construction is the tag string.
                return new CoordinatorLayoutBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for activity_print is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYRECOVER: {
              if ("layout/activity_recover_0".equals(tag)) {
                return new ConstraintLayoutBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for activity_recover is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYRESULTEDIT: {
              if ("layout/activity_result_edit_0".equals(tag)) {
                // Same one-slot mapping as above, but the array is kept and its slot 0, the root,
                // is cast to ConstraintLayout only when its tag is cleared, after the binding
                // already exists; a root of another type throws at that point.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
                // This binding type is constructed from 0, the root view and null; no mapped child
                // view is passed to it.
                SingleIdBinding _binding = new SingleIdBinding(0, view, null);
                _binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // setRootTag is the ViewDataBinding method that attaches a binding to its root;
                // cases built through the three-argument constructor use it in place of the
                // explicit keyed setTag call.
                _binding.setRootTag(view);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for activity_result_edit is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYSETTING: {
              if ("layout/activity_setting_0".equals(tag)) {
                // activity_setting yields AppBarBinding2 from the root alone.
                return new AppBarBinding2(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for activity_setting is invalid. Received: "));
            }
            case  LAYOUT_DIALOGEDITTEXT: {
              if ("layout/dialog_edit_text_0".equals(tag)) {
                // dialog_edit_text is bound by TextInputFrameBinding through the root-only
                // constructor.
                return new TextInputFrameBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for dialog_edit_text is invalid. Received: "));
            }
            case  LAYOUT_DIALOGLIST: {
              if ("layout/dialog_list_0".equals(tag)) {
                // dialog_list uses RecyclerViewBinding with no mapping in this method.
                return new RecyclerViewBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for dialog_list is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCOMPARE: {
              if ("layout/fragment_compare_0".equals(tag)) {
                // fragment_compare, code 14, yields AssistantAppBarBinding3 from the root alone.
                return new AssistantAppBarBinding3(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_compare is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCOMPAREOVERLAYSLIDE: {
              if ("layout/fragment_compare_overlay_slide_0".equals(tag)) {
                // fragment_compare_overlay_slide yields ComparePhotoBinding through the root-only
                // constructor.
                return new ComparePhotoBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_compare_overlay_slide is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCOMPAREPHOTOLAYOUT: {
              if ("layout/fragment_compare_photo_layout_0".equals(tag)) {
                // Reached both from fragment_compare_photo_layout and from the compare_controls
                // alias, since both resource ids map to code 16.
                return new CompareButtonsBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_compare_photo_layout is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCOMPARESIDEBYSIDELAYOUT: {
              if ("layout/fragment_compare_side_by_side_layout_0".equals(tag)) {
                // Four slots: the root in slot 0 and three views located through
                // GridPanelBinding.viewsWithIds, which decides which slot each view id fills.
                Object viewsWithIds = GridPanelBinding.viewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, GridPanelBinding.viewsWithIds);
                LinearLayout linearLayout = (LinearLayout) bindings[0];
                RecyclerView recyclerView = (RecyclerView) bindings[2];
                GridView gridView = (GridView) bindings[1];
                TextView textView = (TextView) bindings[3];
                // Argument order differs from slot order: the RecyclerView from slot 2 comes
                // before the GridView from slot 1. If the layout's ids or the viewsWithIds table
                // change, the casts above fail with ClassCastException as soon as a slot holds a
                // different widget type.
                GridPanelBinding _binding = new GridPanelBinding(null, view, linearLayout, recyclerView, gridView, textView);
                // Every field-mapping case repeats these steps in this order: all dirty bits on,
                // plain tags cleared on the mapped views, binding attached to the root, then
                // invalidateAll.
                _binding.dirtyFlags = -1L;
                // container is the root LinearLayout from slot 0, so this clears the root's plain
                // tag.
                _binding.container.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_compare_side_by_side_layout is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCOMPARETOOLBAR: {
              if ("layout/fragment_compare_toolbar_0".equals(tag)) {
                Object viewsWithIds = AssistantPanelBinding.viewsWithIds;
                // All four slots are cast, so the layout must supply an ImageButton in slot 1, a
                // Spinner in slot 2 and an ImageButton in slot 3 or the call throws
                // ClassCastException; the constructor receives the root ConstraintLayout from slot
                // 0.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, AssistantPanelBinding.viewsWithIds);
                ImageButton imageButton = (ImageButton) bindings[1];
                ImageButton imageButton2 = (ImageButton) bindings[3];
                Spinner spinner = (Spinner) bindings[2];
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                AssistantPanelBinding _binding = new AssistantPanelBinding(null, view, constraintLayout);
                _binding.dirtyFlags = -1L;
                ((ConstraintLayout) _binding.container).setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_compare_toolbar is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTCOMPARETRANSPARENT: {
              if ("layout/fragment_compare_transparent_0".equals(tag)) {
                // fragment_compare_transparent yields PhotoCompareBinding from the root alone.
                return new PhotoCompareBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_compare_transparent is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTEDITLISTCONTENTTYPE: {
              if ("layout/fragment_edit_list_content_type_0".equals(tag)) {
                // fragment_edit_list_content_type is bound by SelectionInfoBinding through the
                // root-only constructor.
                return new SelectionInfoBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_edit_list_content_type is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTEDITLISTIMAGEITEM: {
              if ("layout/fragment_edit_list_image_item_0".equals(tag)) {
                // fragment_edit_list_image_item yields AssistantViewerBinding without mapping in
                // this method.
                return new AssistantViewerBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_edit_list_image_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTEDITLISTITEMDEGREE: {
              if ("layout/fragment_edit_list_item_degree_0".equals(tag)) {
                // One-slot mapping again: the root must itself be an ImageView, and it becomes the
                // binding's image field.
                ImageView imageView = (ImageView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                ImageBinding _binding = new ImageBinding(null, view, imageView);
                _binding.dirtyFlags = -1L;
                _binding.image.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_edit_list_item_degree is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTEDITLISTITEMMARK: {
              if ("layout/fragment_edit_list_item_mark_0".equals(tag)) {
                Object viewsWithIds = OverlayBinding.viewsWithIds;
                // Three slots: the root ConstraintLayout in 0, a TextView in 1 and an ImageView in
                // 2, placed by OverlayBinding.viewsWithIds.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, OverlayBinding.viewsWithIds);
                TextView textView = (TextView) bindings[1];
                ImageView imageView = (ImageView) bindings[2];
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                // Arguments run root view, slot 2, slot 1, slot 0 and a trailing null, so the
                // constructor order is not the slot order.
                OverlayBinding _binding = new OverlayBinding(view, imageView, textView, constraintLayout, null);
                _binding.dirtyFlags = -1L;
                _binding.container.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_edit_list_item_mark is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTEDITLISTITEMMASK: {
              if ("layout/fragment_edit_list_item_mask_0".equals(tag)) {
                Object viewsWithIds = ImageFrameBinding.viewsWithIds;
                // Two slots: the FrameLayout root in 0 and an ImageView in 1; the constructor
                // takes the image first and the frame second.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ImageFrameBinding.viewsWithIds);
                ImageView imageView = (ImageView) bindings[1];
                FrameLayout frameLayout = (FrameLayout) bindings[0];
                ImageFrameBinding _binding = new ImageFrameBinding(null, view, imageView, frameLayout);
                _binding.dirtyFlags = -1L;
                _binding.frame.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_edit_list_item_mask is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTEDITLISTITEMSIZE: {
              if ("layout/fragment_edit_list_item_size_0".equals(tag)) {
                // The root must be a TextView. The activity_about_member_special_item case maps a
                // single TextView the same way, but here the result type is TextBindingBase.
                TextView textView = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                TextBindingBase _binding = new TextBindingBase(null, view, textView);
                _binding.dirtyFlags = -1L;
                _binding.text.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_edit_list_item_size is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTEDITLISTSELECTIONINFO: {
              if ("layout/fragment_edit_list_selection_info_0".equals(tag)) {
                Object viewsWithIds = CheckBoxActionBinding.viewsWithIds;
                // Six slots: the root LinearLayout in 0, TextViews in 1, 4 and 5, a FrameLayout in
                // 2 and the AppCompatCheckBox in 3; all six go to the constructor.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, CheckBoxActionBinding.viewsWithIds);
                AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[3];
                FrameLayout frameLayout = (FrameLayout) bindings[2];
                LinearLayout linearLayout = (LinearLayout) bindings[0];
                TextView textView = (TextView) bindings[4];
                TextView textView2 = (TextView) bindings[5];
                TextView textView3 = (TextView) bindings[1];
                CheckBoxActionBinding _binding = new CheckBoxActionBinding(null, view, checkBox, frameLayout, linearLayout, textView, textView2, textView3);
                _binding.dirtyFlags = -1L;
                // Two mapped views have their plain tags cleared here, the container and the
                // label; the remaining mapped views keep theirs.
                _binding.container.setTag(null);
                _binding.label.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_edit_list_selection_info is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTEDITLISTVIDEOITEM: {
              if ("layout/fragment_edit_list_video_item_0".equals(tag)) {
                // fragment_edit_list_video_item and the watermark item below both take the
                // root-only path, as FourStubBinding and FiveStubBinding.
                return new FourStubBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_edit_list_video_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTEDITLISTWATERMARKITEM: {
              if ("layout/fragment_edit_list_watermark_item_0".equals(tag)) {
                return new FiveStubBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_edit_list_watermark_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTFILMSTRIPIMAGEITEM: {
              if ("layout/fragment_film_strip_image_item_0".equals(tag)) {
                Object viewsWithIds = ShapeableImageBinding.viewsWithIds;
                // Two slots: the RelativeLayout root in 0 and a ShapeableImageView in 1, passed
                // image first.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ShapeableImageBinding.viewsWithIds);
                ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
                ShapeableImageBinding _binding = new ShapeableImageBinding(null, view, imageView, relativeLayout);
                _binding.dirtyFlags = -1L;
                _binding.container.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_film_strip_image_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTFILMSTRIPVIDEOITEM: {
              if ("layout/fragment_film_strip_video_item_0".equals(tag)) {
                Object viewsWithIds = ShapeCardBinding.viewsWithIds;
                // The video variant maps four slots: the RelativeLayout root, the
                // ShapeableImageView in 1, an ImageView in 2 and a LinearLayout in 3; the
                // constructor takes slots 3, 1, 0, 2 in that order.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ShapeCardBinding.viewsWithIds);
                LinearLayout linearLayout = (LinearLayout) bindings[3];
                ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
                ImageView imageView2 = (ImageView) bindings[2];
                ShapeCardBinding _binding = new ShapeCardBinding(null, view, linearLayout, imageView, relativeLayout, imageView2);
                _binding.dirtyFlags = -1L;
                _binding.container.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_film_strip_video_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTFINDCOMPARE: {
              if ("layout/fragment_find_compare_0".equals(tag)) {
                // fragment_find_compare yields ProgressLayoutBinding from the root alone.
                return new ProgressLayoutBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_find_compare is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTMAIN: {
              if ("layout/fragment_main_0".equals(tag)) {
                // Also serves the assistant_main alias, since both resource ids give code 32. The
                // result type is AssistantMainBindingImpl, not the AssistantMainBinding built for
                // fragment_watermark_info.
                return new AssistantMainBindingImpl(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_main is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTMAINACTIONITEM: {
              if ("layout/fragment_main_action_item_0".equals(tag)) {
                Object viewsWithIds = ActionItemBinding2.viewsWithIds;
                // Six slots, all passed to the constructor in the order 4, 0, 3, 1, 5, 2; five of
                // the mapped views have their plain tags cleared below.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ActionItemBinding2.viewsWithIds);
                FrameLayout frameLayout = (FrameLayout) bindings[4];
                LinearLayout linearLayout = (LinearLayout) bindings[0];
                TextView textView = (TextView) bindings[3];
                ImageView imageView = (ImageView) bindings[1];
                ImageView imageView2 = (ImageView) bindings[5];
                TextView textView2 = (TextView) bindings[2];
                ActionItemBinding2 _binding = new ActionItemBinding2(null, view, frameLayout, linearLayout, textView, imageView, imageView2, textView2);
                _binding.dirtyFlags = -1L;
                _binding.frame.setTag(null);
                _binding.container.setTag(null);
                _binding.firstText.setTag(null);
                _binding.icon.setTag(null);
                _binding.secondText.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_main_action_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTMAINEDITACTION: {
              if ("layout/fragment_main_edit_action_0".equals(tag)) {
                // fragment_main_edit_action yields ListTextBindingImpl from the root alone.
                return new ListTextBindingImpl(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_main_edit_action is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPREVIEWPDF: {
              if ("layout/fragment_preview_pdf_0".equals(tag)) {
                // fragment_preview_pdf yields AppBarListBindingImpl through the root-only
                // constructor.
                return new AppBarListBindingImpl(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_preview_pdf is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPREVIEWPDFITEM: {
              if ("layout/fragment_preview_pdf_item_0".equals(tag)) {
                // fragment_preview_pdf_item is bound by AssistantImageTextBinding with no mapping
                // here.
                return new AssistantImageTextBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_preview_pdf_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTRECOVER: {
              if ("layout/fragment_recover_0".equals(tag)) {
                // fragment_recover uses AssistantResizeListBinding through the root-only
                // constructor.
                return new AssistantResizeListBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_recover is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTRECOVERLISTITEM: {
              if ("layout/fragment_recover_list_item_0".equals(tag)) {
                Object viewsWithIds = ImageListBinding.viewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ImageListBinding.viewsWithIds);
                // Slot 2 holds a view from an included layout. When mapBindings did not find it
                // the slot is null and the check-box binding step is skipped rather than failing.
                Object included = bindings[2];
                if (included != null) {
                  // CheckBoxBinding.bind works on the included view alone; the ImageListBinding
                  // built below is not connected to it in this method.
                  CheckBoxBinding.bind((View) included);
                }
                TextView textView = (TextView) bindings[4];
                TextView textView2 = (TextView) bindings[3];
                TextView textView3 = (TextView) bindings[5];
                // Built from 0, the root and null, like the SingleIdBinding case; the root
                // FrameLayout in slot 0 and the LinearLayout in slot 1 are cast only when their
                // tags are cleared.
                ImageListBinding _binding = new ImageListBinding(0, view, null);
                _binding.dirtyFlags = -1L;
                ((FrameLayout) bindings[0]).setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                _binding.setRootTag(view);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_recover_list_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTRESIZE: {
              if ("layout/fragment_resize_0".equals(tag)) {
                // fragment_resize yields AssistantResizeBinding from the root alone.
                return new AssistantResizeBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_resize is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTRESIZEBOTTOMSHEET: {
              if ("layout/fragment_resize_bottom_sheet_0".equals(tag)) {
                Object includes = ResizeOptionsBinding.includes;
                // Unlike the id-only cases, this call also passes ResizeOptionsBinding.includes,
                // which tells mapBindings that some slots come from included layouts. Those slots,
                // 3 and 4 here, hold binding objects rather than views, which is why they are cast
                // to AssistantSeekBarBinding.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, ResizeOptionsBinding.includes, ResizeOptionsBinding.viewsWithIds);
                LinearLayout linearLayout = (LinearLayout) bindings[0];
                AssistantSeekBarBinding seekBar = (AssistantSeekBarBinding) bindings[3];
                AssistantSeekBarBinding seekBar2 = (AssistantSeekBarBinding) bindings[4];
                TextView textView = (TextView) bindings[1];
                TextView textView2 = (TextView) bindings[2];
                // Slot 5 is cast only to View, so any widget type is accepted there.
                View otherView = (View) bindings[5];
                ResizeOptionsBinding _binding = new ResizeOptionsBinding(null, view, linearLayout, seekBar, seekBar2, textView, textView2, otherView);
                _binding.dirtyFlags = -1L;
                _binding.container.setTag(null);
                // Each included binding is registered with this one through setContainedBinding so
                // it is refreshed along with it; the null checks skip an include that is absent
                // from the inflated layout.
                ViewDataBinding included = _binding.seekBar;
                if (included != null) {
                  _binding.setContainedBinding(included);
                }
                ViewDataBinding included2 = _binding.seekBar2;
                if (included2 != null) {
                  _binding.setContainedBinding(included2);
                }
                _binding.firstText.setTag(null);
                _binding.secondText.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_resize_bottom_sheet is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTRESIZELIST: {
              if ("layout/fragment_resize_list_0".equals(tag)) {
                // The root itself must be an AssistantRecyclerView; it becomes the binding's
                // recyclerView field, and its tag is then cleared.
                AssistantRecyclerView recyclerView = (AssistantRecyclerView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                AssistantRecyclerBinding2 _binding = new AssistantRecyclerBinding2(null, view, recyclerView);
                _binding.dirtyFlags = -1L;
                _binding.recyclerView.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_resize_list is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTRESIZEOPTION: {
              if ("layout/fragment_resize_option_0".equals(tag)) {
                Object viewsWithIds = ResizeEditBinding.viewsWithIds;
                // Ten slots, 0 to 9, each cast to a fixed widget type; slot 8 must be the
                // CustomSeekBar and slot 9 an AppCompatSpinner, so a layout change that moves
                // either fails here with ClassCastException.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, null, ResizeEditBinding.viewsWithIds);
                LinearLayout linearLayout = (LinearLayout) bindings[5];
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
                LinearLayout linearLayout2 = (LinearLayout) bindings[0];
                LinearLayout linearLayout3 = (LinearLayout) bindings[2];
                CustomSeekBar seekBar = (CustomSeekBar) bindings[8];
                TextView textView = (TextView) bindings[7];
                TextView textView2 = (TextView) bindings[4];
                TextView textView3 = (TextView) bindings[3];
                AppCompatSpinner spinner = (AppCompatSpinner) bindings[9];
                TextView textView4 = (TextView) bindings[6];
                ResizeEditBinding _binding = new ResizeEditBinding(null, view, linearLayout, constraintLayout, linearLayout2, seekBar, textView, textView2, spinner, textView4);
                _binding.dirtyFlags = -1L;
                _binding.constraintLayout.setTag(null);
                _binding.container.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_resize_option is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTRESULTEDIT: {
              if ("layout/fragment_result_edit_0".equals(tag)) {
                Object viewsWithIds = AppBarRecyclerPanelBinding.viewsWithIds;
                // Six slots: the CoordinatorLayout root in 0, the app bar in 1, the collapsing
                // layout in 2, the toolbar in 3, a TextView in 4 and the recycler view in 5.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, AppBarRecyclerPanelBinding.viewsWithIds);
                AssistantAppBarLayout appBarLayout = (AssistantAppBarLayout) bindings[1];
                CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) bindings[2];
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
                MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
                TextView textView = (TextView) bindings[4];
                AssistantRecyclerView recyclerView = (AssistantRecyclerView) bindings[5];
                // The constructor takes the root first, then slots 4, 0, 1 and 5, and a trailing
                // null.
                AppBarRecyclerPanelBinding _binding = new AppBarRecyclerPanelBinding(view, textView, coordinatorLayout, appBarLayout, recyclerView, null);
                _binding.dirtyFlags = -1L;
                _binding.coordinator.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_result_edit is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTROTATE: {
              if ("layout/fragment_rotate_0".equals(tag)) {
                // fragment_rotate yields EditListFragmentBinding from the root alone.
                return new EditListFragmentBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_rotate is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSAVEPDF: {
              if ("layout/fragment_save_pdf_0".equals(tag)) {
                // fragment_save_pdf uses AssistantCollapsingBinding through the root-only
                // constructor.
                return new AssistantCollapsingBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_save_pdf is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSAVEPDFITEM: {
              if ("layout/fragment_save_pdf_item_0".equals(tag)) {
                Object viewsWithIds = OptionPanelBinding.viewsWithIds;
                // Seven slots under a FrameLayout root; that root is cast to FrameLayout only at
                // the tag-clearing step after construction.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, OptionPanelBinding.viewsWithIds);
                ImageView imageView = (ImageView) bindings[4];
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
                RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
                ImageButton imageButton = (ImageButton) bindings[5];
                ImageView imageView2 = (ImageView) bindings[3];
                TextView textView = (TextView) bindings[6];
                OptionPanelBinding _binding = new OptionPanelBinding(0, view, null);
                _binding.dirtyFlags = -1L;
                ((FrameLayout) bindings[0]).setTag(null);
                _binding.setRootTag(view);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_save_pdf_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSTICKER: {
              if ("layout/fragment_sticker_0".equals(tag)) {
                Object includes = AssistantListBinding.includes;
                // Ten slots with an include table: slot 2 is the included layout's binding, cast
                // to CheckBoxActionBindingBase, while the other slots hold views.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, AssistantListBinding.includes, AssistantListBinding.viewsWithIds);
                AssistantAppBarLayout appBarLayout = (AssistantAppBarLayout) bindings[3];
                LinearLayout linearLayout = (LinearLayout) bindings[7];
                CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) bindings[4];
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
                TextView textView = (TextView) bindings[8];
                TextView textView2 = (TextView) bindings[9];
                CheckBoxActionBindingBase includedLayout = (CheckBoxActionBindingBase) bindings[2];
                MaterialToolbar toolbar = (MaterialToolbar) bindings[5];
                AssistantRecyclerView recyclerView = (AssistantRecyclerView) bindings[6];
                AssistantListBinding _binding = new AssistantListBinding(null, view, appBarLayout, linearLayout, coordinatorLayout, textView, textView2, includedLayout, recyclerView);
                _binding.dirtyFlags = -1L;
                _binding.coordinator.setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                // Same nested-binding registration as fragment_resize_bottom_sheet, here for the
                // single included layout; it follows the tag clearing on the root and on slot 1.
                ViewDataBinding included = _binding.includedLayout;
                if (included != null) {
                  _binding.setContainedBinding(included);
                }
                // This case attaches with setRootTag, while the neighbouring
                // fragment_sticker_result case uses the explicit keyed setTag.
                _binding.setRootTag(view);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_sticker is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSTICKERRESULT: {
              if ("layout/fragment_sticker_result_0".equals(tag)) {
                Object viewsWithIds = ListPanelBinding.viewsWithIds;
                // Same slot arrangement as fragment_result_edit (root 0, app bar 1, collapsing
                // layout 2, toolbar 3, text 4, recycler 5), and ListPanelBinding takes the same
                // argument shape as AppBarRecyclerPanelBinding.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ListPanelBinding.viewsWithIds);
                AssistantAppBarLayout appBarLayout = (AssistantAppBarLayout) bindings[1];
                CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) bindings[2];
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
                AssistantRecyclerView recyclerView = (AssistantRecyclerView) bindings[5];
                TextView textView = (TextView) bindings[4];
                MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
                ListPanelBinding _binding = new ListPanelBinding(view, textView, coordinatorLayout, appBarLayout, recyclerView, null);
                _binding.dirtyFlags = -1L;
                _binding.coordinator.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_sticker_result is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSTICKERRESULTITEM: {
              if ("layout/fragment_sticker_result_item_0".equals(tag)) {
                Object viewsWithIds = ImageOverlayBinding.viewsWithIds;
                // Two slots: the ConstraintLayout root and an ImageView; only the ImageView is a
                // separate argument, the root arriving as view.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ImageOverlayBinding.viewsWithIds);
                ImageView imageView = (ImageView) bindings[1];
                ImageOverlayBinding _binding = new ImageOverlayBinding(null, view, imageView);
                _binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                _binding.setRootTag(view);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_sticker_result_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTVIEWER: {
              if ("layout/fragment_viewer_0".equals(tag)) {
                // fragment_viewer, code 50, is the last case of group 0 and yields
                // FilmStripViewerBinding from the root alone.
                return new FilmStripViewerBinding(view);
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_viewer is invalid. Received: "));
            }
          }
          // Leaving the inner switch leads to the final return null.
          break;
        }
        // Group 1 holds codes 51 to 63. Example: layout_main_appbar has code 63, and (63 - 1) / 50
        // = 1.
        case  1: {
          switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTVIEWERPAGERCLIPPERITEM: {
              if ("layout/fragment_viewer_pager_clipper_item_0".equals(tag)) {
                Object viewsWithIds = RelativeLayoutStripBinding.viewsWithIds;
                // Seven slots; the casts require a ViewerContentLayout in slot 1 and a PhotoView
                // in slot 4 beneath the RelativeLayout root, and fail with ClassCastException
                // otherwise.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, RelativeLayoutStripBinding.viewsWithIds);
                RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
                ViewerContentLayout contentLayout = (ViewerContentLayout) bindings[1];
                ImageView imageView = (ImageView) bindings[6];
                FrameLayout frameLayout = (FrameLayout) bindings[5];
                PhotoView photoView = (PhotoView) bindings[4];
                FrameLayout frameLayout2 = (FrameLayout) bindings[3];
                RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
                RelativeLayoutStripBinding _binding = new RelativeLayoutStripBinding(null, view, relativeLayout);
                _binding.dirtyFlags = -1L;
                _binding.container.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_viewer_pager_clipper_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTVIEWERPAGERITEM: {
              if ("layout/fragment_viewer_pager_item_0".equals(tag)) {
                Object viewsWithIds = RelativeStubBinding.viewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, RelativeStubBinding.viewsWithIds);
                RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
                PhotoView photoView = (PhotoView) bindings[2];
                FrameLayout frameLayout = (FrameLayout) bindings[1];
                ViewStub viewStub = (ViewStub) bindings[3];
                // The ViewStub in slot 3 is wrapped in a ViewStubProxy, which keeps the stub until
                // it inflates and afterwards holds the inflated view and its binding.
                ViewStubProxy stubHolder = new ViewStubProxy(viewStub);
                RelativeStubBinding _binding = new RelativeStubBinding(null, view, relativeLayout, stubHolder);
                _binding.dirtyFlags = -1L;
                _binding.container.setTag(null);
                // The proxy is told its containing binding, so a binding created when the stub
                // inflates is linked to this one; this needs the constructed binding and so must
                // come after the constructor.
                _binding.stubHolder.setContainingBinding(_binding);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_viewer_pager_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTVIEWERPAGERVIDEOITEM: {
              if ("layout/fragment_viewer_pager_video_item_0".equals(tag)) {
                Object viewsWithIds = RelativeLayoutBinding.viewsWithIds;
                // Twelve slots; slot 2 must be a ViewerContentLayout and slot 4 a TextureView,
                // with the RelativeLayout root in slot 0.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, null, RelativeLayoutBinding.viewsWithIds);
                RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
                ViewerContentLayout contentLayout = (ViewerContentLayout) bindings[2];
                TextureView textureView = (TextureView) bindings[4];
                ImageView imageView = (ImageView) bindings[1];
                TextView textView = (TextView) bindings[11];
                TextView textView2 = (TextView) bindings[10];
                TextView textView3 = (TextView) bindings[9];
                LinearLayout linearLayout = (LinearLayout) bindings[8];
                ImageView imageView2 = (ImageView) bindings[7];
                LinearLayout linearLayout2 = (LinearLayout) bindings[5];
                LinearLayout linearLayout3 = (LinearLayout) bindings[6];
                LinearLayout linearLayout4 = (LinearLayout) bindings[3];
                RelativeLayoutBinding _binding = new RelativeLayoutBinding(null, view, relativeLayout);
                _binding.dirtyFlags = -1L;
                _binding.container.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_viewer_pager_video_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTVIEWERPAGERWATERMARKITEM: {
              if ("layout/fragment_viewer_pager_watermark_item_0".equals(tag)) {
                Object viewsWithIds = RelativeStripBinding.viewsWithIds;
                // Same seven-slot arrangement and widget types as
                // fragment_viewer_pager_clipper_item, but the result is a RelativeStripBinding.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, RelativeStripBinding.viewsWithIds);
                RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
                ViewerContentLayout contentLayout = (ViewerContentLayout) bindings[1];
                ImageView imageView = (ImageView) bindings[6];
                FrameLayout frameLayout = (FrameLayout) bindings[5];
                PhotoView photoView = (PhotoView) bindings[4];
                FrameLayout frameLayout2 = (FrameLayout) bindings[3];
                RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
                RelativeStripBinding _binding = new RelativeStripBinding(null, view, relativeLayout);
                _binding.dirtyFlags = -1L;
                _binding.container.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_viewer_pager_watermark_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTVIEWERSTICKEROPTION: {
              if ("layout/fragment_viewer_sticker_option_0".equals(tag)) {
                Object viewsWithIds = TextPairBinding.viewsWithIds;
                // Three slots: the LinearLayout root in 0 and TextViews in 1 and 2.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, TextPairBinding.viewsWithIds);
                TextView textView = (TextView) bindings[2];
                TextView textView2 = (TextView) bindings[1];
                LinearLayout linearLayout = (LinearLayout) bindings[0];
                // The two TextViews are passed as slot 2 and then slot 1, with the root view first
                // and the LinearLayout second.
                TextPairBinding _binding = new TextPairBinding(view, linearLayout, textView, textView2, null);
                _binding.dirtyFlags = -1L;
                _binding.primaryView.setTag(null);
                _binding.secondaryView.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_viewer_sticker_option is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTWATERMARK: {
              if ("layout/fragment_water_mark_0".equals(tag)) {
                Object includes = AssistantEditListBinding.includes;
                // Twelve slots with an include table; slot 2 is the included binding, slots 8 and
                // 9 are WatermarkOptionView instances and slots 10 and 11 are Buttons.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, AssistantEditListBinding.includes, AssistantEditListBinding.viewsWithIds);
                AssistantAppBarLayout appBarLayout = (AssistantAppBarLayout) bindings[3];
                LinearLayout linearLayout = (LinearLayout) bindings[7];
                Button button = (Button) bindings[11];
                Button button2 = (Button) bindings[10];
                CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) bindings[4];
                CheckBoxActionBindingBase includedLayout = (CheckBoxActionBindingBase) bindings[2];
                MaterialToolbar toolbar = (MaterialToolbar) bindings[5];
                AssistantRecyclerView recyclerView = (AssistantRecyclerView) bindings[6];
                WatermarkOptionView optionView = (WatermarkOptionView) bindings[8];
                WatermarkOptionView optionView2 = (WatermarkOptionView) bindings[9];
                AssistantEditListBinding _binding = new AssistantEditListBinding(null, view, appBarLayout, linearLayout, button, button2, includedLayout, recyclerView, optionView, optionView2);
                _binding.dirtyFlags = -1L;
                ((CoordinatorLayout) bindings[0]).setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                // Registers the included check-box binding so it refreshes with this one; skipped
                // when the include is missing. It runs after the root CoordinatorLayout and the
                // LinearLayout in slot 1 lose their plain tags.
                ViewDataBinding included = _binding.includedLayout;
                if (included != null) {
                  _binding.setContainedBinding(included);
                }
                _binding.setRootTag(view);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_water_mark is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTWATERMARKFRAMELAYOUT: {
              if ("layout/fragment_watermark_frame_layout_0".equals(tag)) {
                Object viewsWithIds = WatermarkSwitchBinding.viewsWithIds;
                // Three slots: a LinearLayout root and two WatermarkOptionView children, passed in
                // slot order 2 then 1.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, WatermarkSwitchBinding.viewsWithIds);
                WatermarkOptionView optionView = (WatermarkOptionView) bindings[2];
                WatermarkOptionView optionView2 = (WatermarkOptionView) bindings[1];
                WatermarkSwitchBinding _binding = new WatermarkSwitchBinding(null, view, optionView, optionView2);
                _binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                _binding.setRootTag(view);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_watermark_frame_layout is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTWATERMARKINFO: {
              if ("layout/fragment_watermark_info_0".equals(tag)) {
                Object viewsWithIds = AssistantMainBinding.viewsWithIds;
                // Sixteen slots, the most of any case, including two ViewStubs in slots 14 and 15.
                // The binding type is AssistantMainBinding, distinct from the
                // AssistantMainBindingImpl returned for fragment_main.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 16, null, AssistantMainBinding.viewsWithIds);
                AssistantAppBarLayout appBarLayout = (AssistantAppBarLayout) bindings[1];
                CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) bindings[2];
                TextView textView = (TextView) bindings[13];
                ImageView imageView = (ImageView) bindings[9];
                ViewStub viewStub = (ViewStub) bindings[14];
                // Each stub is wrapped at once so the constructor receives proxies rather than raw
                // ViewStubs; the second stub, from slot 15, is wrapped the same way below.
                ViewStubProxy stubHolder = new ViewStubProxy(viewStub);
                ImageView imageView2 = (ImageView) bindings[8];
                FrameLayout frameLayout = (FrameLayout) bindings[7];
                ImageView imageView3 = (ImageView) bindings[5];
                ImageView imageView4 = (ImageView) bindings[6];
                WatermarkOptionView optionView = (WatermarkOptionView) bindings[12];
                ViewStub viewStub2 = (ViewStub) bindings[15];
                ViewStubProxy stubHolder2 = new ViewStubProxy(viewStub2);
                FrameLayout frameLayout2 = (FrameLayout) bindings[4];
                WatermarkOptionView optionView2 = (WatermarkOptionView) bindings[11];
                LinearLayout linearLayout = (LinearLayout) bindings[10];
                MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
                AssistantMainBinding _binding = new AssistantMainBinding(null, view, appBarLayout, textView, imageView, stubHolder, imageView2, frameLayout, imageView3, imageView4,
                    optionView, stubHolder2, frameLayout2, optionView2, linearLayout);
                _binding.dirtyFlags = -1L;
                // Both proxies are linked to the binding before setRootTag and invalidateAll, so
                // the binding is complete before the rebinding is requested.
                _binding.stubHolder.setContainingBinding(_binding);
                ((LinearLayout) bindings[0]).setTag(null);
                _binding.stubHolder2.setContainingBinding(_binding);
                _binding.setRootTag(view);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_watermark_info is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTWATERMARKOPTIONITEM: {
              if ("layout/fragment_watermark_option_item_0".equals(tag)) {
                Object viewsWithIds = TintedFrameBindingImpl.viewsWithIds;
                // Two slots: the FrameLayout root and an ImageView, passed image first.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, TintedFrameBindingImpl.viewsWithIds);
                ImageView imageView = (ImageView) bindings[1];
                FrameLayout frameLayout = (FrameLayout) bindings[0];
                TintedFrameBindingImpl _binding = new TintedFrameBindingImpl(null, view, imageView, frameLayout);
                _binding.dirtyFlags = -1L;
                _binding.frame.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_watermark_option_item is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTWATERMARKOVERLAYLAYOUT: {
              if ("layout/fragment_watermark_overlay_layout_0".equals(tag)) {
                Object viewsWithIds = WatermarkOptionsBindingImpl.viewsWithIds;
                // Seven slots: a LinearLayout root and six WatermarkOptionView children in slots 1
                // to 6.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, WatermarkOptionsBindingImpl.viewsWithIds);
                WatermarkOptionView optionView = (WatermarkOptionView) bindings[4];
                WatermarkOptionView optionView2 = (WatermarkOptionView) bindings[3];
                WatermarkOptionView optionView3 = (WatermarkOptionView) bindings[2];
                WatermarkOptionView optionView4 = (WatermarkOptionView) bindings[1];
                WatermarkOptionView optionView5 = (WatermarkOptionView) bindings[5];
                WatermarkOptionView optionView6 = (WatermarkOptionView) bindings[6];
                // Arguments take slots 4, 3, 2, 1, 5, 6 in that order, so the first option view
                // the constructor receives is the one in slot 4.
                WatermarkOptionsBindingImpl _binding = new WatermarkOptionsBindingImpl(null, view, optionView, optionView2, optionView3, optionView4, optionView5, optionView6);
                _binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                _binding.setRootTag(view);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_watermark_overlay_layout is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTWATERMARKSTYLE: {
              if ("layout/fragment_watermark_style_0".equals(tag)) {
                Object viewsWithIds = WatermarkLayoutBindingImpl.viewsWithIds;
                // Eleven slots under a LinearLayout root: the app bar, collapsing layout and
                // toolbar in 1 to 3, ImageViews in 5 and 6, and WatermarkOptionViews in 4, 7, 8, 9
                // and 10.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, WatermarkLayoutBindingImpl.viewsWithIds);
                AssistantAppBarLayout appBarLayout = (AssistantAppBarLayout) bindings[1];
                CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) bindings[2];
                ImageView imageView = (ImageView) bindings[5];
                WatermarkOptionView optionView = (WatermarkOptionView) bindings[10];
                WatermarkOptionView optionView2 = (WatermarkOptionView) bindings[9];
                WatermarkOptionView optionView3 = (WatermarkOptionView) bindings[4];
                WatermarkOptionView optionView4 = (WatermarkOptionView) bindings[7];
                WatermarkOptionView optionView5 = (WatermarkOptionView) bindings[8];
                ImageView imageView2 = (ImageView) bindings[6];
                MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
                WatermarkLayoutBindingImpl _binding = new WatermarkLayoutBindingImpl(null, view, appBarLayout, imageView, optionView, optionView2, optionView3, optionView4, optionView5, imageView2);
                _binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                _binding.setRootTag(view);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for fragment_watermark_style is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTEDITLISTAPPBAR: {
              if ("layout/layout_edit_list_appbar_0".equals(tag)) {
                Object viewsWithIds = FrameIdBinding.viewsWithIds;
                // Three slots: the root is the AssistantAppBarLayout itself, with the collapsing
                // layout in 1 and the toolbar in 2.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, FrameIdBinding.viewsWithIds);
                AssistantAppBarLayout appBarLayout = (AssistantAppBarLayout) bindings[0];
                CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) bindings[1];
                MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
                FrameIdBinding _binding = new FrameIdBinding(null, view, appBarLayout);
                _binding.dirtyFlags = -1L;
                ((AssistantAppBarLayout) _binding.appBar).setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for layout_edit_list_appbar is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTMAINAPPBAR: {
              if ("layout/layout_main_appbar_0".equals(tag)) {
                Object viewsWithIds = CollapsingToolbarTitleBinding.viewsWithIds;
                // Four slots: the CollapsingToolbarLayout root, TextViews in 1 and 2 and the
                // toolbar in 3; all four reach the constructor.
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CollapsingToolbarTitleBinding.viewsWithIds);
                CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) bindings[0];
                MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
                TextView textView = (TextView) bindings[2];
                TextView textView2 = (TextView) bindings[1];
                CollapsingToolbarTitleBinding _binding = new CollapsingToolbarTitleBinding(null, view, collapsingLayout, toolbar, textView, textView2);
                _binding.dirtyFlags = -1L;
                _binding.collapsingLayout.setTag(null);
                view.setTag(2131362038, _binding);
                _binding.invalidateAll();
                return _binding;
              }
              throw new IllegalArgumentException(Helpers.concat(tag, "The tag for layout_main_appbar is invalid. Received: "));
            }
          }
          // Leaving the second inner switch also ends at return null.
          break;
        }
      }
    }
    // Reached when layoutId is not in layoutIds (code 0) or when the computed group has no case; a
    // known layout whose root has the right tag returns before this.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. No layout here is bound this way, so the
   * method only validates the first root's tag and never returns a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, avoiding an
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Only the first root's tag is checked, and only for layouts in layoutIds; the && keeps getTag
    // from being called for foreign layouts.
    if(layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path that does not throw ends here, so callers get null for any input.
    return null;
  }

  /**
   * Maps a layout tag string back to a layout id. A null tag, or a tag that LayoutIds.byTag does
   * not contain, gives 0, the value a DataBinderMapper uses for an unknown tag.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The cast assumes byTag holds Integer values; a value of any other type would fail here with
    // ClassCastException.
    Integer tmpVal = (Integer) LayoutIds.byTag.get(tag);
    // Unboxing happens only after the null check, so a missing tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the other mappers the data-binding library consults for layouts this one does not
   * handle: the base-adapters mapper and the widget package's mapper. Each call builds a new list
   * and new mapper instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Named in full because it shares the simple name DataBinderMapperImpl with this class; this
    // one lives in the widget subpackage.
    result.add(new com.samsung.android.gallery.assistant.widget.DataBinderMapperImpl());
    return result;
  }
}
