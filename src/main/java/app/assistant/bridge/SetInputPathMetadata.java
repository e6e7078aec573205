/*
 * Fills translator setting metadata for a language-list command that carries an input path. Each
 * instance captures one path at construction and writes it to the metadata object it is invoked
 * on.
 */
package app.assistant.bridge;

import kotlin.Unit;

import com.samsung.android.vexfwk.imagetranslation.VexFwkTranslationCommandType;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataKey;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SetInputPathMetadata extends Lambda implements Function1 {
    /**
     * Copied into INPUT_PATH unchanged on every invoke; nothing here checks it for null or empty.
     */
    public final String inputPath;

    public SetInputPathMetadata(String str) {
        super(1);
        this.inputPath = str;
    }

    @Override
    public final Object invoke(Object obj) {
        VexFwkMetadataNative vexFwkMetadataNative = (VexFwkMetadataNative) obj;
        Intrinsics.checkNotNullParameter(vexFwkMetadataNative, "$this$setSettingMetadata");
        vexFwkMetadataNative.set(VexFwkMetadataKey.TRANSLATION_COMMAND_TYPE.INSTANCE, VexFwkTranslationCommandType.COMMAND_TYPE_LANGUAGE_LIST.getValue());
        vexFwkMetadataNative.set(VexFwkMetadataKey.INPUT_PATH.INSTANCE, this.inputPath);
        return Unit.INSTANCE;
    }
}
