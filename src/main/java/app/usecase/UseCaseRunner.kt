package app.usecase

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.command.CommandHandler
import app.util2.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a BaseUseCase: its work on the IO dispatcher when it is async (else on the main thread,
 * at once when already there), then its afterExecute on the main thread. The coroutine belongs
 * to the screen's fragment when the handler has one (it stops with the screen), else to a
 * process-wide scope (services).
 */
object UseCaseRunner {
    private val processScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @JvmStatic
    fun run(useCase: BaseUseCase, handler: CommandHandler, data: Any?) {
        val owner: Any? = handler.fragment
        val scope = if (owner is LifecycleOwner) owner.lifecycleScope else processScope
        scope.launch(Dispatchers.Main.immediate) {
            try {
                if (useCase.isAsync()) {
                    withContext(Dispatchers.IO) { useCase.executeWork(handler, data) }
                } else {
                    useCase.executeWork(handler, data)
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.error(useCase, "execute failed: $e")
                return@launch
            }
            useCase.handleCommand(handler)
        }
    }
}
