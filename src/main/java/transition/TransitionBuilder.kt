/*
 * Builds a transition set whose bounds, transform, clip-bounds and image-matrix changes all run at
 * once, so a shared element moves, resizes, crops and rescales in one motion. Each build call
 * returns a new set.
 */
package transition

import android.content.Context
import android.transition.ChangeBounds
import android.transition.ChangeClipBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.Transition
import android.transition.TransitionSet
import android.view.animation.PathInterpolator

/** Shared-element transition between an edit list thumbnail and the viewer. */
class TransitionBuilder(private val context: Context) {
    fun build(): Transition {
        return TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(ChangeBounds())
            addTransition(ChangeTransform())
            addTransition(ChangeClipBounds())
            addTransition(ChangeImageTransform())
            // The length comes from the platform's medium animation time, read from the context's
            // resources on each build.
            duration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            interpolator = PathInterpolator(0.22f, 0.25f, 0f, 1f)
        }
    }
}
