/*
 * Builds a rectangle outline with shaped corners from a shape model. For each of four corners,
 * clockwise from top right, it asks the corner treatment for a corner path sized from the bounds
 * and places it with a translate-and-rotate matrix at that corner of the bounds. A second pass
 * joins consecutive corners with straight edges, placed by matrices anchored where each corner
 * ends. Edges that overlap a corner are collected in edgePath and unioned in at the end. Scratch
 * paths, matrices and point arrays are fields reused on every call, so calls on one instance must
 * not overlap.
 */
package app.media2;

import widget.FrameConsumer;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapePathBuilder {
    /**
     * Index 0 is top right, 1 bottom right, 2 bottom left and 3 top left in all three arrays;
     * edgeMatrices place corner paths and cornerMatrices place the edge that follows each corner.
     */
    public final ShapePath[] cornerPaths;
    public final Matrix[] edgeMatrices;
    public final Matrix[] cornerMatrices;

    public final PointF tempPoint;
    public final Path edgePath;
    public final Path boundsPath;

    public final ShapePath tempShapePath;
    public final float[] tempPoints;
    public final float[] tempPoints2;

    /**
     * Receives each edge while it is tested against the neighbouring corners.
     */
    public final Path overlapPath;
    public final Path tempClipPath;

    /**
     * Always true, so the corner-overlap test runs for every edge.
     */
    public final boolean interiorClip = true;

    public ShapePathBuilder() {
        this.cornerPaths = new ShapePath[4];
        this.edgeMatrices = new Matrix[4];
        this.cornerMatrices = new Matrix[4];
        this.tempPoint = new PointF();
        this.edgePath = new Path();
        this.boundsPath = new Path();
        this.tempShapePath = new ShapePath();
        this.tempPoints = new float[2];
        this.tempPoints2 = new float[2];
        this.overlapPath = new Path();
        this.tempClipPath = new Path();

        for(int index = 0; index < 4; ++index) {
            this.cornerPaths[index] = new ShapePath();
            this.edgeMatrices[index] = new Matrix();
            this.cornerMatrices[index] = new Matrix();
        }

    }

    // Intersects the given path with the corner at index and reports whether anything remains.
    public final boolean intersectsCorner(Path transformedCornerAndSidePath, int index) {
        Path tempClipPath = this.tempClipPath;
        tempClipPath.reset();
        // The corner is placed with the same edge matrix used when it was appended, so the test
        // compares against its drawn position.
        this.cornerPaths[index].applyToPath(this.edgeMatrices[index], tempClipPath);
        RectF bounds = new RectF();
        transformedCornerAndSidePath.computeBounds(bounds, true);
        tempClipPath.computeBounds(bounds, true);
        // The given path is replaced by its intersection with the corner, which is why callers
        // pass a copy.
        transformedCornerAndSidePath.op(tempClipPath, Path.Op.INTERSECT);
        transformedCornerAndSidePath.computeBounds(bounds, true);
        // A non-empty bounds rectangle after the intersection counts as overlap.
        return !bounds.isEmpty() || bounds.width() > 1.0F && bounds.height() > 1.0F;
    }

    public final void appendShapePath(Badge shapeAppearanceModel, float interpolation, RectF bounds, FrameConsumer pathListener, Path pathToAppend) {
        // All three working paths are rewound so that nothing from a previous call leaks into this
        // outline.
        pathToAppend.rewind();
        Path edgePath = this.edgePath;
        edgePath.rewind();
        Path boundsPath = this.boundsPath;
        boundsPath.rewind();
        // boundsPath is the plain rectangle, used later to subtract from overlapping edges.
        boundsPath.addRect(bounds, Path.Direction.CW);

        int index;
        CornerTreatment edgeTreatment;
        com.google.android.material.shape.CornerTreatment cornerSize;
        float toAngle;
        PointF pointF;
        for(index = 0; index < 4; ++index) {
            switch(index) {
                case 1:
                    edgeTreatment = shapeAppearanceModel.bottomRightCornerSize;
                    break;
                case 2:
                    edgeTreatment = shapeAppearanceModel.bottomLeftCornerSize;
                    break;
                case 3:
                    edgeTreatment = shapeAppearanceModel.topLeftCornerSize;
                    break;
                default:
                    edgeTreatment = shapeAppearanceModel.topRightCornerSize;
            }

            switch(index) {
                case 1:
                    cornerSize = shapeAppearanceModel.bottomRightCorner;
                    break;
                case 2:
                    cornerSize = shapeAppearanceModel.bottomLeftCorner;
                    break;
                case 3:
                    cornerSize = shapeAppearanceModel.topLeftCorner;
                    break;
                default:
                    cornerSize = shapeAppearanceModel.topRightCorner;
            }

            ShapePath cornerPath = this.cornerPaths[index];
            // The corner size is resolved against the bounds, and the corner is built as a
            // 90-degree turn at the given interpolation.
            cornerSize.getCornerPath(cornerPath, 90.0f, interpolation, edgeTreatment.getCornerSize(bounds));
            int edgeIndex = index + 1;
            // Rotation is (index + 1) % 4 * 90, so corners 0 to 3 turn by 90, 180, 270 and 0
            // degrees.
            toAngle = (float)(edgeIndex % 4 * 90);
            this.edgeMatrices[index].reset();
            pointF = this.tempPoint;
            switch(index) {
                case 1:
                    pointF.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    pointF.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    pointF.set(bounds.left, bounds.top);
                    break;
                default:
                    pointF.set(bounds.right, bounds.top);
            }

            // Translate followed by preRotate rotates the corner's local points about the origin
            // first and then moves them onto the bound corner chosen above.
            this.edgeMatrices[index].setTranslate(pointF.x, pointF.y);
            this.edgeMatrices[index].preRotate(toAngle);
            float[] tempPoints = this.tempPoints;
            ShapePath corner = this.cornerPaths[index];
            tempPoints[0] = corner.endX;
            tempPoints[1] = corner.endY;
            this.edgeMatrices[index].mapPoints(tempPoints);
            this.cornerMatrices[index].reset();
            // The edge matrix starts where this corner's path ends, with the same rotation, so the
            // following edge leaves the corner in the direction the corner finishes.
            this.cornerMatrices[index].setTranslate(tempPoints[0], tempPoints[1]);
            this.cornerMatrices[index].preRotate(toAngle);
        }

        // Second pass: draws each corner, then the edge from its end to the next corner's start.
        for(index = 0; index < 4; ++index) {
            float[] tempPoints = this.tempPoints;
            ShapePath corner = this.cornerPaths[index];
            tempPoints[0] = corner.startX;
            tempPoints[1] = corner.startY;
            this.edgeMatrices[index].mapPoints(tempPoints);
            // Only the first corner opens a subpath; later corners connect to the previous edge
            // with a straight line.
            if (index == 0) {
                pathToAppend.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                pathToAppend.lineTo(tempPoints[0], tempPoints[1]);
            }

            this.cornerPaths[index].applyToPath(this.edgeMatrices[index], pathToAppend);
            if (pathListener != null) {
                ShapePath cornerShape = this.cornerPaths[index];
                Matrix cornerMatrix = this.edgeMatrices[index];
                ResolutionAnchor listener = (ResolutionAnchor) pathListener.target;
                BitSet incompatibleOps = listener.incompatibleOps;
                // Bits 0 to 3 track corners and bits 4 to 7 track edges in the listener's set.
                incompatibleOps.set(index, false);
                cornerShape.addConnectingShadow(cornerShape.endShadowAngle);
                // The matrix and the shadow operation list are copied because the originals are
                // scratch state that the next call overwrites.
                Matrix cornerMatrixCopy = new Matrix(cornerMatrix);
                ArrayList cornerOperations = new ArrayList<>(cornerShape.shadowOperations);
                listener.cornerOperations[index] = new TransformedOperations(cornerOperations, cornerMatrixCopy);
            }

            // Wraps so that corner 3 connects back to corner 0.
            int edgeIndex = (index + 1) % 4;
            tempPoints = this.tempPoints;
            corner = this.cornerPaths[index];
            tempPoints[0] = corner.endX;
            tempPoints[1] = corner.endY;
            this.edgeMatrices[index].mapPoints(tempPoints);
            tempPoints = this.tempPoints2;
            corner = this.cornerPaths[edgeIndex];
            tempPoints[0] = corner.startX;
            tempPoints[1] = corner.startY;
            this.edgeMatrices[edgeIndex].mapPoints(tempPoints);
            // Edge length is the distance between this corner's mapped end and the next corner's
            // mapped start, shortened by 0.001 and clamped at 0. Ends 10 units apart give 9.999,
            // and coincident ends give 0.
            float w = (float)Math.hypot(this.tempPoints[0] - this.tempPoints2[0], this.tempPoints[1] - this.tempPoints2[1]);
            float lineLength = Math.max(w - 0.001F, 0.0F);
            tempPoints = this.tempPoints;
            corner = this.cornerPaths[index];
            tempPoints[0] = corner.endX;
            tempPoints[1] = corner.endY;
            this.edgeMatrices[index].mapPoints(tempPoints);
            float edgeShadowOffset = 0.0F;
            if (index != 1 && index != 3) {
                edgeShadowOffset = Math.abs(bounds.centerY() - this.tempPoints[1]);
            } else {
                edgeShadowOffset = Math.abs(bounds.centerX() - this.tempPoints[0]);
            }

            ShapePath shapePathForEdge = this.tempShapePath;
            // Starts the edge at the local origin; the corner matrix then maps it into place.
            shapePathForEdge.reset(0.0F, 270.0F, 0.0F);
            Object edge;
            switch(index) {
                case 1:
                    edge = shapeAppearanceModel.bottomEdge;
                    break;
                case 2:
                    edge = shapeAppearanceModel.leftEdge;
                    break;
                case 3:
                    edge = shapeAppearanceModel.topEdge;
                    break;
                default:
                    edge = shapeAppearanceModel.rightEdge;
            }

            edge.getClass();
            // Every edge is drawn as a straight line of lineLength; the edge object from the model
            // is only dereferenced.
            shapePathForEdge.lineTo(lineLength, 0.0F);
            Path edgeShadowPath = this.overlapPath;
            edgeShadowPath.reset();
            shapePathForEdge.applyToPath(this.cornerMatrices[index], edgeShadowPath);
            // intersectsCorner overwrites the path it is given with the intersection, so each
            // check runs on its own copy of overlapPath. Edges that touch a corner go to edgePath
            // instead of the main outline.
            if (this.interiorClip && (this.intersectsCorner(new Path(edgeShadowPath), index) || this.intersectsCorner(new Path(edgeShadowPath), edgeIndex))) {
                // Sets overlapPath to the edge minus the bounds rectangle.
                edgeShadowPath.op(edgeShadowPath, boundsPath, Path.Op.DIFFERENCE);
                tempPoints = this.tempPoints;
                tempPoints[0] = shapePathForEdge.startX;
                tempPoints[1] = shapePathForEdge.startY;
                this.cornerMatrices[index].mapPoints(tempPoints);
                // Each overlapping edge starts its own subpath in edgePath, at the mapped start of
                // the edge.
                edgePath.moveTo(tempPoints[0], tempPoints[1]);
                shapePathForEdge.applyToPath(this.cornerMatrices[index], edgePath);
            } else {
                // Edges that do not overlap a corner continue the main outline directly.
                shapePathForEdge.applyToPath(this.cornerMatrices[index], pathToAppend);
            }

            if (pathListener != null) {
                Matrix edgeMatrix = this.cornerMatrices[index];
                ResolutionAnchor listener = (ResolutionAnchor) pathListener.target;
                listener.incompatibleOps.set(index + 4, false);
                shapePathForEdge.addConnectingShadow(shapePathForEdge.endShadowAngle);
                Matrix edgeMatrixCopy = new Matrix(edgeMatrix);
                ArrayList edgeOperations = new ArrayList<>(shapePathForEdge.shadowOperations);
                listener.edgeOperations[index] = new TransformedOperations(edgeOperations, edgeMatrixCopy);
            }
        }

        // The outline is closed before edgePath is unioned in, and the union is skipped when no
        // edge overlapped a corner.
        pathToAppend.close();
        edgePath.close();
        if (!edgePath.isEmpty()) {
            pathToAppend.op(edgePath, Path.Op.UNION);
        }

    }
}
