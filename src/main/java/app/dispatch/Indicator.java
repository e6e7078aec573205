package app.dispatch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The page indicator of a pager app bar: a row of dots, one per page, the selected page's dot
 * marked. A click on a dot goes to the listener (see ClickHandler kind 13).
 */
public class Indicator extends LinearLayout {
    public IndicatorListener listener;
    public final ArrayList<View> indicators = new ArrayList<>();
    public int selectedPosition = -1;

    public Indicator(Context context) {
        super(context);
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the dot of the given page as selected. */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        for (int i = 0; i < this.indicators.size(); i++) {
            this.indicators.get(i).setSelected(i == position);
        }
    }
}
