package app.widget;

import androidx.appcompat.widget.SeslSeekBar;

/** Listener of the option seek bars (the SESL seek bar's listener). */
public interface OnSeekBarChangeListener extends SeslSeekBar.OnSeekBarChangeListener {
}
