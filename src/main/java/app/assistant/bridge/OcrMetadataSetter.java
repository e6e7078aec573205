/*
 * Fills a native metadata object with the settings for an OCR run: the input and output paths when
 * each is present, then the OCR result.
 */
package app.assistant.bridge;

import kotlin.Unit;

import com.samsung.android.vexfwk.metadata.VexFwkMetadataKey;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative;
import com.samsung.android.vexfwk.param.VexFwkOcrResult;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OcrMetadataSetter extends Lambda implements Function1 {
    /**
     * Either path may be null, and then its key is left unset.
     */
    public final String inputPath;
    public final String outputPath;
    /**
     * Written without a null check, unlike the two paths.
     */
    public final VexFwkOcrResult ocrResult;

    public OcrMetadataSetter(String str, String str2, VexFwkOcrResult vexFwkOcrResult) {
        super(1);
        this.inputPath = str;
        this.outputPath = str2;
        this.ocrResult = vexFwkOcrResult;
    }

    @Override
    public final Object invoke(Object obj) {
        VexFwkMetadataNative vexFwkMetadataNative = (VexFwkMetadataNative) obj;
        // A null metadata object throws here, with the receiver parameter's name in the message,
        // before anything is written.
        Intrinsics.checkNotNullParameter(vexFwkMetadataNative, "$this$setSettingMetadata");
        String str = this.inputPath;
        if (str != null) {
            vexFwkMetadataNative.set(VexFwkMetadataKey.INPUT_PATH.INSTANCE, str);
        }
        String str2 = this.outputPath;
        if (str2 != null) {
            vexFwkMetadataNative.set(VexFwkMetadataKey.OUTPUT_PATH.INSTANCE, str2);
        }
        vexFwkMetadataNative.set(VexFwkMetadataKey.OCR_RESULT.INSTANCE, this.ocrResult);
        // Unit is returned because the only effect is on the passed metadata object.
        return Unit.INSTANCE;
    }
}
