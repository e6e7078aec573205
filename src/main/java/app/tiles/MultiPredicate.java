/*
 * One Predicate class whose test is chosen by the int given at construction. Cases 0 to 2 examine
 * a Tile's visible, loading and bitmap fields. Cases 3 to 12 pass the object to a library check or
 * to Objects.nonNull. Every other value treats the object as a SefKey. A value of the wrong type
 * for the chosen case fails with a ClassCastException.
 */
package app.tiles;

import com.samsung.android.sdk.scs.ai.translation.NeuralTranslator;
import com.samsung.android.sum.core.Def;
import com.samsung.android.sum.core.buffer.MediaBuffer;
import com.samsung.android.sum.core.descriptor.MFDescriptor;
import com.samsung.android.sum.core.descriptor.PluginDescriptor;
import com.samsung.android.sum.core.filter.ImgpDecorateFilter;
import com.samsung.android.sum.core.filter.collection.ParallelSharedFilter;
import com.samsung.android.sum.core.types.NumericEnum;
import com.samsung.android.sum.core.types.Vendor;

import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import app.media4.SefKey;

public final class MultiPredicate implements Predicate {
    public final int switching_field;

    public MultiPredicate(int i) {
        this.switching_field = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.switching_field) {
            case 0: {
                Tile tile = (Tile) obj;
                // Visible, not loading and without a bitmap: a tile with no decode yet started.
                return tile.visible && !tile.loading && tile.bitmap == null;
            }
            case 1:
                return ((Tile) obj).visible;
            case 2: {
                Tile tile = (Tile) obj;
                // Visible and either still loading or without a bitmap, meaning not yet fully
                // shown.
                return tile.visible && (tile.loading || tile.bitmap == null);
            }
            case 3:
                return NeuralTranslator.isAutoTranslate((Map.Entry) obj);
            case 4:
                return NeuralTranslator.isDisabled((Map.Entry) obj);
            case 5:
                return Def.checkGifMasking((String) obj);
            case 6:
                return Def.checkVideoMasking((String) obj);
            case 7:
                return PluginDescriptor.matchesKey((String) obj);
            case 8:
                return ImgpDecorateFilter.isSupported((MFDescriptor) obj);
            case 9:
                return Objects.nonNull(obj);
            case 10:
                return ParallelSharedFilter.isPairAcceptable((MediaBuffer) obj);
            case 11:
                return NumericEnum.testIsAfter((String) obj);
            case 12:
                return Vendor.testIsBefore((Vendor) obj);
            // Reached for any selector outside 0 to 12. It throws on a null key and matches keys
            // whose count is above 1.
            default: {
                SefKey key = (SefKey) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "v");
                return key.getCount() > 1;
            }
        }
    }
}
