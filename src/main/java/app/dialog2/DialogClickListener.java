/*
 * Handles the two text buttons of AssistantActionDialog, choosing the branch by the action code
 * fixed at construction. Both branches post an analytics log and dismiss the dialog. The non-zero
 * branch first stores the repository's feature list, joined with semicolons, in shared preferences
 * under KEY_HOME_ACTION_INDEX.
 */
package app.dialog2;

import app.action2.ActionItemNameMapper;
import app.action2.ActionItemRepository;
import app.assistant.support.AnalyticsLogger;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final AssistantActionDialog dialog;

    public DialogClickListener(AssistantActionDialog assistantActionDialog, int action) {
        this.action = action;
        this.dialog = assistantActionDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special: every other action value, not just 1, takes the save branch.
        switch (this.action) {
            case 0: {
                // Closes the dialog without saving.
                Dialog dialog = this.dialog;
                AnalyticsLogger.INSTANCE.postLog("102", "1022");
                dialog.dismiss();
                return;
            }
            default: {
                // Saves the current feature order, then closes the dialog.
                AssistantActionDialog dialog = this.dialog;
                AnalyticsLogger.INSTANCE.postLog("102", "1023");
                ActionItemRepository actionItemRepository = dialog.presenter;
                ArrayList featureList = (ArrayList) actionItemRepository.featureList;
                // NAME_MAPPER turns each item into text, joined with ";" and no prefix, suffix or
                // limit (-1); items mapped to "a", "b", "c" store "a;b;c", and an empty list
                // stores "".
                String joinItems = CollectionsKt.joinToString(featureList, ";", "", "", -1, "...", ActionItemNameMapper.NAME_MAPPER);
                SharedPreferences.Editor edit = ((SharedPreferences) ((Lazy) actionItemRepository.settingsStore.preferences).getValue()).edit();
                edit.putString("KEY_HOME_ACTION_INDEX", joinItems);
                // apply writes in the background, so the dismiss that follows does not wait for
                // the disk write.
                edit.apply();
                dialog.dismiss();
                return;
            }
        }
    }
}
