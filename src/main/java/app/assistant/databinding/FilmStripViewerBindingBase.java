/*
 * Holds the typed views of a film-strip viewer layout, including one ViewStub wrapped in a
 * StubProxy, plus the ActionItem the viewer shows. It passes a local field count of 0, so nothing
 * is observed through onFieldChange. The main constructor takes a StubProxy directly. The second
 * takes the library's own ViewStubProxy, pulls out its ViewStub and delegates to the first, so
 * every instance ends up with a StubProxy in stubView.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.samsung.android.gallery.assistant.app.custom.AssistantToolbar;
import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.FilmStripView;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.SeekerView;

import stub.StubProxy;

public abstract class FilmStripViewerBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_BIND_FLAGS = 0;
    /**
     * A separate field from actionItem: this class assigns neither, and writing one leaves the
     * other as it was.
     */
    public ActionItem mActionItem;
    /** The action the viewer shows (set by ViewerFragment); executeBindings shows the layouts for it. */
    public ActionItem actionItem;
    public final AppCompatCheckBox checkBox;
    public final FrameLayout frameLayout;
    public final RelativeLayout bottomLayout;
    public final FilmStripView filmStrip;
    public final ConstraintLayout constraintLayout;
    public final RelativeLayout seekerContainer;
    public final SeekerView seekerView;
    public final LinearLayout linearLayout;
    public final StubProxy stubView;
    public final AssistantToolbar toolbar;
    public final ImageView imageView;
    public final TextView textView;
    public final ViewPager2 viewPager;

    public FilmStripViewerBindingBase(Object bindingComponent, View root, AppCompatCheckBox checkBox, FrameLayout frameLayout, RelativeLayout bottomLayout, FilmStripView filmStrip, ConstraintLayout constraintLayout, RelativeLayout seekerContainer, SeekerView seekerView, LinearLayout linearLayout, StubProxy stubView, AssistantToolbar toolbar, ImageView imageView, TextView textView, ViewPager2 viewPager)
    {
        // 0 local fields: this base observes no variables.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.frameLayout = frameLayout;
        this.bottomLayout = bottomLayout;
        this.filmStrip = filmStrip;
        this.constraintLayout = constraintLayout;
        this.seekerContainer = seekerContainer;
        this.seekerView = seekerView;
        this.linearLayout = linearLayout;
        this.stubView = stubView;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.textView = textView;
        this.viewPager = viewPager;
        // controlsLayout is a non-final alias of bottomLayout; reassigning it later does not
        // change bottomLayout.
        this.controlsLayout = bottomLayout;
    }

    /**
     * Same, for a binding that built a plain data-binding proxy for the stub: the stub gets a
     * StubProxy instead (the new proxy takes over the stub's inflate listener).
     */
    public FilmStripViewerBindingBase(Object bindingComponent, View root, AppCompatCheckBox checkBox, FrameLayout frameLayout, RelativeLayout bottomLayout, FilmStripView filmStrip, ConstraintLayout constraintLayout, RelativeLayout seekerContainer, SeekerView seekerView, LinearLayout linearLayout, androidx.databinding.ViewStubProxy stubView, AssistantToolbar toolbar, ImageView imageView, TextView textView, ViewPager2 viewPager)
    {
        // getViewStub is read once, as an argument, so a null stubView throws NullPointerException
        // before the delegation runs. Once the library's proxy has inflated, getViewStub gives
        // null, and that null is what the new StubProxy receives.
        this(bindingComponent, root, checkBox, frameLayout, bottomLayout, filmStrip, constraintLayout, seekerContainer, seekerView, linearLayout, new StubProxy(stubView.getViewStub()), toolbar, imageView, textView, viewPager);
    }

    /** bottomLayout under the name the layout mapper uses. */
    public android.widget.RelativeLayout controlsLayout;
}
