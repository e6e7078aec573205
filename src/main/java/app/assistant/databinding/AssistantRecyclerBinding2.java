package app.assistant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

/**
 * Holds one recycler view and no variables. dirtyFlags starts at 0, so R0 reports nothing pending
 * until T0 sets bit 1.
 */
public final class AssistantRecyclerBinding2 extends ViewDataBinding {

  public long dirtyFlags;

  public final AssistantRecyclerView recyclerView;

  public AssistantRecyclerBinding2(Object _bindingComponent, View root,
      AssistantRecyclerView recyclerView) {
    super(0, root, _bindingComponent);
    this.recyclerView = recyclerView;
  }

  @Override
  public final void O0() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean R0() {
    // The lock keeps the 64-bit read consistent with writes from other threads.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void T0() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    Y0();
  }

  @Override
  public final boolean W0(int i, int j, Object o) {
    return false;
  }

}
