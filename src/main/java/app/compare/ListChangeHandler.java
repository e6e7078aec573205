/*
 * A one-argument callback bound to a CompareFragment2 that refreshes the compare screen when an
 * observed value changes. Both kinds re-evaluate canCompare and set selectionListener as the
 * grid's touch interceptor only while comparing is allowed; otherwise they clear it to null. Kind
 * 0, which receives a list, also rewrites the info text with the selected and total item counts.
 */
package app.compare;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

import com.samsung.android.gallery.assistant.common.compare.GridView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListChangeHandler extends Lambda implements Function1 {
    public final int kind;
    public final CompareFragment2 fragment;

    public ListChangeHandler(CompareFragment2 compareFragment2, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = compareFragment2;
    }

    @Override // R6.b_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                CompareFragment2 compareFragment2 = this.fragment;
                GridView gridView = compareFragment2.gridView;
                // With no grid view the interceptor update is skipped, but kind 0 still updates
                // the info text.
                if (gridView != null) {
                    gridView.setInterceptTouchEventListener(compareFragment2.canCompare() ? compareFragment2.selectionListener : null);
                }
                TextView textView = compareFragment2.infoView;
                // The string is filled with the selected count first and the total item count
                // second; for example, 2 selected out of 7 gives 2 and 7.
                String string = compareFragment2.getResources().getString(2131952053, compareFragment2.getCompareList().getSelectedItems().size(), ((ArrayList) compareFragment2.getCompareList().items).size());
                if (!(textView == null || string == null)) {
                    textView.setText(string);
                }
                return Unit.INSTANCE;
            // Any kind other than 0 only refreshes the touch interceptor.
            default:
                Boolean bool = (Boolean) obj;
                CompareFragment2 compareFragment22 = this.fragment;
                GridView gridView2 = compareFragment22.gridView;
                if (gridView2 != null) {
                    gridView2.setInterceptTouchEventListener(compareFragment22.canCompare() ? compareFragment22.selectionListener : null);
                }
                return Unit.INSTANCE;
        }
    }
}
