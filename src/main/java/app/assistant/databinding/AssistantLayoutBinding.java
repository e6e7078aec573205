/*
 * Base binding for a layout with an app bar, a title, four images, two frames, two view stubs and
 * two watermark rows inside a container. The constructor stores each view it is handed; subclasses
 * map the tree and run the bindings, and inflate builds the subclass from the layout resource.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView;

public abstract class AssistantLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final AssistantAppBarLayout appBar;

    public final ImageView secondImage;
    public final FrameLayout firstFrame;

    /**
     * Wraps a ViewStub; its view and binding exist only after the stub is inflated, so readers
     * must check for null.
     */
    public final androidx.databinding.ViewStubProxy firstIncluded;
    public final ImageView firstImage;
    public final WatermarkOptionView firstWatermark;
    public final FrameLayout secondFrame;
    public final androidx.databinding.ViewStubProxy secondIncluded;
    public final WatermarkOptionView secondWatermark;
    public final TextView titleView;
    public final ImageView thirdImage;
    public final ImageView fourthImage;

    /**
     * Parameters come in layout order, which differs from the field order: the title is the first
     * view after the app bar and the container the last.
     */
    public AssistantLayoutBinding(Object obj, View view, AssistantAppBarLayout assistantAppBarLayout, TextView textView, ImageView imageView, androidx.databinding.ViewStubProxy viewStubProxy, ImageView imageView2, FrameLayout frameLayout, ImageView imageView3, ImageView imageView4, WatermarkOptionView watermarkOptionView, androidx.databinding.ViewStubProxy viewStubProxy2, FrameLayout frameLayout2, WatermarkOptionView watermarkOptionView2, LinearLayout linearLayout) {
        // No observed fields are registered, so updates come only from rebinds, not from
        // field-change callbacks.
        super(obj, view, 0);

        this.appBar = assistantAppBarLayout;

        this.titleView = textView;
        this.firstImage = imageView;
        this.firstIncluded = viewStubProxy;
        this.secondImage = imageView2;
        this.firstFrame = frameLayout;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.firstWatermark = watermarkOptionView;
        this.secondIncluded = viewStubProxy2;
        this.secondFrame = frameLayout2;
        this.secondWatermark = watermarkOptionView2;

        this.container = linearLayout;
    }

    public static final int defaultIndex;
    public final LinearLayout container;

    static {
        defaultIndex = 0;
    }

    /** Read by callers only to load this class first; no meaning of its own. */
    public static int id;

    /** The generated inflate of fragment_watermark_info (2131558508), whose mapper entry builds this binding. */
    public static AssistantLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the resource and returns the binding it maps to, adding the
        // root to parent only when attachToParent is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558508, parent, attachToParent, null);
    }
}
