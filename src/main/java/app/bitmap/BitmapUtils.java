/*
 * Holds shared helper instances for the bitmap package and static Bitmap transforms built on
 * Bitmap.createBitmap. BitmapLoader reads bitmapLoader, exifRotator and scaleHelper from here.
 * rotateAndCrop rotates through transformBitmap and then crops a second time, using coordinates
 * derived by trigonometry. It has separate formulas for positive and for zero or negative angles.
 * transformBitmap recycles its source on request when a new bitmap was made.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public abstract class BitmapUtils {
    /**
     * In BitmapLoader.decodeItem, exifRotator supplies calcBestFrameTime and scaleHelper supplies
     * applyExifRotation.
     */
    public static final BitmapUtils2 exifRotator = new BitmapUtils2();
    public static final BitmapUtils2 frameTimeSelector = new BitmapUtils2();
    public static final BitmapLoader bitmapLoader = new BitmapLoader();
    public static final BitmapUtils2 scaleHelper = new BitmapUtils2();

    // Rotates the bitmap by the given degrees and crops the result to an upright rectangle.
    public static Bitmap rotateAndCrop(Bitmap bitmap, double degrees, boolean recycleSource) {
        double width = bitmap.getWidth();
        double height = bitmap.getHeight();
        boolean portrait;
        // Dimensions are normalised so width is the longer side; a portrait bitmap gets an extra
        // 90 degrees that the -90 back rotation undoes, e.g. 3000x4000 at 10 degrees is rotated by
        // 100 and computed as 4000x3000.
        if (width < height) {
            width = bitmap.getHeight();
            height = bitmap.getWidth();
            portrait = true;
        } else {
            portrait = false;
        }
        Matrix matrix = new Matrix();
        float noRotation = 0.0F;
        matrix.postRotate((float) degrees + (portrait ? 90.0F : 0.0F));
        matrix.postTranslate((float) width / 2.0F, (float) height / 2.0F);
        // recycleSource applies to the original bitmap only; the intermediate rotated bitmap is
        // recycled by the final transform whenever it differs from the result.
        Bitmap rotated = transformBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, recycleSource);
        // Positive angles use this set of formulas; zero and negative angles use the branch below,
        // which shifts x by sin(-degrees) times height.
        if (degrees > 0.0) {
            // This is the angle of the normalised rectangle's diagonal, e.g. atan(3000/4000) is
            // about 36.87 degrees.
            double diagonalAngle = Math.toDegrees(Math.atan(height / width));
            double negDegrees = -degrees;
            double tanNeg = Math.tan(Math.toRadians(negDegrees));
            double sumAngle = diagonalAngle + degrees;
            double slope = (Math.tan(Math.toRadians(sumAngle)) + tanNeg) / (1 - Math.tan(Math.toRadians(sumAngle)) * tanNeg);
            double complement = 90.0 - degrees;
            double numerator = Math.tan(Math.toRadians(complement)) * width + height;
            double two = 2;
            double doubleCos = Math.cos(Math.toRadians(degrees)) * two;
            double midX = numerator / ((Math.tan(Math.toRadians(complement)) - Math.tan(Math.toRadians(negDegrees))) * doubleCos);
            double midY = Math.tan(Math.toRadians(negDegrees)) * midX;
            double intercept = height / (Math.cos(Math.toRadians(degrees)) * two) + midY - midX * slope;
            double rightX = (height / Math.cos(Math.toRadians(degrees)) - intercept) / (Math.tan(Math.toRadians(degrees)) + slope);
            double rightY = Math.tan(Math.toRadians(negDegrees)) * rightX;
            double top = height / Math.cos(Math.toRadians(degrees)) + rightY - Math.cos(Math.toRadians(degrees)) * height;
            double leftX = -intercept / (Math.tan(Math.toRadians(degrees)) + slope);
            double leftY = Math.tan(Math.toRadians(negDegrees)) * leftX - Math.cos(Math.toRadians(degrees)) * height;
            // The square root of a square is the absolute difference, truncated to int.
            int cropWidth = (int) Math.sqrt(Math.pow(leftX - rightX, two));
            int cropHeight = (int) Math.sqrt(Math.pow(leftY - top, two));
            Matrix backMatrix = new Matrix();
            backMatrix.postRotate(portrait ? -90.0F : noRotation);
            // The crop starts at (leftX, -top) in the rotated bitmap and turns portrait results
            // back by -90 degrees.
            return transformBitmap(rotated, (int) leftX, (int) -top, cropWidth, cropHeight, backMatrix, true);
        }
        double diagonalAngle = Math.toDegrees(Math.atan(height / width));
        double negDegrees = -degrees;
        double tanNeg = Math.tan(Math.toRadians(negDegrees));
        double sumAngle = diagonalAngle + negDegrees;
        double slope = (tanNeg - Math.tan(Math.toRadians(sumAngle))) / (Math.tan(Math.toRadians(sumAngle)) * tanNeg + 1);
        double complement = 90.0 - degrees;
        double numerator = Math.tan(Math.toRadians(complement)) * width + height;
        double two = 2;
        double doubleCos = Math.cos(Math.toRadians(degrees)) * two;
        double midX = numerator / ((Math.tan(Math.toRadians(complement)) - Math.tan(Math.toRadians(negDegrees))) * doubleCos);
        double midY = Math.tan(Math.toRadians(negDegrees)) * midX;
        double intercept = height / (Math.cos(Math.toRadians(degrees)) * two) + midY - midX * slope;
        double rightX = (height / Math.cos(Math.toRadians(degrees)) - intercept) / (Math.tan(Math.toRadians(degrees)) + slope);
        double shiftedRightX = Math.sin(Math.toRadians(negDegrees)) * height + rightX;
        double rightY = Math.tan(Math.toRadians(negDegrees)) * shiftedRightX;
        double top = height / Math.cos(Math.toRadians(degrees)) + rightY;
        double leftX = -intercept / (Math.tan(Math.toRadians(degrees)) + slope);
        double shiftedLeftX = Math.sin(Math.toRadians(negDegrees)) * height + leftX;
        double leftY = Math.tan(Math.toRadians(negDegrees)) * shiftedLeftX;
        int cropWidth = (int) Math.sqrt(Math.pow(shiftedLeftX - shiftedRightX, two));
        int cropHeight = (int) Math.sqrt(Math.pow(leftY - top, two));
        Matrix backMatrix = new Matrix();
        backMatrix.postRotate(portrait ? -90.0F : noRotation);
        // Here the crop origin is (shiftedRightX, leftY) in the rotated bitmap.
        return transformBitmap(rotated, (int) shiftedRightX, (int) leftY, cropWidth, cropHeight, backMatrix, true);
    }

    public static final Bitmap cropBitmap(Bitmap source, int x, int y, int width, int height) {
        // A null matrix with no filtering makes this a plain copy of the region.
        Bitmap createBitmap = Bitmap.createBitmap(source, x, y, width, height, null, false);
        return createBitmap;
    }

    public static Bitmap transformBitmap(Bitmap source, int x, int y, int width, int height, Matrix matrix, boolean recycleSource) {
        Bitmap createBitmap = Bitmap.createBitmap(source, x, y, width, height, matrix, true);
        // Recycles only when asked and when createBitmap returned a different object, so the
        // returned bitmap is never the recycled one.
        if (recycleSource && !source.equals(createBitmap)) {
            source.recycle();
        }
        return createBitmap;
    }

    public static Bitmap createFromPixels(int[] pixels, int width, int height, Bitmap.Config config) {
        // The array is read row by row as width times height colors.
        Bitmap createBitmap = Bitmap.createBitmap(pixels, width, height, config);
        return createBitmap;
    }

    /** The given rectangle of the bitmap (see cropBitmap). */
    public static Bitmap crop(Bitmap source, int x, int y, int width, int height) {
        return cropBitmap(source, x, y, width, height);
    }

    /** Rotates by degrees and keeps the largest upright rectangle (see rotateAndCrop). */
    public static Bitmap rotateAndCropLargest(Bitmap bitmap, float degrees, boolean recycleSource) {
        return rotateAndCrop(bitmap, degrees, recycleSource);
    }
}
