/*
 * Holds the views of a slider row: a SeslSeekBar with title, value and summary texts inside a
 * container. Each reference is final and set in the constructor, and no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSeekBar;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView title;
    public final SeslSeekBar seekBar;
    public final TextView value;
    public final TextView summary;

    public SeekBarBinding(Object _bindingComponent, View _root, LinearLayout container, TextView title, SeslSeekBar seekBar, TextView value, TextView summary) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.title = title;
        this.seekBar = seekBar;
        this.value = value;
        this.summary = summary;
    }
}
