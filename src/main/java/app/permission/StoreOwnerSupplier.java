/*
 * Supplies one of the owner activity's view-model pieces, chosen by index: the default factory,
 * the store or the default creation extras, as ViewModelLazy requests them.
 */
package app.permission;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

public final class StoreOwnerSupplier
        extends Lambda
        implements Function0 {

    public final ComponentActivity owner;
    /**
     * PermissionActivity passes 0 for the factory, 1 for the store and 2 for the creation extras.
     */
    public final int index;

    public StoreOwnerSupplier(ComponentActivity lifeOwner, int optCode) {
        super(0);
        this.index = optCode;
        this.owner = lifeOwner;
    }

    @Override
    public final Object invoke() {
        // indices cycle through the owner's three providers; anything above 13 uses o()
        return switch (index) {
            case 0, 3, 6, 9, 12 -> owner.getDefaultViewModelProviderFactory();
            case 1, 4, 7, 10, 13 -> owner.getViewModelStore();
            default -> owner.getDefaultViewModelCreationExtras();
        };
    }
}
