package pdf;

import app.assistant3.AssistantListAdapter;

/** The pages of the PDF to save, in page order (the save-as-PDF screen's list state). */
public class PdfItemList extends AssistantListAdapter {
}
