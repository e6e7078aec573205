package app.media2;

import android.graphics.Matrix;

import java.util.List;

/**
 * The shadow operations of one corner or edge, with the matrix that places them on the outline.
 */
public final class TransformedOperations {
    public final List operations;
    public final Matrix matrix;

    public TransformedOperations(List operations, Matrix matrix) {
        this.operations = operations;
        this.matrix = matrix;
    }
}
