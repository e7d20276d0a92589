/*
 * Fetches the start data for a student, stores its session ID with Logger, replaces the view
 * model's items with the result, posts them to list observers, then hides loading.
 */
package app.pelbedex.viewmodel

import app.util.Logger

class LoadListAction(private val viewModel: PelbeDexAddViewModel, private val studentId: String) {
    suspend fun run() {
        val result = viewModel.repository.getPELBEDEXAddStart(studentId)

        viewModel.onResult(result) { model, _, _ ->
            Logger.put("Session ID", model?.sessionID)
            if (model != null) {
                // Clearing first keeps a reload from duplicating rows.
                viewModel.items.clear()
                viewModel.items.addAll(model.data)
                viewModel.mutableItemList.postValue(model.data)
            }
        }

        viewModel.hideLoading()
    }
}
