/*
 * Reads the home action order string and seeds it on first use. getActionIndex returns the stored
 * KEY_HOME_ACTION_INDEX string. When that string is missing or empty, it builds a default from the
 * ActionItem enum, persists it with apply and returns it, so later calls read the saved value.
 * isFlagEnabled reads any boolean key and answers false when the key is absent.
 */
package app.homeaction;

import app.prefs.BasePreferences;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

import android.content.Context;
import android.content.SharedPreferences;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

import java.util.ArrayList;

public final class ActionIndexPreferences extends BasePreferences {
    public ActionIndexPreferences(Context context) {
        super(context, 10);
    }

    public final String getActionIndex() {
        String actionIndex = BasePreferences.getString(this, "KEY_HOME_ACTION_INDEX");
        // Empty is treated like missing, so a cleared value is rebuilt rather than returned.
        if (actionIndex == null || actionIndex.length() == 0) {
            EnumEntries entries = ActionItem.getEntries();
            ArrayList arrayList = new ArrayList();
            java.util.Iterator enumEntryIterator = entries.iterator();
            while (enumEntryIterator.hasNext()) {
                Object next = enumEntryIterator.next();
                ActionItem actionItem = (ActionItem) next;
                // Only items listed in the enum's mapping table go into the default order
                switch (actionItem.ordinal()) {
                    // Ordinals 1 to 7 are kept in declaration order, while ordinal 0 and any
                    // ordinal above 7 are left out; with nine constants the result holds seven
                    // names joined by ';'.
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        arrayList.add(next);
                        break;
                    default:
                        break;
                }
            }
            // The names are joined with ';' and no prefix or suffix; a limit of -1 means no
            // truncation, so the "..." marker never appears.
            actionIndex = CollectionsKt.joinToString(arrayList, ";", "", "", -1, "...", ActionItemNameMapper.NAME_MAPPER);
            SharedPreferences.Editor edit = ((SharedPreferences) ((Lazy) this.lazyPreferences).getValue()).edit();
            edit.putString("KEY_HOME_ACTION_INDEX", actionIndex);
            // apply writes in the background; the built string is returned directly, so the caller
            // does not wait on the write.
            edit.apply();
        }
        return actionIndex;
    }

    public final boolean isFlagEnabled(String key) {
        return ((SharedPreferences) ((Lazy) this.lazyPreferences).getValue()).getBoolean(key, false);
    }

    public ActionIndexPreferences(Context context, int mode) {
        super(context, mode);
    }
}
