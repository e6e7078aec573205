/*
 * Holds two text views and a recycler view for a list layout; the constructor stores them and
 * registers no observable fields.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListTextBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public final TextView firstText;
    public final TextView secondText;
    public final RecyclerView recyclerView;

    public ListTextBinding(Object view, View root, TextView firstText, TextView secondText, RecyclerView recyclerView) {
        super(view, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.recyclerView = recyclerView;
    }
}
