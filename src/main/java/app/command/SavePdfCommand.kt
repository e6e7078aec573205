package app.command

/** The command (screen context, fragment, activity) a save-as-PDF use case runs with. */
typealias SavePdfCommand = CommandHandler
