package app.media2;

/**
 * The size of one corner of a Badge shape, computed from the shape's bounds.
 */
public interface CornerTreatment extends com.google.android.material.shape.CornerSize {
}
