/*
 * Turns an inflated, tagged root view into the typed binding object for one of nine option
 * layouts, and maps layout name strings to layout ids. The static idToIndex table converts a
 * layout id into a case number from 1 to 9. getDataBinder uses that number to pick the one tag
 * string the root must carry, rejects any other tag, maps the view tree into an array and builds
 * the matching binding from typed slots of that array. Each case runs the same setup: map the
 * tree, construct the binding, mark all fields dirty, clear the plain tag on slot 0, attach the
 * binding to the root view, then invalidateAll.
 */
package com.samsung.android.gallery.assistant.widget;

import androidx.databinding.ViewStubProxy;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSeekBar;
import androidx.appcompat.widget.SeslToggleSwitch;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FrameGridBindingImpl;
import app.databinding.PairLinearBindingImpl;
import app.databinding.RadioItemBindingImpl;
import app.databinding.SeekBarBindingImpl;
import app.databinding.SpinnerBindingImpl;
import app.databinding.SwitchBindingImpl;
import app.databinding.TextPairBindingImpl;
import app.databinding.TextStackBindingImpl;
import app.databinding.ToggleBindingImpl;

import lookup.TranscodeState;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout ids and values are case numbers 1 to 9 for getDataBinder. The value 0 is
     * never stored, so a 0 from get means the id is not one of these layouts.
     */
    public static final SparseIntArray idToIndex;

    static {
        // The initial capacity of 9 matches the nine entries put below, so filling the table needs
        // no resize.
        idToIndex = new SparseIntArray(9);
        idToIndex.put(2131558509, 1);
        idToIndex.put(2131558510, 2);
        idToIndex.put(2131558512, 3);
        idToIndex.put(2131558513, 4);
        idToIndex.put(2131558514, 5);
        idToIndex.put(2131558515, 6);
        idToIndex.put(2131558516, 7);
        idToIndex.put(2131558517, 8);
        idToIndex.put(2131558518, 9);
    }

    /**
     * Returns a one-element list holding the mapper from the androidx base adapters package, to be
     * consulted alongside this one.
     */
    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Returns null for a layout id outside the table. It throws RuntimeException if the root view
     * has no tag, and IllegalArgumentException if the tag is not the one expected for that layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get yields 0 for a missing key. For example, an unknown id gives i2 = 0,
        // fails the test below and returns null without touching the view.
        int i2 = idToIndex.get(i);
        if (i2 > 0) {
            // The plain tag on the root is a string naming the layout it was inflated from, and it
            // is compared exactly in each case.
            Object tag = view.getTag();
            if (tag != null) {
                // The table holds only the values 1 to 9, so as filled it never selects the
                // default branch.
                switch (i2) {
                    case 1:
                        if ("layout/fragment_watermark_option_checkbox_0".equals(tag)) {
                            // mapBindings walks the view tree under view and fills a five-slot
                            // array, using sViewsWithIds for views that carry ids but no binding
                            // tag. Slot 0 is the root, and the casts below must match each slot's
                            // view type or a ClassCastException follows.
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, RadioItemBindingImpl.sViewsWithIds);
                            RadioItemBindingImpl radioItemBindingImpl = new RadioItemBindingImpl(null, view, (TextView) bindings[4], (RadioButton) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
                            RadioItemBindingImpl radioItemBindingImpl2 = radioItemBindingImpl;
                            // All bits of -1 are set, so every bound field counts as changed and
                            // the first rebind writes each one.
                            radioItemBindingImpl2.mDirtyFlags = -1;
                            // Clearing the string tag after mapping stops this view from being
                            // matched as an unbound layout root again.
                            radioItemBindingImpl2.container.setTag(null);
                            // Stores the binding on the root under a keyed tag, separate from the
                            // plain tag just cleared, so the binding can later be found from the
                            // view.
                            view.setTag(2131362038, radioItemBindingImpl2);
                            // This runs last, after every field and tag is in place, so the
                            // pending rebind sees a complete binding.
                            radioItemBindingImpl2.invalidateAll();
                            return radioItemBindingImpl2;
                        }
                        throw new IllegalArgumentException("The tag for fragment_watermark_option_checkbox is invalid. Received: " + tag);
                    case 2:
                        if ("layout/fragment_watermark_option_frame_0".equals(tag)) {
                            // Five slots are allocated, but the constructor reads only slots 1 and
                            // 3, and slot 0 is the ConstraintLayout root cleared below.
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, PairLinearBindingImpl.sViewsWithIds);
                            PairLinearBindingImpl pairLinearBindingImpl = new PairLinearBindingImpl(null, view, (LinearLayout) bindings[1], (LinearLayout) bindings[3]);
                            PairLinearBindingImpl pairLinearBindingImpl2 = pairLinearBindingImpl;
                            pairLinearBindingImpl2.mDirtyFlags = -1;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            // This case attaches the binding through setRootTag rather than
                            // writing the keyed tag directly, as the spinner case also does.
                            pairLinearBindingImpl2.setRootTag(view);
                            pairLinearBindingImpl2.invalidateAll();
                            return pairLinearBindingImpl2;
                        }
                        throw new IllegalArgumentException("The tag for fragment_watermark_option_frame is invalid. Received: " + tag);
                    case 3:
                        if ("layout/fragment_watermark_option_layout_0".equals(tag)) {
                            // Nine slots, where slot 0 is the FrameLayout and slots 1 to 8 are
                            // ViewStubs.
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, FrameGridBindingImpl.sViewsWithIds);
                            // Each stub is wrapped in a ViewStubProxy, and the arguments pass the
                            // slots in the order 2, 0, 8, 6, 1, 3, 7, 5, 4, which is the
                            // constructor's parameter order and not the slot order.
                            FrameGridBindingImpl frameGridBindingImpl = new FrameGridBindingImpl(null, view, new ViewStubProxy((ViewStub) bindings[2]), (FrameLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[8]), new ViewStubProxy((ViewStub) bindings[6]), new ViewStubProxy((ViewStub) bindings[1]), new ViewStubProxy((ViewStub) bindings[3]), new ViewStubProxy((ViewStub) bindings[7]), new ViewStubProxy((ViewStub) bindings[5]), new ViewStubProxy((ViewStub) bindings[4]));
                            FrameGridBindingImpl frameGridBindingImpl2 = frameGridBindingImpl;
                            frameGridBindingImpl2.mDirtyFlags = -1;
                            // Each proxy is linked to this binding before invalidateAll so the
                            // binding is known to a stub when that stub inflates. All eight
                            // proxies, header and slot1 to slot7, get the same call.
                            frameGridBindingImpl2.header.setContainingBinding(frameGridBindingImpl2);
                            frameGridBindingImpl2.frame.setTag(null);
                            frameGridBindingImpl2.slot1.setContainingBinding(frameGridBindingImpl2);
                            frameGridBindingImpl2.slot2.setContainingBinding(frameGridBindingImpl2);
                            frameGridBindingImpl2.slot3.setContainingBinding(frameGridBindingImpl2);
                            frameGridBindingImpl2.slot4.setContainingBinding(frameGridBindingImpl2);
                            frameGridBindingImpl2.slot5.setContainingBinding(frameGridBindingImpl2);
                            frameGridBindingImpl2.slot6.setContainingBinding(frameGridBindingImpl2);
                            frameGridBindingImpl2.slot7.setContainingBinding(frameGridBindingImpl2);
                            view.setTag(2131362038, frameGridBindingImpl2);
                            frameGridBindingImpl2.invalidateAll();
                            return frameGridBindingImpl2;
                        }
                        throw new IllegalArgumentException("The tag for fragment_watermark_option_layout is invalid. Received: " + tag);
                    case 4:
                        if ("layout/fragment_watermark_option_list_0".equals(tag)) {
                            // Four slots. The constructor takes slots 0 and 3 as LinearLayouts and
                            // slots 1 and 2 as TextViews, and the field cleared below is the one
                            // built from one of them.
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, TextPairBindingImpl.sViewsWithIds);
                            TextPairBindingImpl textPairBindingImpl = new TextPairBindingImpl(null, view, (LinearLayout) bindings[0], (LinearLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
                            TextPairBindingImpl textPairBindingImpl2 = textPairBindingImpl;
                            textPairBindingImpl2.mDirtyFlags = -1;
                            textPairBindingImpl2.top.setTag(null);
                            view.setTag(2131362038, textPairBindingImpl2);
                            textPairBindingImpl2.invalidateAll();
                            return textPairBindingImpl2;
                        }
                        throw new IllegalArgumentException("The tag for fragment_watermark_option_list is invalid. Received: " + tag);
                    case 5:
                        if ("layout/fragment_watermark_option_main_spinner_0".equals(tag)) {
                            // Five slots, but slot 2 is not passed to the constructor, and slot 0
                            // is the FrameLayout root.
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, SpinnerBindingImpl.sViewsWithIds);
                            SpinnerBindingImpl spinnerBindingImpl = new SpinnerBindingImpl(null, view, (Spinner) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
                            SpinnerBindingImpl spinnerBindingImpl2 = spinnerBindingImpl;
                            spinnerBindingImpl2.mDirtyFlags = -1;
                            ((FrameLayout) bindings[0]).setTag(null);
                            spinnerBindingImpl2.setRootTag(view);
                            spinnerBindingImpl2.invalidateAll();
                            return spinnerBindingImpl2;
                        }
                        throw new IllegalArgumentException("The tag for fragment_watermark_option_main_spinner is invalid. Received: " + tag);
                    case 6:
                        if ("layout/fragment_watermark_option_main_sub_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, TextStackBindingImpl.sViewsWithIds);
                            // This constructor takes the root view first and a trailing null,
                            // unlike the other cases, with three slots 0 to 2.
                            TextStackBindingImpl textStackBindingImpl = new TextStackBindingImpl(view, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], null);
                            TextStackBindingImpl textStackBindingImpl2 = textStackBindingImpl;
                            textStackBindingImpl2.mDirtyFlags = -1;
                            textStackBindingImpl2.container.setTag(null);
                            view.setTag(2131362038, textStackBindingImpl2);
                            textStackBindingImpl2.invalidateAll();
                            return textStackBindingImpl2;
                        }
                        throw new IllegalArgumentException("The tag for fragment_watermark_option_main_sub is invalid. Received: " + tag);
                    case 7:
                        if ("layout/fragment_watermark_option_seekbar_0".equals(tag)) {
                            // Six slots, with slot 3 unused. Slot 5 must be a SeslSeekBar and slot
                            // 4 a TextView.
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, SeekBarBindingImpl.sViewsWithIds);
                            SeekBarBindingImpl seekBarBindingImpl = new SeekBarBindingImpl(null, view, (LinearLayout) bindings[0], (TextView) bindings[4], (SeslSeekBar) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
                            SeekBarBindingImpl seekBarBindingImpl2 = seekBarBindingImpl;
                            seekBarBindingImpl2.mDirtyFlags = -1;
                            seekBarBindingImpl2.container.setTag(null);
                            view.setTag(2131362038, seekBarBindingImpl2);
                            seekBarBindingImpl2.invalidateAll();
                            return seekBarBindingImpl2;
                        }
                        throw new IllegalArgumentException("The tag for fragment_watermark_option_seekbar is invalid. Received: " + tag);
                    case 8:
                        if ("layout/fragment_watermark_option_switch_0".equals(tag)) {
                            // Four slots, with slot 3 as a SeslToggleSwitch. The switch_divider
                            // case below maps its layout the same way into a different binding
                            // class.
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, SwitchBindingImpl.sViewsWithIds);
                            SwitchBindingImpl switchBindingImpl = new SwitchBindingImpl(null, view, (LinearLayout) bindings[0], (SeslToggleSwitch) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
                            SwitchBindingImpl switchBindingImpl2 = switchBindingImpl;
                            switchBindingImpl2.mDirtyFlags = -1;
                            switchBindingImpl2.container.setTag(null);
                            view.setTag(2131362038, switchBindingImpl2);
                            switchBindingImpl2.invalidateAll();
                            return switchBindingImpl2;
                        }
                        throw new IllegalArgumentException("The tag for fragment_watermark_option_switch is invalid. Received: " + tag);
                    case 9:
                        if ("layout/fragment_watermark_option_switch_divider_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ToggleBindingImpl.sViewsWithIds);
                            ToggleBindingImpl toggleBindingImpl = new ToggleBindingImpl(null, view, (LinearLayout) bindings[0], (SeslToggleSwitch) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
                            ToggleBindingImpl toggleBindingImpl2 = toggleBindingImpl;
                            toggleBindingImpl2.mDirtyFlags = -1;
                            toggleBindingImpl2.container.setTag(null);
                            view.setTag(2131362038, toggleBindingImpl2);
                            toggleBindingImpl2.invalidateAll();
                            return toggleBindingImpl2;
                        }
                        throw new IllegalArgumentException("The tag for fragment_watermark_option_switch_divider is invalid. Received: " + tag);
                    default:
                        return null;
                }
            } else {
                // A layout id from the table whose root carries no tag cannot be checked, so the
                // call fails rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
    }

    /**
     * Multi-root lookup. It throws only when the array is non-empty, the id is in the table and
     * the first view has no tag. Every other input, including an empty array or an unknown id,
     * returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        if (viewArr.length != 0 && idToIndex.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Looks the name up in TranscodeState.layoutIds, whose values are cast to Integer. A null name
     * or a name that is not in the map yields 0.
     */
    @Override
    public final int getLayoutId(String str) {
        int i = 0;
        if (str != null) {
            Integer num = (Integer) TranscodeState.layoutIds.get(str);
            if (num != null) {
                i = num.intValue();
            }
        }
        return i;
    }
}
