package action

import app.command.CommandHandler
import app.imageactions.ClipboardImageCopyAction
import app.usecase.UseCaseRunner

/**
 * Copies the saved sticker Uris to the clipboard (ClipboardImageCopyAction, run by UseCaseRunner).
 */
class CreateStickerCopyAction {
    fun execute(handler: CommandHandler, uris: List<*>) {
        UseCaseRunner.run(ClipboardImageCopyAction(), handler, uris)
    }
}
