package app.assistant.pdf.model

/** Paper size of the saved PDF (see pdf.PageSize). */
typealias PageSize = pdf.PageSize
