/*
 * Holds one kind-0 CompositeHelper, created and logged once during class initialisation;
 * findValueByNumber on it uses the default branch.
 */
package heif.decoder;

import android.util.Log;

public abstract class RegionDecoderFactory {
    public static final CompositeHelper INSTANCE;

    static {
        CompositeHelper helper = new CompositeHelper(0);
        StringBuilder sb = new StringBuilder("construct");
        sb.append(String.valueOf(CompositeHelper.class));
        Log.d("RegionDecoderFactory", sb.toString());
        INSTANCE = helper;
    }
}
