package command;

import android.app.Activity;

import java.util.List;

/**
 * The print command the print screen starts for its items (see widget.ViewStubProxy).
 */
public class ViewStubProxy extends widget.ViewStubProxy {
    public ViewStubProxy(Activity activity, List items) {
        super(activity, items);
    }
}
