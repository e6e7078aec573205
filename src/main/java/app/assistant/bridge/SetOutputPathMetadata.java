/*
 * Fills translator setting metadata for a language-list command that carries an output path. The
 * path is captured once at construction and written on each invoke.
 */
package app.assistant.bridge;

import kotlin.Unit;

import com.samsung.android.vexfwk.imagetranslation.VexFwkTranslationCommandType;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataKey;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SetOutputPathMetadata extends Lambda implements Function1 {
    /**
     * Written under OUTPUT_PATH, not INPUT_PATH; nothing here checks it for null or empty.
     */
    public final String outputPath;

    public SetOutputPathMetadata(String str) {
        super(1);
        this.outputPath = str;
    }

    @Override
    public final Object invoke(Object obj) {
        VexFwkMetadataNative vexFwkMetadataNative = (VexFwkMetadataNative) obj;
        Intrinsics.checkNotNullParameter(vexFwkMetadataNative, "$this$setSettingMetadata");
        // The command type matches SetInputPathMetadata's, so only the path key tells the two
        // apart.
        vexFwkMetadataNative.set(VexFwkMetadataKey.TRANSLATION_COMMAND_TYPE.INSTANCE, VexFwkTranslationCommandType.COMMAND_TYPE_LANGUAGE_LIST.getValue());
        vexFwkMetadataNative.set(VexFwkMetadataKey.OUTPUT_PATH.INSTANCE, this.outputPath);
        return Unit.INSTANCE;
    }
}
