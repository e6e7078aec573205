/*
 * Loads the user's stored order of action items from preferences, reconciles it with the
 * ActionItem constants, and publishes the result as this data source's list. The constructor
 * parses the stored semicolon-separated names and drops stored items whose ordinal is outside 1 to
 * 7. It then appends any missing items with ordinals 1 to 7, writes the corrected string back
 * under KEY_HOME_ACTION_INDEX when anything changed, and finally re-reads and sets the data.
 * submitData keeps featureList pointing at the inherited items list after every update.
 */
package app.action2;

import core.LazyValue;

import kotlin.jvm.internal.Intrinsics;

import app.homeaction.ActionIndexLiveData;
import app.homeaction.ActionIndexPreferences;

import app.compare.ObserverAdapter;

import app.util2.Logger;

import app.datasource.SeekerDataSource;

import android.content.Context;
import android.content.SharedPreferences;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.enums.EnumEntries;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import collections.Iterables;

public final class ActionItemRepository extends SeekerDataSource {

    public final ObserverAdapter featureCallback;
    public final ActionIndexLiveData featureStore;
    public final ActionIndexPreferences settingsStore;
    /** The action items in their current (user) order: the same list as items. */
    public java.util.ArrayList featureList;
    /** The live stored order (the same object as featureStore). */
    public ActionIndexLiveData settingsNotifier;

    public ActionItemRepository() {
        // Logger.context must already be set; checkNotNull throws if it is null.
        Context context = Logger.context;
        Intrinsics.checkNotNull(context);
        ActionIndexPreferences settingsStore = new ActionIndexPreferences(context, 10);
        this.settingsStore = settingsStore;
        String actionIndex = settingsStore.getActionIndex();
        SharedPreferences newSettings = (SharedPreferences) ((LazyValue) settingsStore.preferencesLazy).getValue();
        // The live order wraps the same SharedPreferences and starts from the index read just
        // above.
        this.featureStore = new ActionIndexLiveData(newSettings, actionIndex);
        this.settingsNotifier = this.featureStore;
        this.featureCallback = new ObserverAdapter(1, this);

        ArrayList oldIndexWord = parseActionItems(this.settingsStore.getActionIndex());
        EnumEntries entries = ActionItem.getEntries();
        ArrayList removed = new ArrayList();
        // Collect stored items to drop: only ordinals 1 through 7 skip the add through continue.
        for (Object obj : oldIndexWord) {
            ActionItem item = (ActionItem) obj;
            if (entries.contains(item)) {
                // Items known to ActionItem's feature mapping are kept
                switch (item.ordinal()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        continue;
                    default:
                        break;
                }
            }
            removed.add(obj);
        }

        ArrayList added = new ArrayList();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            ActionItem item = (ActionItem) obj;
            // Only ordinals 1 to 7 are appended, in declaration order; ordinal 0 and anything
            // above 7 are never added.
            if (!oldIndexWord.contains(item)) {
                switch (item.ordinal()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        added.add(obj);
                        break;
                    default:
                        break;
                }
            }
        }
        Logger.debug(this, "removed feature size = " + removed.size() + ", new feature size = " + added.size());
        // Rewrite the preference only when something changed. Example: stored ordinals [5, 0, 2]
        // give removed [0]; if ordinals 1, 3, 4, 6 and 7 exist, they are appended, so [5, 2, 1, 3,
        // 4, 6, 7] is saved.
        if (!(removed.isEmpty() && added.isEmpty())) {
            List list;
            String w;
            ArrayList updated = (ArrayList) CollectionsKt.plus(oldIndexWord, added);
            if (removed.isEmpty()) {
                list = CollectionsKt.toMutableList(updated);
            } else {
                ArrayList update = new ArrayList();
                for (Object obj : updated) {
                    if (!removed.contains(obj)) {
                        update.add(obj);
                    }
                }
                list = update;
            }
            // Names are joined with ';' and no prefix, suffix or limit (-1), the same form
            // parseActionItems splits.
            w = CollectionsKt.joinToString(list, ";", "", "", -1, "...", ActionItemNameMapper.NAME_MAPPER);
            SharedPreferences adjustedIndexValue = (SharedPreferences) ((LazyValue) this.settingsStore.preferencesLazy).getValue();
            SharedPreferences.Editor edit = adjustedIndexValue.edit();
            edit.putString("KEY_HOME_ACTION_INDEX", w);
            edit.apply();
        }
        // Parses the stored index again rather than reusing list, so the data matches whatever
        // getActionIndex now returns.
        setData(ActionItemRepository.parseActionItems(this.settingsStore.getActionIndex()), false);
    }

    @Override
    public void submitData(List newData, boolean force) {
        super.submitData(newData, force);
        this.featureList = this.items;
    }

    /**
     * Splits on ';' and converts each piece with ActionItem.valueOf, keeping order and duplicates;
     * a piece that is not an exact constant name makes valueOf throw IllegalArgumentException.
     */
    public static ArrayList parseActionItems(String indexs) {
        Iterable strings = StringsKt.split(indexs, new String[]{";"}, false, 0);
        ArrayList parsed = new ArrayList(Iterables.sizeOrDefault(strings));
        for (Object string : strings) {
            parsed.add(ActionItem.valueOf((String) string));
        }
        return parsed;
    }
}
