/*
 * Prepares GL state for drawing a bitmap as a textured quad pinned to the surface's top-left
 * corner. The constructor works out the quad in normalized device coordinates from the bitmap and
 * surface sizes, builds a pass-through shader program, uploads the pixels into a new texture and
 * sets a z-axis rotation matrix. All of this happens in the constructor, so it needs a current GL
 * context; afterwards the public fields hold everything a draw call needs.
 */
package app.gl.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.samsung.android.gallery.assistant.libtranscode.util.ShaderUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public final class BorderBitmapRenderer {
    public final FloatBuffer texCoordBuffer;
    /**
     * Stays -1 when texture generation returns 0. In that case no pixels are uploaded, the matrix
     * stays all zeros and the bitmap is not recycled.
     */
    public int textureId;
    public final FloatBuffer vertexBuffer;
    /**
     * Rotation about the z axis by the rotation argument in degrees, passed to the u_MVPMatrix
     * uniform.
     */
    public final float[] matrix;
    public final int program;
    public int mvpLocation;
    public int positionLocation;
    public int texCoordLocation;
    public int textureLocation;

    public BorderBitmapRenderer (int width, int height, int rotation, Bitmap bitmap) {
        this.textureId = -1;
        this.matrix = new float[16];
        float[] coords = {0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F};
        int surfaceHeight;
        // Swap the surface dimensions for portrait rotations
        if (rotation != 90 && rotation != 270) {
            surfaceHeight = height;
        } else {
            surfaceHeight = width;
            width = height;
        }
        // Width and height have already been swapped for 90 and 270. X runs from -1 to 1 left to
        // right and y from 1 to -1 top to bottom, so a 540x960 bitmap on a 1080x1920 surface gives
        // right = 540*2/1080 - 1 = 0 and bottom = 1 - 960*2/1920 = 0, filling the top-left
        // quarter.
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        float surfaceW = width;
        float left = 0.0F / surfaceW * 2.0F - 1.0F;
        float surfaceH = surfaceHeight;
        float top = 1.0F - 0.0F / surfaceH;
        float bottom = 1.0F - (bitmapHeight + 0.0F) * 2.0F / surfaceH;
        float right = (0.0F + bitmapWidth) * 2.0F / surfaceW - 1.0F;
        // Corners go top-left, bottom-left, top-right, bottom-right, matched one-to-one with the
        // texture coordinates (0,0), (0,1), (1,0), (1,1).
        float[] rect = {left, top, left, bottom, right, top, right, bottom};
        // 32 bytes fits the eight floats. put leaves the position at the end, which is why both
        // buffers are reset to 0 before GL reads them.
        this.vertexBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer().put(rect);
        this.texCoordBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer().put(coords);
        ((Buffer) this.vertexBuffer).position(0);
        ((Buffer) this.texCoordBuffer).position(0);
        this.program = ShaderUtil.createProgram("uniform mat4 u_MVPMatrix;\nattribute vec4 aPosition;\nattribute vec2 aTexCoord;\nvarying vec2 vTexCoord;\nvoid main() {\n    gl_Position = u_MVPMatrix * aPosition;\n    vTexCoord = aTexCoord;\n}", "precision mediump float;\nuniform sampler2D uTexture;\nvarying vec2 vTexCoord;\nvoid main() {\n    gl_FragColor = texture2D(uTexture, vTexCoord);\n}");
        if (this.program != 0) {
            this.mvpLocation = GLES20.glGetUniformLocation(this.program, "u_MVPMatrix");
            this.positionLocation = GLES20.glGetAttribLocation(this.program, "aPosition");
            this.texCoordLocation = GLES20.glGetAttribLocation(this.program, "aTexCoord");
            this.textureLocation = GLES20.glGetUniformLocation(this.program, "uTexture");
        }
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int texture = textures[0];
        if (texture == 0) {
            Log.i("RenderBorderGLCover", "texture generation failed...");
            texture = -1;
        }
        this.textureId = texture;
        if (texture != -1) {
            Matrix.setIdentityM(this.matrix, 0);
            Matrix.setRotateM(this.matrix, 0, rotation, 0.0F, 0.0F, 1.0F);
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, this.textureId);
            GLES20.glTexParameterf(3553, 10241, 9729.0f);
            GLES20.glTexParameterf(3553, 10240, 9729.0f);
            GLES20.glTexParameterf(3553, 10242, 33071.0f);
            GLES20.glTexParameterf(3553, 10243, 33071.0f);
            int pixelWidth = bitmap.getWidth();
            int pixelCount = bitmap.getHeight() * pixelWidth;
            int[] pixels = new int[pixelCount];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            // Reorder ARGB pixels to ABGR for the GL_RGBA upload
            for (int n = 0; n < pixelCount; n++) {
                int pixel = pixels[n];
                // Swaps the red and blue bytes and keeps alpha and green: 0xFF112233 becomes
                // 0xFF332211, which a little-endian native-order buffer stores as the bytes 11 22
                // 33 FF, in R, G, B, A order.
                pixels[n] = (pixel & 0xff) << 16 | (pixel >> 24 & 0xff) << 24 | (pixel >> 8 & 0xff) << 8 | pixel >> 16 & 0xff;
            }
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(pixelCount * 4).order(ByteOrder.nativeOrder());
            IntBuffer pixelBuffer = byteBuffer.asIntBuffer().put(pixels);
            ((Buffer) pixelBuffer).position(0);
            ((Buffer) byteBuffer).position(0);
            GLES20.glTexImage2D(3553, 0, 6408, bitmap.getWidth(), bitmap.getHeight(), 0, 6408, 5121, pixelBuffer);
            GLES20.glGenerateMipmap(3553);
            GLES20.glBindTexture(3553, 0);
            // The caller's bitmap is recycled here once a texture exists, so the caller must not
            // use it after construction.
            bitmap.recycle();
        }
    }
}
