package app.assistant.viewer;

import java.util.List;

/**
 * Both variants ignore the value and just refresh the clipper page info. Variant 0 still unboxes
 * it, so a non-Number throws there.
 */
public final class ClipperChangeCallback extends S6.m_2 implements R6.b_2 {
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
                return D6.q_2.a;
            default:
                List list = (List) obj;
                ClipperPresenter.refreshPageInfo(this.presenter);
                return D6.q_2.a;
        }
    }
}
