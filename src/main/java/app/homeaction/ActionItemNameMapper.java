/*
 * Supplies the ActionItem-to-text transform used when joining the default home action order: a
 * one-argument function returning the constant's name().
 */
package app.homeaction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

public final class ActionItemNameMapper extends Lambda implements Function1 {
    /**
     * A shared stateless instance, which ActionIndexPreferences passes to joinToString.
     */
    public static final ActionItemNameMapper NAME_MAPPER = new ActionItemNameMapper(1);

    public ActionItemNameMapper(int arity) {
        super(arity);
    }

    @Override // app.assistant.function.Function1
    public final Object invoke(Object obj) {
        ActionItem actionItem = (ActionItem) obj;
        Intrinsics.checkNotNullParameter(actionItem, "it");
        return actionItem.name();
    }
}
