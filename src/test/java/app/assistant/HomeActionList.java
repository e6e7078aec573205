package app.assistant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.action2.ActionItemRepository;
import app.action2.ImportManager;
import app.assistant.support.MiscUtils;
import app.broadcast.BroadcastRegistry;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.samsung.android.gallery.assistant.R;
import app.homeaction.ActionIndexLiveData;
import app.homeaction.ActionIndexPreferences;
import app.util2.Logger;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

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

    /**
     * A test's clean start on home: no selection, no sticky bus events, the default order, and the click debounce
     * (DebouncedClickListener's process-wide flag, whose re-enabling timer dies with an earlier test's looper) open.
     */
    public static void reset() {
        ImportManager.itemStore.setItems(Collections.emptyList(), true);
        BroadcastRegistry.stickyEvents.clear();
        resetOrder();
        MiscUtils.enabled = true;
    }

    /** Taps the home row with this title, as a user does, and waits until the app has left home. */
    public static NavController open(Activity activity, String title) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view_actions);
        int row = titles(list).indexOf(title);
        if (row < 0) {
            throw new AssertionError("no home row " + title + " in " + titles(list));
        }
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        NavController nav = NavHostFragment.findNavController(((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment));
        runUntil(() -> nav.getCurrentDestination().getId() != R.id.assistant_main_fragment);
        // A user's next tap comes later than the debounce window of this one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return nav;
    }

    /** The screen the app shows now: the navigation host's current fragment. */
    public static Fragment screen(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The activity's window laid out on a 480x800 screen, as a user sees it; returns its root view. */
    public static View layOutScreen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return root;
    }

    /** The shown edit screen's list of pictures, laid out on a 480x800 screen as a user sees it. */
    public static RecyclerView editList(Activity activity) {
        layOutScreen(activity);
        return listIn(screen(activity).getView());
    }

    private static RecyclerView listIn(View view) {
        if (view instanceof AssistantRecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** The edit screen's header as shown: its count, and ", All" while its All box is on. */
    public static String header(Activity activity) {
        String count = ((TextView) activity.findViewById(R.id.txt_count)).getText().toString();
        return ((CheckBox) activity.findViewById(R.id.check_box)).isChecked() ? count + ", All" : count;
    }

    /** Taps the edit list's picture at this row, as a user does, and returns the header then. */
    public static String tap(Activity activity, int row) {
        editList(activity).getChildAt(row).performClick();
        // A user's next tap comes later than the debounce window of this one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return header(activity);
    }

    /** Runs the main looper (and lets workers run) until done, for at most ten seconds. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(5);
            } else {
                ShadowLooper.runMainLooperOneTask();
            }
        }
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
