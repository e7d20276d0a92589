/*
 * Loads one student's detail through the view model's repository. When a model arrives, it logs
 * identifying fields and publishes the model, then starts the milestone load and the mentor and
 * promotor fetches for the same id.
 */
package app.studentdetail.viewmodel

import app.util.Logger

class StudentDetailLoadCoroutine(
    private val viewModel:StudentDetailViewModel,
    private val studentId:String) {

    suspend fun load(){
        with(viewModel) {
            viewModel.repository
                .getStudentDetail(studentId)
                .onResult { studentDetailModel, _, _ ->
                    studentDetailModel?.let { studentDetail ->
                        Logger.put("Student Access ID", studentDetail.accessID)
                        Logger.put("Current Student", studentDetail.fullname)
                        Logger.put("Student NIM", studentDetail.nim)
                        Logger.put("Student Acad Org", studentDetail.acadOrg)
                        Logger.put("studentID", studentDetail.binusianID)


                        // Posted before the follow-up calls, so observers of studentDetail get the
                        // model without waiting for them.
                        viewModel.mutableStudentDetail.postValue(studentDetail)

                        viewModel.loadMilestoneDetail(studentId,studentDetail.currentMilestone)

                        viewModel.repository.getStudentMentorAndSaveItToLocal(studentId)

                        viewModel.repository.getStudentPromotorTeamAndSaveItToLocal(studentId)
                    }

                }
        }
        // Runs after the chain even when no model arrived, so a null result still clears the
        // loading state.
        viewModel.hideLoading()
    }

}
