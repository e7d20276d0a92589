/*
 * Exposes one student's detail as read-only LiveData for observers. The backing mutable LiveData
 * stays public so a coroutine outside the class can post fetched values.
 */
package app.studentdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.student.data.StudentRepository
import app.state.BaseViewModel

import cyrivan.itdivision.features.student.detail.model.StudentDetailModel

class StudentProfileViewModel(val repository: StudentRepository) : BaseViewModel(){

    // Posted to by StudentProfileCoroutine
    val studentDetailData = MutableLiveData<StudentDetailModel>()
    val studentDetail: LiveData<StudentDetailModel> = studentDetailData
}
