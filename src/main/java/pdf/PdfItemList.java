package pdf;

/**
 * The pages of the PDF to save, in page order (the save-as-PDF screen's list state: SavePdfListDelegate reads it as a
 * ViewState, its live selection included).
 */
public class PdfItemList extends state.ViewState {
}
