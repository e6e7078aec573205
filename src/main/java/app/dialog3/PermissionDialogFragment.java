/*
 * Shows a dialog that lists the media permissions the activity still lacks, above a message in
 * which an inserted name is bold. The negative button finishes the activity (DialogButtonListener
 * type 0). The positive button opens this app's settings page and then finishes it (type 1).
 * onResume makes the dialog non-cancelable and attaches a DialogKeyListener, so back also finishes
 * the activity. The dialog window sits at the bottom of the screen.
 */
package app.dialog3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

import app.media3.MediaPermissions;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class PermissionDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * This activity is queried for missing permissions and is finished by both button listeners
     * and by the back key.
     */
    public final Activity activity;

    public PermissionDialogFragment(final Activity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        // With cancelation off, the back key reaches a type 1 DialogKeyListener, which finishes the
        // activity. Both steps are skipped while k0 is null.
        super.onResume();
        this.setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            // Each resume attaches a new listener, which replaces any earlier one.
            dialog.setOnKeyListener(new DialogKeyListener(this, 1));
        }
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final View view = LayoutInflater.from(this.getContext()).inflate(2131558445, null, false);
        // missingId is set before each lookup, so the exception at the end names the first child
        // view that is missing.
        int missingId = 2131362524;
        final ListView listView = (ListView) ViewBindings.findChildViewById(view, 2131362524);
        if (listView != null) {
            missingId = 2131362526;
            final TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362526);
            if (textView != null) {
                final NestedScrollView root = (NestedScrollView) view;
                final Object[] formatArgs = new Object[1];
                final String string = this.requireContext().getString(2131951692);
                formatArgs[0] = string;
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The first string is inserted as format argument 0 into the second string, and
                // its position is then found again to apply the bold span.
                final java.lang.String string2 = this.requireContext().getString(2131952075, formatArgs);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Show the inserted name in bold
                final SpannableStringBuilder builder = new SpannableStringBuilder(string2);
                final StyleSpan span = new StyleSpan(1);
                // The span runs from the first match for the inserted name's length. For example,
                // with the name "Gallery" found at index 6, the span covers indexes 6 to 13. 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not become bold.
                final int start = StringsKt.indexOf(string2, string, 0, false);
                final int offset = StringsKt.indexOf(string2, string, 0, false);
                builder.setSpan(span, start, string.length() + offset, 33);
                textView.setText(builder);
                final Object companion = PermissionListAdapter.Companion;
                final Context context = listView.getContext();
                final MediaPermissions instance = MediaPermissions.INSTANCE;
                // The adapter shows one list entry per permission that MediaPermissions reports as
                // missing for the activity.
                final ArrayList permissions = MediaPermissions.getMissingPermissions(this.activity);
                listView.setAdapter(new PermissionListAdapter(context, permissions));
                // With no divider and no focus, the list reads as plain content rather than as
                // selectable rows.
                listView.setDivider(null);
                listView.setFocusable(false);
                final Context dialogContext = this.getContext();
                final Dialog dialog = (new AlertDialog.Builder(dialogContext)).setView(root).setNegativeButton(2131951774, new DialogButtonListener(this, 0)).setPositiveButton(2131952204, new DialogButtonListener(this, 1)).setCancelable(false).create();
                final Window window = dialog.getWindow();
                if (window != null) {
                    // 80 is the bottom gravity, the same value DialogConfig uses.
                    window.setGravity(80);
                }

                return dialog;
            }
        }
        // This is reached when either child view is missing. The message gives the resource name
        // of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
