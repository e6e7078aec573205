/*
 * Counts one more finished tilt item into the Loading state. When the count reaches the
 * processor's item total or the run is interrupted, loading ends with Done and a model reset.
 */
package app.tilt

import app.util2.Logger
import com.samsung.android.gallery.assistant.app.model.LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// 틸트 처리 진행 상황을 갱신하고, 모두 끝나거나 중단되면 로딩을 종료
suspend fun CoroutineScope.tiltProgressUpdater(model: RotateViewModel, isInterrupted: Boolean) {
    (model.loadingState.value as? LoadingState.Loading)?.let { loadingState ->
        val progress = loadingState.progress + 1
        val isIndeterminate = loadingState.indeterminate

        model.setLoadingState(
            LoadingState.Loading(
                progress,
                isIndeterminate
            )
        )
        // With 5 items, the call that lifts progress from 4 to 5 ends loading.
        if (progress >= model.processor.items()
                .size || isInterrupted
        ) {
            Logger.log(
                this@tiltProgressUpdater,
                "Process Tilt completed or canceled. Current Count = $progress, Interrupted = $isInterrupted, Total = ${model.processor.items().size}"
            )
            // Indeterminate loading stays visible one more second before Done.
            delay(if (isIndeterminate) 1000 else 0)
            model.setLoadingState(LoadingState.Done)
            model.resetState()
        }
    }
}
