/*
 * Checks input against the limit given to ValidationCallback and shows the result on a
 * TextInputLayout. onInvalid sets a fixed error string from resources, and onValid clears the
 * error by passing null.
 */
package app.dialog3;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

import app.input.ValidationCallback;

public final class InputErrorCallback extends ValidationCallback {
    public final TextInputLayout layout;

    public final Context context;

    public InputErrorCallback(final TextInputLayout layout, final androidx.fragment.app.FragmentActivity context, final int limit) {
        super(limit);
        this.layout = layout;
        this.context = context;
    }

    @Override
    public final void onInvalid() {
        final java.lang.String string = this.context.getString(2131951805);
        // Setting an error on the layout shows the message under the field.
        this.layout.setError(string);
    }

    @Override
    public final void onValid() {
        this.layout.setError(null);
    }
}
