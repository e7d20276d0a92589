package app.sellato.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block the row callback launches in the view model's scope: clears the file of the
 * item at index. completion is the unused continuation slot Java callers pass as null.
 */
class RemoveFileFromItemListCoroutine(
    private val viewModel: SELLATOAddViewModel,
    private val index: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.removeFileFromItemListSELLATO(index, viewModel.itemList.value!![index])
}
