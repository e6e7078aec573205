package app.savepdf.data

/** Save-as-PDF option (see pdf.PageSize). */
typealias PageSize = pdf.PageSize
