/*
 * Click handler that asks the activity hosting a fragment to perform its back press. As in the
 * activity version, kind picks a branch, but both branches make the same call.
 */
package app.assistant.clicks;

import app.permission.BaseActivity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.AssistantToolbar;

import navigation.stack.FragmentHolder;

public final class FragmentBackClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentHolder fragment;

    public FragmentBackClickListener(FragmentHolder fragmentHolder, int i) {
        this.kind = i;
        this.fragment = fragmentHolder;
    }

    @Override
    public final void onClick(View view) {
        // Held as a Fragment, so FragmentHolder must be a Fragment subclass for this to compile.
        Fragment fragmentHolder = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // cast throws ClassCastException for a host that is not a BaseActivity, so the fragment
        // must be attached to a BaseActivity when the click arrives.
        switch (this.kind) {
            case 0:
                int defaultFlag = AssistantAppBarLayout.DEFAULT_FLAG;
                ((BaseActivity) fragmentHolder.requireActivity()).onBackPressed();
                break;
            default:
                defaultFlag = AssistantToolbar.DEFAULT_FLAG;
                ((BaseActivity) fragmentHolder.requireActivity()).onBackPressed();
                break;
        }
    }
}
