package app.assistant.adapter;

import android.widget.TextView;

import app.dialog3.ProgressDialog;

import binding.LayoutProgressDialogBinding;

import kotlin.jvm.internal.Ref;

/**
 * Posted after the progress dialog's path text changed: selects the path view again so a path
 * longer than the view scrolls (marquee) from its start, as long as the text is still the one it
 * was posted for.
 */
public final class PathMarqueeRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final LayoutProgressDialogBinding binding;
    public final Ref.ObjectRef text;

    public PathMarqueeRunnable(ProgressDialog dialog, LayoutProgressDialogBinding binding, Ref.ObjectRef text) {
        this.dialog = dialog;
        this.binding = binding;
        this.text = text;
    }

    @Override
    public void run() {
        TextView pathView = this.binding.pathView;
        if (pathView != null && String.valueOf(pathView.getText()).equals(String.valueOf(this.text.element))) {
            pathView.setSelected(true);
        }
    }
}
