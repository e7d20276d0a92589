/*
 * Fetches the detail for gradcerId through the view model's repository, fills each participant
 * from its students and flags the one matching the NIM stored in Hawk, then posts the result.
 */
package app.milestone.gradcer

import com.orhanobut.hawk.Hawk
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.GRADCERDetailModel

class GradcerDetailCoroutine(private val viewModel: GradcerDetailViewModel, private val gradcerId: String) {
    suspend fun start() {
        viewModel.onResult(viewModel.repository.getGRADCERDetail(gradcerId)) { data: GRADCERDetailModel?, message: Int, _: String ->
            data?.participants?.forEach {
                // Each student overwrites the participant's flag and fields, so a participant with
                // two students ends up holding the second one's values.
                it.students.forEach { student ->
                    it.isCurrentStudent = (student.nim.equals(
                        Hawk.get("Student NIM", null), ignoreCase = true
                    ))

                    it.acadOrg = student.acadOrg
                    it.acadPlan = student.acadPlan
                    it.acadPlanDesc = student.acadPlanDesc
                    it.accessID = student.accessID
                    it.binusianID = student.binusianID
                    it.nim = student.nim
                    it.fullname = student.fullname
                }
            }
            viewModel.detail.postValue(data)
        }
        // Runs once onResult returns, so loading is hidden after the callback.
        viewModel.hideLoading()
    }
}
