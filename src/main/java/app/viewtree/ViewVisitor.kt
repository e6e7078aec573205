package app.viewtree

import android.view.View
import android.view.ViewGroup

// 해당 뷰와 그 하위 뷰트리 요소들을 Sequence로 반환
fun viewVisitor(view: View): Sequence<View> = sequence {
    // Unlike viewTreeSequence, the starting view itself comes first.
    yield(view)
    if (view is ViewGroup) {
        yieldAll(viewTreeSequence(view))
    }
}
