/*
 * For kind 0, closes a fragment's screen by sending a back press to its activity's back-press
 * dispatcher; any other kind does nothing. The log line records whether the fragment is added, and
 * the back press is sent only when it is, so a fragment that is no longer added is left alone.
 */
package app.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.util2.Logger;

public final class FinishRunnable implements Runnable {
    public final int kind;
    public final Fragment fragment;

    public FinishRunnable(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "$this_finish");
                boolean finishNow = fragment.isAdded();
                Logger.info(fragment, "call finish " + fragment + ": finish now = " + finishNow);
                if (fragment.isAdded()) {
                    try {
                        ComponentActivity host = fragment.getActivity();
                        // A missing activity or dispatcher skips the back press without an error.
                        if (host != null) {
                            androidx.activity.OnBackPressedDispatcher dispatcher = host.getOnBackPressedDispatcher();
                            if (dispatcher != null) {
                                dispatcher.onBackPressed();
                            }
                        }
                    } catch (IllegalStateException e) {
                        String message = e.getMessage();
                        Logger.error(fragment, "cannot finish " + fragment + ": " + message);
                    }
                }
                break;
            default:
                break;
        }
    }
}
