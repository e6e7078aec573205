/*
 * Receives app events and copies a PdfPageRequest's quality, path, width and height into the view
 * model's result fields. It then sets TRUE on the view model's live data so observers refresh. A
 * null event is ignored, and any other event type throws ClassCastException.
 */
package app.dialog3;

import app.assistant.action2.AppEvent;
import app.assistant.action2.PdfPageRequest;
import app.broadcast.EventCallback;

public final class ResultObserver implements EventCallback {
    public final DialogViewModel viewModel;

    public ResultObserver(final DialogViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onEvent(final AppEvent event) {
        final PdfPageRequest pageRequest = event == null ? null : ((PdfPageRequest)event);
        if (pageRequest == null) {
            return;
        }
        this.viewModel.resultCode = pageRequest.quality;
        this.viewModel.resultMessage = pageRequest.filePath;
        this.viewModel.resultValue = pageRequest.width;
        this.viewModel.resultExtra = pageRequest.height;
        // The fields are written first so observers read the new values. setValue must run on the
        // main thread.
        this.viewModel.resultLiveData.setValue(Boolean.TRUE);
    }
}
