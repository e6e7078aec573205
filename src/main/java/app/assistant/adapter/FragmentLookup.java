/*
 * Supplies on demand the object that a lazy lookup needs from a fragment, chosen by kind. Some
 * kinds return the fragment itself, kind 12 returns its argument bundle, and the rest return the
 * navigation back-stack entry of a fixed destination id, found through the fragment's
 * NavController. Nothing is cached, so each invoke looks the value up again.
 */
package app.assistant.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;

import app.util.Helpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentLookup extends Lambda implements Function0 {

    /**
     * Kinds 0–3 share one destination and 9–10 share another, while 11 and 14–16 each have their
     * own. Kinds 4–8, 13 and 17–19 return the fragment. Any kind from 20 up, or below 0, gets the
     * default destination.
     */
    public final int kind;


    public final Fragment fragment;

    public FragmentLookup(int kind, Fragment fragment) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;

        switch (this.kind) {
            case 0: {
                // getBackStackEntry throws IllegalArgumentException when that destination is not
                // on the back stack, so these kinds need it to have been navigated to first.
                return NavHostFragment.findNavController(fragment).getBackStackEntry(2131362001);
            }
            case 1: {
                return NavHostFragment.findNavController(fragment).getBackStackEntry(2131362001);
            }
            case 2: {
                return NavHostFragment.findNavController(fragment).getBackStackEntry(2131362001);
            }
            case 3: {
                return NavHostFragment.findNavController(fragment).getBackStackEntry(2131362001);
            }
            case 4: {
                return this.fragment;
            }
            case 5: {
                return this.fragment;
            }
            case 6: {
                return this.fragment;
            }
            case 7: {
                return this.fragment;
            }
            case 8: {
                return this.fragment;
            }
            case 9: {
                return NavHostFragment.findNavController(fragment).getBackStackEntry(2131362553);
            }
            case 10: {
                return NavHostFragment.findNavController(fragment).getBackStackEntry(2131362553);
            }
            case 11: {
                return NavHostFragment.findNavController(fragment).getBackStackEntry(2131362730);
            }
            case 12: {
                Bundle arguments = this.fragment.getArguments();
                // A fragment created without arguments has none. In that case this branch throws
                // IllegalStateException with a message naming the fragment, rather than returning
                // null.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(Helpers.concat("Fragment ", this.fragment, " has null arguments"));
            }
            case 13: {
                return this.fragment;
            }
            case 14: {
                return NavHostFragment.findNavController(fragment).getBackStackEntry(2131362891);
            }
            case 15: {
                return NavHostFragment.findNavController(fragment).getBackStackEntry(2131362891);
            }
            case 16: {
                return NavHostFragment.findNavController(fragment).getBackStackEntry(2131362891);
            }
            case 17: {
                return this.fragment;
            }
            case 18: {
                return this.fragment;
            }
            case 19: {
                return this.fragment;
            }
            default: {
                return NavHostFragment.findNavController(this.fragment).getBackStackEntry(2131362883);
            }
        }


    }
}
