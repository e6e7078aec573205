/*
 * Click listener that posts one fixed analytics event when the PDF name field is tapped.
 */
package app.savepdf;

import app.assistant.support.AnalyticsLogger;

import android.view.View;

public final class SavePdfLogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AnalyticsLogger.INSTANCE.postLog("701", "7014");
    }
}
