/*
 * Metadata function that only marks the command type as language list and sets no path. The shared
 * SET_LANGUAGE_LIST instance can serve every call because it holds no state.
 */
package app.assistant.bridge;

import kotlin.Unit;

import com.samsung.android.vexfwk.imagetranslation.VexFwkTranslationCommandType;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataKey;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SetLanguageListMetadata extends Lambda implements Function1 {
    public static final SetLanguageListMetadata SET_LANGUAGE_LIST = new SetLanguageListMetadata(1);

    public SetLanguageListMetadata(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        VexFwkMetadataNative vexFwkMetadataNative = (VexFwkMetadataNative) obj;
        // A null metadata receiver throws before anything is written.
        Intrinsics.checkNotNullParameter(vexFwkMetadataNative, "$this$setSettingMetadata");
        // This is the same command value that SetInputPathMetadata and SetOutputPathMetadata
        // write, without their path key.
        vexFwkMetadataNative.set(VexFwkMetadataKey.TRANSLATION_COMMAND_TYPE.INSTANCE, VexFwkTranslationCommandType.COMMAND_TYPE_LANGUAGE_LIST.getValue());
        return Unit.INSTANCE;
    }
}
