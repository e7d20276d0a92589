package obretix.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block the row callback launches in the view model's scope: clears the file of the
 * item at position. completion is the unused continuation slot Java callers pass as null.
 */
class RemoveFileFromItemListJob(
    private val viewModel: OBRETIXAddViewModel,
    private val position: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeFileFromItemListOBRETIX(position)
}
