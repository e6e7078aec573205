package app.savepdf.data

/** Which option group the save-as-PDF option dialog shows (page size, layout or compression). */
typealias PdfOptionType = app.savepdf.option.PdfOptionType
