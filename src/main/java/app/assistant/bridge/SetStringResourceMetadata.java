/*
 * Metadata function for a string-resource command that sets the command type and names the
 * resource as the literal "translate". It holds no state, and unlike its sibling classes it
 * declares no shared instance, so callers construct it with an arity.
 */
package app.assistant.bridge;

import kotlin.Unit;

import com.samsung.android.vexfwk.imagetranslation.VexFwkTranslationCommandType;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataKey;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SetStringResourceMetadata extends Lambda implements Function1 {
    public SetStringResourceMetadata(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        VexFwkMetadataNative vexFwkMetadataNative = (VexFwkMetadataNative) obj;
        Intrinsics.checkNotNullParameter(vexFwkMetadataNative, "$this$setSettingMetadata");
        vexFwkMetadataNative.set(VexFwkMetadataKey.TRANSLATION_COMMAND_TYPE.INSTANCE, VexFwkTranslationCommandType.COMMAND_TYPE_STRING_RESOURCE.getValue());
        // The resource name is fixed, so every instance writes the same pair.
        vexFwkMetadataNative.set(VexFwkMetadataKey.STRING_RESOURCE_NAME.INSTANCE, "translate");
        return Unit.INSTANCE;
    }
}
