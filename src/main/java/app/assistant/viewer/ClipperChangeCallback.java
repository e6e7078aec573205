/*
 * One-argument lambda that sends two kinds of change notification to
 * ClipperPresenter.refreshPageInfo. Variant 0 takes a Number from the sticker model's DataChange,
 * and any other variant takes a List from the filtered-list LiveData. The argument is only cast,
 * refreshPageInfo re-reads the presenter's state itself, and Unit is returned.
 */
package app.assistant.viewer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClipperChangeCallback extends Lambda implements Function1 {
    // Selects which observed value this callback handles.
    public final int variant;
    public final ClipperPresenter presenter;

    public ClipperChangeCallback(ClipperPresenter clipperPresenter, int i) {
        super(1);
        this.variant = i;
        this.presenter = clipperPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((Number) obj).intValue();
                ClipperPresenter.refreshPageInfo(this.presenter);
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                ClipperPresenter.refreshPageInfo(this.presenter);
                return Unit.INSTANCE;
        }
    }
}
