/*
 * Receives touch motion events through a single callback.
 */
package app.touch;

import android.view.MotionEvent;

public interface TouchEventListener {
    void onTouchEvent(MotionEvent motionEvent);
}
