/*
 * Opens a processing session on one of three document-scan objects, choosing which by a mode
 * number. Each shared instance binds one mode, and invoke casts its argument to the matching type
 * and calls createSession with that type's usecase and config singleton.
 */
package com.samsung.android.vexfwk.sdk.docscan;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.samsung.android.vexfwk.session.VexFwkUsecase;

public final class DocScanSessionConfigurer extends Lambda implements Function1 {
    /**
     * 0 opens a detection session, 1 a dewarping session, and any other value a refinement
     * session.
     */
    public final int mode;
    public static final DocScanSessionConfigurer detectorConfigurer = new DocScanSessionConfigurer(1, 0);
    public static final DocScanSessionConfigurer dewarperConfigurer = new DocScanSessionConfigurer(1, 1);
    public static final DocScanSessionConfigurer refinerConfigurer = new DocScanSessionConfigurer(1, 2);

    /**
     * i10 is passed to Lambda as the arity; each shared instance uses 1.
     */
    public DocScanSessionConfigurer(int i10, int mode) {
        super(i10);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                VexFwkDocDetector vexFwkDocDetector = (VexFwkDocDetector) obj;
                vexFwkDocDetector.createSession(VexFwkUsecase.DOCUMENT_DETECTION, DocDetectorSessionConfig.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                VexFwkDocDewarper vexFwkDocDewarper = (VexFwkDocDewarper) obj;
                vexFwkDocDewarper.createSession(VexFwkUsecase.DOCUMENT_DEWARPING, DocDewarperSessionConfig.INSTANCE);
                return Unit.INSTANCE;
            // Covers mode 2 and also any unlisted value, so a wrong mode still reaches the refiner
            // cast and throws ClassCastException if obj is not a VexFwkDocRefiner.
            default:
                VexFwkDocRefiner vexFwkDocRefiner = (VexFwkDocRefiner) obj;
                vexFwkDocRefiner.createSession(VexFwkUsecase.DOCUMENT_REFINEMENT, DocRefinerSessionConfig.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
