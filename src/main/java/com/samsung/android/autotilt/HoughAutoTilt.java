/*
 * Loads the tiltEngine native library at class load and declares one static native call returning
 * a float.
 */
package com.samsung.android.autotilt;

public class HoughAutoTilt {


        static {
            System.loadLibrary("tiltEngine");
        }
        // native function declaration

        public native static float TiltEstimation(int[] pixels, int width, int height);
    
}
