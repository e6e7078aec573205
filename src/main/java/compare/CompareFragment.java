package compare;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RecyclerItemBinder;
import app.compare.CompareViewHolder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

import navigation.stack.FragmentHolder;

/**
 * The compare screen as its grid (GridView) sees it: the compared items, the list showing them,
 * the holders of the visible images (refreshed by the grid on each touch down) and the handling of
 * a touch on an image's buttons.
 */
public abstract class CompareFragment extends FragmentHolder {
    public RecyclerView recyclerView;
    public ArrayList<CompareViewHolder> photoViewHolderList = new ArrayList<>();

    public CompareFragment(Function3 inflater) {
        super(inflater);
    }

    /** The compared items (getItems()). */
    public abstract RecyclerItemBinder getCompareData();

    /** A touch at (x, y) landed on a button of one of the images. */
    public abstract void handleButtonTouch(float x, float y);
}
