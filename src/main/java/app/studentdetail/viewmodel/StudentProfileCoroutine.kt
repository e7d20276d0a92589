/*
 * Loads one student's detail between showLoading and hideLoading. The result goes through
 * onResult, whose callback posts any non-null detail to the view model.
 */
package app.studentdetail.viewmodel

class StudentProfileCoroutine(private val viewModel: StudentProfileViewModel, private val studentId:String){
    suspend fun execute(){
        viewModel.showLoading()
        val result = viewModel.repository.getStudentDetail(studentId)
        viewModel.onResult(result){studentDetail,_,_ ->
            if(studentDetail != null){ viewModel.studentDetailData.postValue(studentDetail) }
        }
        viewModel.hideLoading()
    }
}
