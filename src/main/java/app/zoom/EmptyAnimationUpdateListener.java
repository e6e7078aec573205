package app.zoom;

import Z.f_2;
import Z.g_2;

/**
 * Ignores every frame; flings register it only to satisfy the update-listener parameter.
 */
public final class EmptyAnimationUpdateListener implements f_2 {
    @Override // Z.f_2
    public final void a(g_2 animation, float value, float velocity) {
    }
}
