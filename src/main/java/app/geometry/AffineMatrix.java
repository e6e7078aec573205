/*
 * An immutable 2x3 affine matrix held as doubles, with equality over all six entries, a hash that
 * agrees with it, and a row-by-row text form. The constructor takes floats in column order (m00,
 * m10, m01, m11, m02, m12), so callers pass the first column first, not the first row.
 */
package app.geometry;

import java.io.Serializable;

public final class AffineMatrix implements Cloneable, Serializable {
    public final double m00;

    public final double m01;

    public final double m02;

    public final double m10;

    public final double m11;

    public final double m12;

    public AffineMatrix(float m00, float m10, float m01, float m11, float m02, float m12) {
        this.m00 = (double) m00;
        this.m10 = (double) m10;
        this.m01 = (double) m01;
        this.m11 = (double) m11;
        this.m02 = (double) m02;
        this.m12 = (double) m12;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone cannot throw here; the catch exists
            // only because the exception is checked.
            throw new InternalError();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AffineMatrix)) {
            return false;
        }
        AffineMatrix affineMatrix = (AffineMatrix) obj;
        // Uses ==, so 0.0 and -0.0 count as equal, and a matrix with a NaN entry equals only
        // itself, through the identity check above.
        if (this.m00 == affineMatrix.m00 && this.m01 == affineMatrix.m01 && this.m02 == affineMatrix.m02 && this.m10 == affineMatrix.m10 && this.m11 == affineMatrix.m11 && this.m12 == affineMatrix.m12) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = hash(this.m00);
        result = 31 * result + hash(this.m01);
        result = 31 * result + hash(this.m02);
        result = 31 * result + hash(this.m10);
        result = 31 * result + hash(this.m11);
        result = 31 * result + hash(this.m12);
        return result;
    }

    // Adding 0.0 turns -0.0 into 0.0, so values that equals treats as equal hash the same.
    private static int hash(double value) {
        return Double.hashCode(value + 0.0);
    }

    @Override
    public String toString() {
        return AffineMatrix.class.getName() + "[[" + this.m00 + ", " + this.m01 + ", " + this.m02 + "], [" + this.m10 + ", " + this.m11 + ", " + this.m12 + "]]";
    }
}
