package app.ui;

/** Called when a back press is handled for a registered key. */
public interface OnBackListener {
    void onBack();
}
