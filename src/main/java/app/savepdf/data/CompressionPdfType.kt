package app.savepdf.data

/** Save-as-PDF option (see pdf.CompressionPdfType). */
typealias CompressionPdfType = pdf.CompressionPdfType
