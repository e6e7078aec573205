/*
 * Base fragment for the assistant screens, built on FragmentHolder with a binding factory. It adds
 * one dialog entry for the unsupported-reselect notice. It reports compare mode only for compare
 * screens. After activity creation it sets whether the root view fits system windows, and on
 * resume cleanup it drops pending thumbnail work.
 */
package app.assistant3;

import app.handler.ThumbnailCache;
import app.broadcast.ActionListItem;
import app.assistant.action2.DialogTypeEvent;
import feature.Feature;
import kotlin.jvm.functions.Function3;
import app.assistant.adapter.SwitchCallback;
import navigation.stack.FragmentHolder;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.app.model.DialogType;
import com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragment;

import java.util.ArrayList;

public abstract class AssistantBaseFragment extends FragmentHolder {
    @Override
    public void addDialogItems(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Pairs the unsupported-reselect dialog event with a switch callback on this fragment;
        // both are built with the numeric codes shown.
        list.add(new ActionListItem(new DialogTypeEvent(DialogType.NOTIFY_UNSUPPORTED_RESELECT, 2), new SwitchCallback(this, 11)));
    }

    @Override
    public boolean isCompareMode() {
        // True only for CompareFragment instances or their subclasses.
        return this instanceof CompareFragment;
    }

    @Override
    public void onActivityCreatedInit(Bundle bundle) {
        super.onActivityCreatedInit(bundle);
        // Starts as false, so the root fits system windows only when immersive scroll is disabled.
        boolean fitsSystemWindows = false;
        ViewDataBinding binding = this.binding;
        View root = null;
        if (binding != null) {
            root = binding.getRoot();
        }

        // With no binding there is no root view, and the window setting is left as it is.
        if (root != null) {
            Feature feature = Feature.SUPPORT_IMMERSIVE_SCROLL;
            if (!feature.isEnabled()) {
                fitsSystemWindows = true;
            }

            root.setFitsSystemWindows(fitsSystemWindows);
        }
    }

    @Override
    public final void onResumeCleanup() {
        super.onResumeCleanup();
        // Runs after the parent's cleanup and clears the thumbnail cache's pending entries.
        ThumbnailCache.INSTANCE.clearPending();
    }

    public AssistantBaseFragment(Function3 bindingFactory) {
        super(bindingFactory);
    }
}
