/*
 * Runnable that, whatever its type code, null-checks its owning ViewerController and calls its
 * refresh method when run.
 */
package app.filmstrip;

import kotlin.jvm.internal.Intrinsics;

import app.assistant.viewer.ViewerController;

public final class ActionRunnable implements Runnable {

    public final int type;
    public final ViewerController owner;

    public ActionRunnable(ViewerController owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Both branches make the same refresh call, so the type value does not change what run
        // does.
        switch (type) {
            case 0:
                refreshOwner(owner);
                break;
            default:
                refreshOwner(owner);
                break;
        }
    }

    private static void refreshOwner(ViewerController owner) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.refresh();
    }
}
