package com.samsung.android.vexfwk.sdk.frcrunner;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.view.Surface;

import com.samsung.android.vexfwk.session.VexFwkUsecase;

/**
 * Opens a frame rate conversion session on a VexFwkFrcRunner and then applies the rotation to the
 * runner.
 */
public final class FrcSessionConfigurer extends Lambda implements Function1 {
    public final int rotationDegree;
    public final int width;
    public final int height;
    public final Surface surface;
    public final int upsampleFactor;

    /**
     * The parameter order differs from the field order: i10 is rotation, i11 width, then surface,
     * i12 height and i13 upsample factor.
     */
    public FrcSessionConfigurer(int i10, int i11, Surface surface, int i12, int i13) {
        super(1);
        this.rotationDegree = i10;
        this.width = i11;
        this.height = i12;
        this.surface = surface;
        this.upsampleFactor = i13;
    }

    @Override
    public final Object invoke(Object obj) {
        VexFwkFrcRunner vexFwkFrcRunner = (VexFwkFrcRunner) obj;
        // FrcSessionSettings takes width, height, surface, upsample factor, then rotation.
        vexFwkFrcRunner.createSession(VexFwkUsecase.FRAME_RATE_CONVERSION, new FrcSessionSettings(this.width, this.height, this.surface, this.upsampleFactor, this.rotationDegree));
        // Runs after createSession, so the runner receives the rotation both inside the session
        // settings and by direct call.
        vexFwkFrcRunner.setRotationDegree(this.rotationDegree);
        return Unit.INSTANCE;
    }
}
