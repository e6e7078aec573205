/*
 * Binds the onboarding screen by hand: inflate loads activity_onboarding_permission, and the
 * constructor looks up the app bar and the button by id. It extends ViewDataBinding but declares
 * no variables, so every binding hook below does nothing and reports no pending work.
 */
package app.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.R;

/**
 * View binding of activity_onboarding_permission (the onboarding screen): the views its code uses, looked up by id.
 */
public class OnBoardingBinding extends ViewDataBinding {
    public final com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout appBar;
    public final android.widget.Button button;

    public OnBoardingBinding(View root) {
        super(null, root, 0);
        this.appBar = root.findViewById(R.id.app_bar);
        this.button = root.findViewById(R.id.button);
    }

    public static OnBoardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding_permission, parent, false);
        // Unlike the save-PDF binding, attachToParent with a null parent is skipped rather than
        // failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new OnBoardingBinding(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
