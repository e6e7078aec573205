/*
 * A LiveData observer that routes each emitted value by kind. Kind 0 redraws a CompareAdapter in
 * full. Any other kind parses a String into action items and stores them in an
 * ActionItemRepository. The target must match the kind, otherwise the cast in onChanged throws.
 */
package app.compare;

import androidx.lifecycle.Observer;

import app.action2.ActionItemRepository;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Object target;

    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.B_2
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                CompareAdapter compareAdapter = (CompareAdapter) this.target;
                Intrinsics.checkNotNullParameter(compareAdapter, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                // The emitted list is only null-checked; the adapter rereads its items from its
                // own source when redrawing.
                compareAdapter.notifyDataSetChanged();
                return;
            default:
                String str = (String) obj;
                ActionItemRepository actionItemRepository = (ActionItemRepository) this.target;
                Intrinsics.checkNotNullParameter(actionItemRepository, "this$0");
                // A null string throws here, before any parsing or storing happens.
                Intrinsics.checkNotNullParameter(str, "it");
                actionItemRepository.setItems(ActionItemRepository.parseActionItems(str), false);
                return;
        }
    }
}
