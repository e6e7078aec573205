/*
 * Turns a list of permission names into display labels and feeds them to a one-line list adapter.
 * The static Companion computes the labels before the superclass constructor runs, so the adapter
 * holds a finished list from the start. Each entry is looked up in the package manager, and
 * repeated labels are dropped.
 */
package app.dialog3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The missing permissions shown in the permission dialog, one row each with the permission's
 * label (its name when the system has no label).
 */
public final class PermissionListAdapter extends ArrayAdapter<String> {
    public static final Companion Companion = new Companion();

    public PermissionListAdapter(Context context, List permissions) {
        super(context, android.R.layout.simple_list_item_1, Companion.labels(context, permissions));
    }

    public static final class Companion {
        private Companion() {
        }

        public ArrayList<String> labels(Context context, List permissions) {
            ArrayList<String> labels = new ArrayList<>();
            // A null list gives an empty adapter rather than an exception.
            if (permissions == null) {
                return labels;
            }
            PackageManager packageManager = context.getPackageManager();
            for (Object permission : permissions) {
                // String.valueOf accepts any element type; a null element becomes the text "null".
                String name = String.valueOf(permission);
                String label = name;
                try {
                    PermissionInfo info = packageManager.getPermissionInfo(name, 0);
                    CharSequence loaded = info.loadLabel(packageManager);
                    // An empty label counts as missing, so the raw name is kept.
                    if (loaded != null && loaded.length() > 0) {
                        label = loaded.toString();
                    }
                } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
                    // unknown to the system: the name is shown
                }
                // Duplicates are dropped by label, not by name, so two permissions sharing one
                // label show as one row. The order of first appearance is kept.
                if (!labels.contains(label)) {
                    labels.add(label);
                }
            }
            return labels;
        }
    }
}
