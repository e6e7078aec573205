package app.permission;

import app.assistant.util.Lambda;

import functions.OnBackListener;

import androidx.activity.j_2;

public final class StoreOwnerSupplier
        extends Lambda
        implements OnBackListener {

    public final j_2 owner;
    public final int index;

    public StoreOwnerSupplier(j_2 lifeOwner, int optCode) {
        super(0);
        this.index = optCode;
        this.owner = lifeOwner;
    }

    @Override
    public final Object invoke() {
        // indices cycle through the owner's three providers; anything above 13 uses o()
        return switch (index) {
            // PermissionActivity passes 0, 1 and 2, one for each supplier DialogBuilder takes.
            // Negative indices also fall to o().
            case 0, 3, 6, 9, 12 -> owner.m();
            case 1, 4, 7, 10, 13 -> owner.u();
            default -> owner.o();
        };
    }
}
