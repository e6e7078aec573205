/*
 * Kotlin one-argument lambda that maps an ActionItem to its enum constant name; the shared
 * NAME_MAPPER instance gives the element text when the action order is joined for storage.
 */
package app.action2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

public final class ActionItemNameMapper extends Lambda implements Function1 {
    public static final ActionItemNameMapper NAME_MAPPER = new ActionItemNameMapper(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ActionItem) obj, "it");
        return ((ActionItem) obj).name();
    }

    public ActionItemNameMapper(int arity) {
        super(arity);
    }
}
