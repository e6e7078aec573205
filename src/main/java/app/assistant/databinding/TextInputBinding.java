package app.assistant.databinding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends androidx.databinding.ViewDataBinding {
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    /**
     * Assigning this marks nothing dirty. TextInputFrameBinding.O0 applies it only when the flags
     * hit mask 0x3.
     */
    public String text;
    public static final int defaultIndex = 0;

    public TextInputBinding(Object obj, View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        super(obj, view, 0);
        this.input = textInputEditText;
        this.inputLayout = textInputLayout;
        this.editText = input;
        this.textInputLayout = inputLayout;
    }

    /** input under the name the layout mapper uses. */
    public com.google.android.material.textfield.TextInputEditText editText;

    /** inputLayout under the name the layout mapper uses. */
    public com.google.android.material.textfield.TextInputLayout textInputLayout;

    /** Read by callers only to load this class first; no meaning of its own. */
    public static int u;
}
