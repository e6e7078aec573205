package source

/** The observable item list (see app.datasource.SeekerDataSource). */
typealias SeekerDataSource = app.datasource.SeekerDataSource
