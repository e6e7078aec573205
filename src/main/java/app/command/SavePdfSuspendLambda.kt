package app.command

import app.base.BaseUseCase
import kotlinx.coroutines.CoroutineScope

// Coroutine block that runs the use case with the given command and value.
internal fun savePdfSuspendLambda(
    useCase: BaseUseCase,
    command: SavePdfCommand,
    value: Any?
): suspend CoroutineScope.() -> Unit = {
    BaseUseCase.execute(useCase, command, value)
}
