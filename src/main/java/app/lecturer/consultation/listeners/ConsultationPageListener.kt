/*
 * Loads the next page of waiting consultations. Each call advances the activity's offset by ten
 * and its pageIndex by one. It then launches getWaitingConsultationListPaging on the view model's
 * scope.
 */
package app.lecturer.consultation.listeners

import androidx.lifecycle.viewModelScope
import app.lecturer.waitingconsultation.viewmodel.getWaitingConsultationListPaging
import cyrivan.itdivision.features.home.lecturer.view.waitingconsultation.WaitingConsultationListActivity
import kotlinx.coroutines.launch

class ConsultationPageListener(private val activity: WaitingConsultationListActivity): (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Offset and pageIndex move together; after three calls from 0 and 1 they reach 30 and 4.
        activity.offset += 10
        activity.pageIndex++
        val viewModel = activity.viewModel
        // The page is captured as a local value, so a later increment cannot change what this
        // coroutine requests.
        val page = activity.pageIndex
        viewModel.viewModelScope.launch {
            viewModel.getWaitingConsultationListPaging(page)
        }
    }
}
