/*
 * Supplier that defers a static translator call taking a string and a translator. Kind 0 calls
 * VexFwkImageTranslator.h and any other kind calls VexFwkImageTranslator.a, each with value first
 * and translator second.
 */
package app.assistant.bridge;

import com.samsung.android.vexfwk.sdk.imagetranslator.VexFwkImageTranslator;

import java.util.function.Supplier;

public final class TranslatorSupplier implements Supplier {
    // selects which deferred translator call get() performs
    public final int kind;
    /**
     * Passed unchanged as the first argument in both branches.
     */
    public final String value;
    public final VexFwkImageTranslator translator;

    public TranslatorSupplier(String str, VexFwkImageTranslator vexFwkImageTranslator, int i) {
        this.kind = i;
        this.value = str;
        this.translator = vexFwkImageTranslator;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return VexFwkImageTranslator.h(this.value, this.translator);
            default:
                return VexFwkImageTranslator.a(this.value, this.translator);
        }
    }
}
