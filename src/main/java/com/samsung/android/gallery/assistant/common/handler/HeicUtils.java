/*
 * Writes a bitmap to a file as a compressed image by one of two routes. Each returns true on
 * success, or false after logging any exception. saveHeicWithHeifWriter uses androidx HeifWriter
 * in bitmap mode. encodeHeicImage passes the bitmap and optional EXIF metadata through a UniImgp
 * operator. The operator converts RGBA input to an NV12 compressed image of the given codec type,
 * written to the file's descriptor.
 */
package com.samsung.android.gallery.assistant.common.handler;

import android.graphics.Bitmap;

import androidx.heifwriter.HeifWriter;

import app.util2.Logger;

import com.samsung.android.sum.core.UniExifInterface;
import com.samsung.android.sum.core.buffer.MediaBuffer;
import com.samsung.android.sum.core.format.MediaFormat;
import com.samsung.android.sum.core.format.MutableMediaFormat;
import com.samsung.android.sum.core.format.Shape;
import com.samsung.android.sum.core.functional.Operator;
import com.samsung.android.sum.core.types.CodecType;
import com.samsung.android.sum.core.types.ColorFormat;
import com.samsung.android.sum.core.types.MediaType;
import com.samsung.android.sum.solution.filter.UniImgp;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class HeicUtils {
    /** Plain HEIF encode of the bitmap (saveHeicWithHeifWriter). */
    public final boolean encode(String destination, Bitmap bitmap, float quality) {
        return saveHeicWithHeifWriter(destination, bitmap, quality);
    }

    /** HEIF encode that keeps the source EXIF (encodeHeicImage). */
    public final boolean encodeWithExif(String destinationPath, Bitmap sourceBitmap, UniExifInterface metadata, CodecType codecType, Shape shape) {
        return encodeHeicImage(destinationPath, sourceBitmap, metadata, codecType, shape);
    }

    public final boolean saveHeicWithHeifWriter(String destination, Bitmap bitmap, float quality) {
        Logger.info(this, "HeicUtils", "saveHeicWithHeifWriter " + destination + " " + quality);
        try {
            // The quality argument scales the output size, not the encoding quality, which is
            // fixed at 95: a 4000×3000 bitmap with 0.5 is set up as 2000×1500.
            HeifWriter writer = new HeifWriter.Builder(destination,
                        (int)(bitmap.getWidth() * quality), (int)(bitmap.getHeight() * quality), HeifWriter.INPUT_MODE_BITMAP).setQuality(95)
                        .setMaxImages(1).build();
            try {
                writer.start();
                writer.addBitmap(bitmap);
                writer.stop(0);
            } finally {
                // Closing in finally releases the writer even if start, addBitmap or stop throws.
                writer.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean encodeHeicImage(String destinationPath, Bitmap sourceBitmap, UniExifInterface metadata, CodecType codecType, Shape shape) {
        Logger.info(this, "HeicUtils", "processHeicImage");
        try {
            // Create a MutableMediaFormat object
            UniImgp.Option option = new UniImgp.Option();
            option.setPersistentInputFormat(MediaFormat.mutableImageOf(ColorFormat.RGBA));

            MutableMediaFormat outputFormat = MediaFormat.mutableCompressedImageOf(ColorFormat.NV12);
            outputFormat.setCodecType(codecType);
            // A null shape leaves the output format's shape unset.
            if (shape != null) {
                outputFormat.setShape(shape);
            }
            option.setPersistentOutputFormat(outputFormat);
            // Create a UniImgp for processing
            UniImgp uniImgp = UniImgp.of(option);
            Operator operator = uniImgp.newOperator();
            // Convert the Bitmap to a MediaBuffer
            ArrayList<MediaBuffer> buffers = new ArrayList<>();
            // Metadata, when given, goes in the group's extra buffers beside the image, so it
            // reaches the operator together with the pixels.
            if (metadata != null) {
                MediaBuffer metadataBuffer = MediaBuffer.metadataBufferOf(1, metadata);
                buffers.add(metadataBuffer);
            }
            MediaBuffer mediaBuffer = MediaBuffer.groupOf(MediaType.IMAGE, sourceBitmap, buffers);
            FileOutputStream fileOutputStream = null;
            // FileOutputStream creates or truncates the file at the path, and the operator writes
            // the encoded image through its file descriptor.
            try {
                // Create a file output stream
                fileOutputStream = new FileOutputStream(destinationPath);
                // Perform image processing operations
                operator.run(mediaBuffer, MediaBuffer.mutableOf(MediaBuffer.compressedImageOf(fileOutputStream.getFD())));
                // If closing the stream in finally throws, that exception replaces this true and
                // the outer catch returns false.
                return true;
            } catch (IOException e) {
                Logger.error(this, "HeicUtils", "processHeicImage stream failed: " + e.getMessage());
                e.printStackTrace();
                return false;
            } finally {
                // Close the file output stream
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
        } catch (Exception e) {
            Logger.error(this, "HeicUtils", "processHeicImage failed: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }
}
