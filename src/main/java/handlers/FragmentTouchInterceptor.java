package handlers;

import touch.InterceptTouchListener;

/**
 * The compare grid's touch interceptor: owner is the compare screen (a compare.CompareFragment)
 * whose images get the touches.
 */
public final class FragmentTouchInterceptor implements InterceptTouchListener {
    public final Object owner;

    public FragmentTouchInterceptor(Object owner) {
        this.owner = owner;
    }
}
