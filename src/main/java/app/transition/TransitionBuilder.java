package app.transition;

import android.content.Context;
import android.transition.Transition;

/**
 * Shared-element transition between a list thumbnail and the viewer (the one of
 * transition.TransitionBuilder).
 */
public final class TransitionBuilder {
    private final Context context;

    public TransitionBuilder(Context context) {
        this.context = context;
    }

    public Transition build() {
        return new transition.TransitionBuilder(this.context).build();
    }
}
