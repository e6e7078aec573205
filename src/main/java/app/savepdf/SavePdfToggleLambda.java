/*
 * Click action for the save-PDF app-bar buttons. Each kind posts its own analytics event, sets
 * SavePdfController.sharePending and starts the save service. Kind 0 clears the flag for a plain
 * save. Any other kind sets it, so the save-done handler opens a share chooser.
 */
package app.savepdf;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.assistant.support.AnalyticsLogger;

public final class SavePdfToggleLambda extends Lambda implements Function0 {
    public final int kind;
    public final SavePdfController controller;

    public SavePdfToggleLambda(SavePdfController savePdfController, int i) {
        super(0);
        this.kind = i;
        this.controller = savePdfController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AnalyticsLogger.INSTANCE.postLog("701", "7015");
                SavePdfController savePdfController = this.controller;
                // The flag is set before the service starts because the save-done listener reads
                // it later.
                savePdfController.sharePending = false;
                savePdfController.startSavePdfService();
                return Unit.INSTANCE;
            default:
                AnalyticsLogger.INSTANCE.postLog("701", "7016");
                SavePdfController savePdfController2 = this.controller;
                savePdfController2.sharePending = true;
                savePdfController2.startSavePdfService();
                return Unit.INSTANCE;
        }
    }
}
