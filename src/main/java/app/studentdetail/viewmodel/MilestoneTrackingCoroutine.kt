/*
 * Fetches one student's milestone history through the view model's repository and passes the
 * result to onResult, whose callback posts the milestones.
 */
package app.studentdetail.viewmodel

class MilestoneTrackingCoroutine (private val viewModel: MilestoneTrackingViewModel, private val studentId:String){
    suspend fun execute(){
        val result = viewModel.repository.getStudentMilestoneHistory(studentId)
        viewModel.onResult(result){milestones,_,_ ->
            viewModel.milestonesData.postValue(milestones)
        }
        // Runs after onResult returns, whatever the result was.
        viewModel.hideLoading()
    }
}
