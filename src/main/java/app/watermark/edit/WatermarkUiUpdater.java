/*
 * Callback that updates the watermark screen's option views from settings values. Kind 0 takes
 * WatermarkProperties and sets the second option's checked state. Every other kind takes
 * WatermarkInfo, rebuilds the first option's subtitle and sets the second option's visibility.
 * Both need the fragment's binding to exist, since each checks it for null and throws otherwise.
 */
package app.watermark.edit;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.assistant.databinding.AssistantEditBinding;

import views.ViewUtils;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.WatermarkFragment;
import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView;

import java.util.ArrayList;

import app.util2.Logger;
import kotlin.collections.CollectionsKt;

import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

public final class WatermarkUiUpdater extends Lambda implements Function1 {
    public final int kind;
    public final WatermarkFragment fragment;

    public WatermarkUiUpdater(WatermarkFragment fragment, int id) {

        super(1);
        this.kind = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                WatermarkProperties properties = (WatermarkProperties) value;
                ViewDataBinding binding = this.fragment.binding;

                Intrinsics.checkNotNull(binding);

                AssistantEditBinding watermarkBinding = (AssistantEditBinding) binding;
                // The second option's checked state follows properties.repeat.
                watermarkBinding.secondWatermark.setChecked(properties.repeat);
                return Unit.INSTANCE;
            default:
                WatermarkInfo info = (WatermarkInfo) value;

                ArrayList labels = new ArrayList();
                // At most one label is added: the frame takes precedence over the name, and the
                // name over the logo.
                String label = "";

                if (info.frame.enabled) {
                    Context context = Logger.context;
                    Resources resources = context != null ? context.getResources() : null;
                    // Without a context the label keeps its empty default but is still added.
                    String frameLabel = resources != null ? resources.getString(R.string.watermark_frame_general) : null;

                    if (frameLabel != null) {
                        label = frameLabel;
                    }

                    labels.add(label);

                } else if (info.name.enabled) {
                    // The name option uses its own label text, not a resource string.
                    labels.add(info.getLabelText());

                } else if (info.logo.enabled) {
                    Context context2 = Logger.context;
                    Resources resources2 = context2 != null ? context2.getResources() : null;
                    String logoLabel = resources2 != null ? resources2.getString(R.string.watermark_option_logo) : null;

                    if (logoLabel != null) {
                        label = logoLabel;
                    }

                    labels.add(label);
                }

                WatermarkFragment fragment = this.fragment;

                ViewDataBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);

                AssistantEditBinding bindingImpl = (AssistantEditBinding) binding2;
                Boolean isFrameEnabled = info.frame.enabled;

                WatermarkOptionView secondWatermark = bindingImpl.secondWatermark;
                if (secondWatermark != null) {
                    // Shown, with animation, only while the frame watermark is enabled.
                    ViewUtils.setVisibleAnimated(secondWatermark, Intrinsics.areEqual(isFrameEnabled, Boolean.TRUE), 0.0F, 0.0F, 14);
                }

                ViewDataBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);

                AssistantEditBinding bindingImpl2 = (AssistantEditBinding) binding3;
                // Joins with ", " and no limit (-1). Example: a single frame label gives exactly
                // that label, and no enabled option gives an empty subtitle.
                String joinedText = CollectionsKt.joinToString(labels, ", ", "", "", -1, "...", null);
                bindingImpl2.firstWatermark.setSubTitle(joinedText);

                return Unit.INSTANCE;
        }
    }
}
