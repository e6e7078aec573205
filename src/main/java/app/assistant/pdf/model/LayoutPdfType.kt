package app.assistant.pdf.model

/** Page orientation of the saved PDF (see pdf.LayoutPdfType). */
typealias LayoutPdfType = pdf.LayoutPdfType
