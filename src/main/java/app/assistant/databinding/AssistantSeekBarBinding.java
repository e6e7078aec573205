/*
 * Abstract binding for a panel built around a CustomSeekBar, with title, subtitle and value text
 * views, a spinner and three containers. The constructor stores each view, then copies spinner and
 * container into codecSpinner and contentLayout, so code that uses either pair of names reaches
 * the same views.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.app.ui.edit.resize.custom.CustomSeekBar;

public abstract class AssistantSeekBarBinding extends ViewDataBinding {

  public Boolean cachedFlag;

  public final LinearLayout container;

  public final ConstraintLayout constraintContainer;

  public final LinearLayout secondaryContainer;

  public final CustomSeekBar seekBar;

  public final TextView titleView;

  public final TextView subtitleView;

  public final AppCompatSpinner spinner;

  public final TextView valueView;

  public AssistantSeekBarBinding(Object _bindingComponent, View root,
      LinearLayout container, ConstraintLayout constraintContainer, LinearLayout secondaryContainer,
      CustomSeekBar seekBar, TextView titleView, TextView subtitleView,
      AppCompatSpinner spinner, TextView valueView) {
    // Local field count 0: no observable fields are tracked, so changes reach the views only
    // through direct use of the fields.
    super(_bindingComponent, root, 0);
    this.container = container;
    this.constraintContainer = constraintContainer;
    this.secondaryContainer = secondaryContainer;
    this.seekBar = seekBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.spinner = spinner;
    this.valueView = valueView;
        // These alias fields are not final, so reassigning codecSpinner or contentLayout later
        // makes them differ from spinner and container, which cannot change.
        this.codecSpinner = spinner;
        this.contentLayout = container;
  }

    /** spinner under the name the layout mapper uses. */
    public androidx.appcompat.widget.AppCompatSpinner codecSpinner;

    /** container under the name the layout mapper uses. */
    public android.widget.LinearLayout contentLayout;
}
