/*
 * Click handler that sends a view click to the host activity's back-press dispatcher. The kind
 * value only picks a branch, and each branch ends in the same onBackPressed call, so both values
 * give the same result.
 */
package app.assistant.clicks;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.AssistantToolbar;

import app.activity.ActivityHost;

public final class BackPressClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityHost activity;

    public BackPressClickListener(ActivityHost activityHost, int i) {
        this.kind = i;
        this.activity = activityHost;
    }

    @Override
    public final void onClick(View view) {
        // The assignment compiles only because ActivityHost is a ComponentActivity, which supplies
        // getOnBackPressedDispatcher.
        ComponentActivity activityHost = this.activity;
        switch (this.kind) {
            case 0:
                int defaultFlag = AssistantAppBarLayout.DEFAULT_FLAG;
                // The dispatcher runs any enabled registered back callbacks first and falls back
                // to the activity's default back handling when none handles it.
                activityHost.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                defaultFlag = AssistantToolbar.DEFAULT_FLAG;
                activityHost.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
