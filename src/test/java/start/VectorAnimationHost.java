/*
 * The host's animation of a drawable's state change (a checkbox's tick, for one). Robolectric's animated vector
 * drawable takes start() without running anything, so a state list drawable stays on its transition's first frame
 * (a box set checked is drawn empty). Here a transition's animation runs on the UI thread's animators, as the
 * drawable itself does when it has no render thread. Registered for every run in robolectric.properties.
 */
package start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.drawable.AnimatedVectorDrawable;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(className = "android.graphics.drawable.AnimatedStateListDrawable$AnimatedVectorDrawableTransition",
        isInAndroidSdk = false)
public class VectorAnimationHost {
    @RealObject
    private Object transition;

    @Implementation
    protected void start() {
        Transition fields = reflector(Transition.class, transition);
        if (fields.getReversed()) {
            fields.start();
            return;
        }
        AnimatedVectorDrawable drawable = fields.getDrawable();
        drawable.forceAnimationOnUI();
        reflector(Animation.class, drawable).start();
    }

    @ForType(className = "android.graphics.drawable.AnimatedStateListDrawable$AnimatedVectorDrawableTransition")
    interface Transition {
        @Accessor("mAvd")
        AnimatedVectorDrawable getDrawable();

        @Accessor("mReversed")
        boolean getReversed();

        @Direct
        void start();
    }

    @ForType(AnimatedVectorDrawable.class)
    interface Animation {
        @Direct
        void start();
    }
}
