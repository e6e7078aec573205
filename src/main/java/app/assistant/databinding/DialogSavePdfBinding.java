/*
 * Builds the save-as-PDF dialog's view binding. inflate loads dialog_save_pdf and hands the root
 * to bind, which finds each required child by id and passes them, in lookup order, to the private
 * constructor. The binding only holds references; reading the chosen radio button and handling the
 * buttons is up to the dialog that owns it. A layout missing any of the nine ids fails when bind
 * runs, not on first use.
 */
package app.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.android.gallery.assistant.R;

/**
 * View binding of the save-as-PDF option dialog (dialog_save_pdf): a title, a radio group of up to
 * five options and the two buttons (button1 applies, button cancels).
 */
public final class DialogSavePdfBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final RadioGroup radioGroup;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioButton radioButton5;
    public final Button button1;
    public final Button button;

    private DialogSavePdfBinding(LinearLayout rootView, TextView titleText, RadioGroup radioGroup, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, Button button1, Button button) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.radioGroup = radioGroup;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.button1 = button1;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogSavePdfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSavePdfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached (attachToParent false) so the parent only supplies layout
        // parameters. It is added afterwards when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_save_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSavePdfBinding bind(View rootView) {
        // Position in this array is the constructor argument position: views[0] becomes titleText
        // and views[8] becomes button, so reordering the ids means reordering the casts below.
        int[] ids = {R.id.titleText, R.id.radioGroup, R.id.radioButton1, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4, R.id.radioButton5, R.id.button1, R.id.button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The first missing id stops the lookup, and the message carries that id's
                // resource name.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root itself must be a LinearLayout; each child is cast to the type its field
        // declares.
        return new DialogSavePdfBinding((LinearLayout) rootView, (TextView) views[0], (RadioGroup) views[1], (RadioButton) views[2], (RadioButton) views[3], (RadioButton) views[4], (RadioButton) views[5], (RadioButton) views[6], (Button) views[7], (Button) views[8]);
    }
}
