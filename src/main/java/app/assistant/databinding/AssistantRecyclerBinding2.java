/*
 * Binding that holds one AssistantRecyclerView and has no bound variables. Its only state is a
 * dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings reports.
 */
package app.assistant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

public final class AssistantRecyclerBinding2 extends ViewDataBinding {

  /**
   * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings returns
   * false until something invalidates.
   */
  public long dirtyFlags;

  public final AssistantRecyclerView recyclerView;

  public AssistantRecyclerBinding2(Object _bindingComponent, View root,
      AssistantRecyclerView recyclerView) {
    super(_bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Read under the same lock as the writers, so a rebind and an invalidate on different threads
    // see one consistent value.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object o, int j) {
    return false;
  }

}
