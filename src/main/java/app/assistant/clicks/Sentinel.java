/*
 * Back listener that does nothing: invoke returns Unit whatever kind is, so the shared instances
 * first and second differ only in their kind value.
 */
package app.assistant.clicks;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.functions.OnBackListener;

public final class Sentinel extends Lambda implements OnBackListener {
    public final int kind;
    public static final Sentinel first = new Sentinel(0, 0);
    public static final Sentinel second = new Sentinel(0, 1);

    /**
     * arity goes to Kotlin's Lambda base, which reports it as the function's parameter count; both
     * shared instances pass 0.
     */
    public Sentinel(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
