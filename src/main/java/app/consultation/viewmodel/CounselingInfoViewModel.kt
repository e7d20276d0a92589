/*
 * Holds a CounselingInfoModel in mutable LiveData that outside code sets and observes, and exposes
 * a student repository to callers.
 */
package app.consultation.viewmodel

import androidx.lifecycle.MutableLiveData
import app.state.BaseViewModel
import app.student.data.StudentRepository
import cyrivan.itdivision.features.student.consultation.model.CounselingInfoModel

class CounselingInfoViewModel(val studentRepository: StudentRepository) : BaseViewModel() {

    val counselingInfoData = MutableLiveData<CounselingInfoModel>()
}
