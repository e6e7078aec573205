// Stand-in for the androidx data-binding runtime (androidx.databinding), written from this app's callers.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

/** Creates the weak listener a binding registers on one observed field. */
interface CreateWeakListener {
    WeakListener create(ViewDataBinding viewDataBinding, int localFieldId, ReferenceQueue<ViewDataBinding> referenceQueue);
}
