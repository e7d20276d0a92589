package app.solmedex.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block the row callback launches in the view model's scope for the selected index:
 * clears the file of that item. completion is the unused continuation slot Java callers pass as null.
 */
class SelectIndexJob(
    private val viewModel: SOLMEDEXAddViewModel,
    private val index: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeFileFromItemListSOLMEDEX(index)
}
