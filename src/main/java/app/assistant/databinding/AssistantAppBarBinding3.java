/*
 * Data-binding class for a layout with an app bar, toolbar, spinner and recycler list. It finds
 * the views once by id, hands three of them to the AssistantRecyclerBinding parent and keeps a
 * single dirty flag. No variables are bound, so executeBindings only clears the flag and
 * onFieldChange never asks for a rebind.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerViewV2;

public final class AssistantAppBarBinding3 extends AssistantRecyclerBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
   * LinearLayout, which has no entry here.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131362820, 1);
    viewIdMap.put(2131361887, 2);
    viewIdMap.put(2131362819, 3);
    viewIdMap.put(2131362709, 4);
    viewIdMap.put(2131362000, 5);
    viewIdMap.put(2131361921, 6);
    viewIdMap.put(2131362302, 7);
  }

  /**
   * Set to 1 by invalidateAll during construction; any non-zero value makes hasPendingBindings
   * report a pending rebind.
   */
  public long dirtyFlags = -1L;

  public AssistantAppBarBinding3(View root) {
    // The views are looked up before the private constructor runs because super needs the typed
    // views as arguments.
    this(root, bindElements(root));
  }

  private AssistantAppBarBinding3(View root, Object[] bindings) {
    super(null, root, (AssistantAppBarLayout) bindings[2], (AssistantRecyclerViewV2) bindings[7], (Spinner) bindings[4]);
    // The other bound views are only type-checked, not kept.
    FrameLayout frameLayout = (FrameLayout) bindings[6];
    FrameLayout frameLayout2 = (FrameLayout) bindings[5];
    MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root lets ViewDataBinding find this binding again from the view.
    setRootTag(root);
    // Starts with the dirty flag set, so executeBindings runs once on the first rebind.
    invalidateAll();
  }

  private static Object[] bindElements(View root) {
    // The 8 is the array size: seven mapped ids plus the root in slot 0.
    return ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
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
