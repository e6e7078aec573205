package app.media2;

import android.graphics.drawable.Drawable;

import java.util.BitSet;

/**
 * A shape drawable's record of the shadow operations of its outline: four corners (bits 0-3) and
 * four edges (bits 4-7). A set bit marks an operation that can't be drawn as a compat shadow.
 */
public abstract class ResolutionAnchor extends Drawable {
    public final BitSet incompatibleOps = new BitSet(8);
    public final TransformedOperations[] cornerOperations = new TransformedOperations[4];
    public final TransformedOperations[] edgeOperations = new TransformedOperations[4];
}
