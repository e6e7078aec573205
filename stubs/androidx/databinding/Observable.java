// Stand-in for the androidx data-binding runtime (androidx.databinding), written from this app's callers.
package androidx.databinding;

/** An object whose property changes can be observed. */
public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
