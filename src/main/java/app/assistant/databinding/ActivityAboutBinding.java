package app.assistant.databinding;

import android.view.View;

/**
 * The About screen's binding (activity_about) as the about inflater names it; see
 * databinding.ActivityAboutBinding.
 */
public class ActivityAboutBinding extends databinding.ActivityAboutBinding {
    public ActivityAboutBinding(View root) {
        super(root);
    }
}
