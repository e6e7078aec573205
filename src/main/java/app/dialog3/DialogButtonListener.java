/*
 * Handles the two buttons of the permission dialog, with the type given at construction choosing
 * the action. Type 0 finishes the activity held by the owning PermissionDialogFragment. Type 1
 * opens the system details page for this app's settings and then finishes that activity. The owner
 * is cast to PermissionDialogFragment, so any other owner type throws ClassCastException on click.
 */
package app.dialog3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.media3.MediaPermissions;
import app.util2.Logger;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;

    public final androidx.fragment.app.DialogFragment owner;

    public DialogButtonListener(androidx.fragment.app.DialogFragment owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // Type values other than 0 and 1 fall out of the switch and do nothing.
        switch (this.type) {
            case 0:
                ((PermissionDialogFragment) this.owner).activity.finish();
                return;
            case 1: {
                final MediaPermissions instance = MediaPermissions.INSTANCE;
                final PermissionDialogFragment fragment = (PermissionDialogFragment) this.owner;
                final Context context = fragment.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                // Open the app's permission settings page
                final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(268468224);
                // The URI "package:<this app's package name>" picks this app's page in the system
                // settings.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                final String fragmentKey = "permission_settings";
                final Bundle bundle = new Bundle();
                // The bundle is attached under the show-fragment-args extra and names the key
                // "permission_settings" for the settings screen.
                bundle.putString(":settings:fragment_args_key", fragmentKey);
                intent.putExtra(":settings:show_fragment_args", bundle);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.log(instance, "Activity not found: " + e);
                }

                fragment.activity.finish();
                return;
            }
        }
    }
}
