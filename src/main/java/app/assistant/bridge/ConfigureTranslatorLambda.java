/*
 * Configures an image translator by creating its two sessions in a fixed order: first the
 * image-translation use case with ImageSessionConfigurer, then the translation-utility use case
 * with SessionConfigInitializer. A single shared instance, CONFIGURER, serves as the one-argument
 * function that receives the translator.
 */
package app.assistant.bridge;

import kotlin.Unit;

import com.samsung.android.vexfwk.sdk.imagetranslator.VexFwkImageTranslator;
import com.samsung.android.vexfwk.session.VexFwkUsecase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ConfigureTranslatorLambda extends Lambda implements Function1 {
    public static final ConfigureTranslatorLambda CONFIGURER = new ConfigureTranslatorLambda(1);

    public ConfigureTranslatorLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        VexFwkImageTranslator vexFwkImageTranslator = (VexFwkImageTranslator) obj;
        // A null translator throws here, before either session is created.
        Intrinsics.checkNotNullParameter(vexFwkImageTranslator, "$this$configureWith");
        vexFwkImageTranslator.createSession(VexFwkUsecase.IMAGE_TRANSLATION, ImageSessionConfigurer.IMAGE_SESSION_CONFIGURER);
        vexFwkImageTranslator.createSession(VexFwkUsecase.TRANSLATION_UTIL, SessionConfigInitializer.SESSION_CONFIGURER);
        return Unit.INSTANCE;
    }
}
