package pdfoptions;

import pdf.PdfItemList;

/**
 * The pages of the PDF being saved: one image item per page, in page order, with a selection (the
 * save-as-PDF screen's list state).
 */
public final class PdfListAdapter extends PdfItemList {
}
