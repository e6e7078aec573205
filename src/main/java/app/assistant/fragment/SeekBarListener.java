/*
 * Forwards seek bar progress to a view model, and kind decides how the host is cast. Kind 0 treats
 * the host as an AssistantSettingsFragment. Other kinds treat it as a PhotoViewFragment whose view
 * model is a CompareModeViewModel. Every progress change is forwarded, whether it came from the
 * user or from code, because the fromUser flag is not checked. Starting and stopping touch
 * tracking do nothing for either kind.
 */
package app.assistant.fragment;

import app.assistant.adapter.CompareModeViewModel;

import android.widget.SeekBar;

import navigation.stack.FragmentHolder;

import assistant.compare.PhotoViewFragment;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final FragmentHolder host;

    public SeekBarListener(FragmentHolder shyPanelHolder, int i) {
        this.kind = i;
        this.host = shyPanelHolder;
    }

    private final void handleProgressStart(SeekBar seekBar) {
    }

    private final void handleProgressStop(SeekBar seekBar) {
    }

    private final void handleStart(SeekBar seekBar) {
    }

    private final void handleStop(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.kind) {
            case 0:
                ((AssistantSettingsFragment) this.host).getViewModel().setProgress(i);
                return;
            default:
                ((CompareModeViewModel) ((PhotoViewFragment) this.host).getViewModel()).setProgress(i);
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
