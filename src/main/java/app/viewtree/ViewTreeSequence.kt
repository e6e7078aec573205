/*
 * Lazily yields every descendant of a view group depth-first, each parent before its children,
 * excluding the group itself.
 */
package app.viewtree

import android.view.View
import android.view.ViewGroup

// viewtree 하위 요소들을 Sequence로 반환 (재귀적으로 내려감)
fun viewTreeSequence(group: ViewGroup): Sequence<View> = sequence {
    for (i in 0 until group.childCount) {
        val child = group.getChildAt(i)
        yield(child)
        if (child is ViewGroup) {
            yieldAll(viewTreeSequence(child))
        }
    }
}
