/*
 * Defers one of two static translator calls behind a Supplier: kind 0 returns
 * VexFwkImageTranslator.f(translator), and any other kind returns
 * VexFwkImageTranslator.d(translator).
 */
package app.assistant.bridge;

import com.samsung.android.vexfwk.sdk.imagetranslator.VexFwkImageTranslator;

import java.util.function.Supplier;

public final class TranslatorQuerySupplier implements Supplier {
    // selects which deferred translator call get() performs
    public final int kind;
    public final VexFwkImageTranslator translator;

    public TranslatorQuerySupplier(VexFwkImageTranslator vexFwkImageTranslator, int i) {
        this.kind = i;
        // The translator is only used when get() runs, so the call happens at get time, not at
        // construction.
        this.translator = vexFwkImageTranslator;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        VexFwkImageTranslator translator = this.translator;
        switch (kind) {
            case 0:
                return VexFwkImageTranslator.f(translator);
            default:
                return VexFwkImageTranslator.d(translator);
        }
    }
}
