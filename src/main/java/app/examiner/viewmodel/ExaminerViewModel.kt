/*
 * Holds three student lists as read-only LiveData, each backed by a public mutable holder that
 * outside code writes, for example ExaminedStudentsLoader posting the examined list. Each load
 * function hands this view model and an id to a helper.
 */
package app.examiner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import examiner.repository.ExaminerRepository
import app.state.BaseViewModel
import cyrivan.itdivision.features.lecturer.common.model.StudentStatusModel

class ExaminerViewModel(val repository: ExaminerRepository) : BaseViewModel() {

    var mutableStudentIds = MutableLiveData<List<Int>>()
    /**
     * Exposes the same object as the mutable holder as read-only, so observers see every value
     * posted to it.
     */
    val studentIds: LiveData<List<Int>> = mutableStudentIds

    var mutableStudents = MutableLiveData<List<StudentStatusModel>>()
    val students: LiveData<List<StudentStatusModel>> = mutableStudents

    var mutableExaminedStudents = MutableLiveData<List<StudentStatusModel>>()
    val examinedStudents: LiveData<List<StudentStatusModel>> = mutableExaminedStudents

    suspend fun loadListNumber(id: String) = getListNumber(this, id)
    suspend fun loadStudentExamined1(id: String) = getListStudentExamined1(this, id)
    /**
     * A new loader is created per call, and the loading state is hidden only after its repository
     * result has been handled.
     */
    suspend fun loadExaminedStudents(id: String) = ExaminedStudentsLoader(this, id).load()
}
