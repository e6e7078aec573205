package app.media2;

import android.graphics.RectF;

import com.google.android.material.shape.EdgeTreatment;

/**
 * The shape model of a badge: a treatment and a size for each corner, and a treatment for each
 * edge. The default is a plain rectangle.
 */
public class Badge {
    public com.google.android.material.shape.CornerTreatment topLeftCorner = new com.google.android.material.shape.CornerTreatment();
    public com.google.android.material.shape.CornerTreatment topRightCorner = new com.google.android.material.shape.CornerTreatment();
    public com.google.android.material.shape.CornerTreatment bottomRightCorner = new com.google.android.material.shape.CornerTreatment();
    public com.google.android.material.shape.CornerTreatment bottomLeftCorner = new com.google.android.material.shape.CornerTreatment();

    public CornerTreatment topLeftCornerSize = new AbsoluteSize(0.0f);
    public CornerTreatment topRightCornerSize = new AbsoluteSize(0.0f);
    public CornerTreatment bottomRightCornerSize = new AbsoluteSize(0.0f);
    public CornerTreatment bottomLeftCornerSize = new AbsoluteSize(0.0f);

    public EdgeTreatment topEdge = new EdgeTreatment();
    public EdgeTreatment rightEdge = new EdgeTreatment();
    public EdgeTreatment bottomEdge = new EdgeTreatment();
    public EdgeTreatment leftEdge = new EdgeTreatment();

    /** A corner size fixed in pixels. */
    public static final class AbsoluteSize implements CornerTreatment {
        public final float size;

        public AbsoluteSize(float size) {
            this.size = size;
        }

        @Override
        public float getCornerSize(RectF bounds) {
            return size;
        }
    }
}
