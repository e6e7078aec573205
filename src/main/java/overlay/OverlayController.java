package overlay;

import androidx.viewbinding.ViewBinding;

/** Shows an overlay layout; binding is that layout. */
public interface OverlayController {
    ViewBinding getBinding();
}
