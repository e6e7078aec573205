// Stand-in for the androidx data-binding runtime (androidx.databinding), written from this app's callers.
// A real build generates this interface; the app has no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
