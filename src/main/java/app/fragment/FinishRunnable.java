package app.fragment;

import S6.k_2;

import android.os.Bundle;

import androidx.activity.j_2;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.u_2;

import app.util2.Logger;

/**
 * One runnable for two jobs chosen by kind: 0 finishes the fragment, and any other value hands its
 * saved Bundle on.
 */
public final class FinishRunnable implements Runnable {
    public final int kind;
    public final u_2 fragment;

    public FinishRunnable(int kind, u_2 fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                u_2 fragment = this.fragment;
                k_2.e(fragment, "$this_finish");
                boolean finishNow = fragment.R();
                Logger.info(fragment, "call finish " + fragment + ": finish now = " + finishNow);
                // R() is called again here, so the logged value and the checked one can differ.
                if (fragment.R()) {
                    try {
                        j_2 host = fragment.F();
                        if (host != null) {
                            androidx.activity.u_2 dispatcher = host.e();
                            if (dispatcher != null) {
                                dispatcher.b();
                            }
                        }
                    } catch (IllegalStateException e) {
                        String message = e.getMessage();
                        Logger.error(fragment, "cannot finish " + fragment + ": " + message);
                    }
                }
                break;
            default:
                u_2 fragment2 = this.fragment;
                e0_2 fragmentManager = fragment2.R;
                Bundle savedState = fragment2.e_3;
                fragmentManager.g.f(savedState);
                // Cleared after it is passed on, so a second run passes null instead of the old
                // state.
                fragment2.e_3 = null;
                break;
        }
    }
}
