package app.savepdf.data

/** Save-as-PDF option (see pdf.LayoutPdfType). */
typealias LayoutPdfType = pdf.LayoutPdfType
