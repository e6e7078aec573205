package app.assistant;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.action2.ActionItemRepository;
import app.action2.ImportManager;
import app.homeaction.ActionIndexLiveData;
import app.homeaction.ActionIndexPreferences;
import app.util2.Logger;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The home action list in tests: its saved order reset (the repository is process-wide, so it keeps the
 * preferences of the first test's application), and its rows read as drawn (each row's first text, its title).
 */
public final class HomeActionList {
    private HomeActionList() {
    }

    /**
     * Drops the saved order: the repository and the preferences go back to the default order. The repository
     * (ImportManager.repository) lives as long as the process, here as long as the test JVM, and holds the
     * SharedPreferences object of the first test that made it, while Robolectric gives every test a new one: it is
     * tied to this test's preferences first (its preferences and its live order), as it is in a real process.
     */
    public static void resetOrder() {
        ActionItemRepository repository = ImportManager.repository;
        ActionIndexPreferences store = repository.settingsStore;
        SharedPreferences current = new ActionIndexPreferences(Logger.context).getSharedPreferences();
        try {
            Field value = store.preferencesLazy.getClass().getDeclaredField("value");
            value.setAccessible(true);
            value.set(store.preferencesLazy, current);
            current.edit().remove("KEY_HOME_ACTION_INDEX").commit();
            Field featureStore = ActionItemRepository.class.getDeclaredField("featureStore");
            featureStore.setAccessible(true);
            featureStore.set(repository, new ActionIndexLiveData(current, store.getActionIndex()));
            repository.settingsNotifier = repository.featureStore;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        repository.setItems(ActionItemRepository.parseActionItems(store.getActionIndex()), false);
    }

    /** The saved order, as the app reads it. */
    public static String savedOrder() {
        return ImportManager.repository.settingsStore.getSharedPreferences().getString("KEY_HOME_ACTION_INDEX", null);
    }

    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 3000);
    }

    public static List<String> titles(RecyclerView list) {
        layOut(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(firstText(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return titles;
    }

    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
