package app.compare;

import androidx.lifecycle.B_2;

import app.action2.ActionItemRepository;

import java.util.List;

/**
 * One observer type serves two targets. kind decides how the value and target are cast, so a kind
 * paired with the wrong target fails at the cast.
 */
public final class ObserverAdapter implements B_2 {
    public final int kind;
    public final Object target;

    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.B_2
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                CompareAdapter compareAdapter = (CompareAdapter) this.target;
                S6.k_2.e(compareAdapter, "this$0");
                S6.k_2.e(list, "it");
                // The list is checked for null but otherwise unused. Any emission calls f on the
                // adapter.
                compareAdapter.f();
                return;
            default:
                String str = (String) obj;
                ActionItemRepository actionItemRepository = (ActionItemRepository) this.target;
                S6.k_2.e(actionItemRepository, "this$0");
                S6.k_2.e(str, "it");
                // Any other kind reparses the whole string and replaces the items, passing false.
                actionItemRepository.setItems(ActionItemRepository.parseActionItems(str), false);
                return;
        }
    }
}
