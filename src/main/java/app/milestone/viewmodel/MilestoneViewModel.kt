/*
 * Holds milestone screen state as LiveData: one milestone's sub-items, a type parsed from a
 * milestone id, and the student's display fields for role dsn. Both loaders read the student
 * access id from Hawk storage and throw before launching if it is missing. They then fetch through
 * a repository in viewModelScope and hand the response to the inherited onResult with a callback.
 * Loading is shown when a load starts and hidden once its response is handled.
 */
package app.milestone.viewmodel

import com.orhanobut.hawk.Hawk
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import app.student.data.StudentRepository
import cyrivan.itdivision.features.student.milestone.model.MilestoneTypeID
import cyrivan.itdivision.features.student.milestone.model.Subs
import kotlinx.coroutines.launch
import app.util.text.orDash

class MilestoneViewModel(
    private val repository: MilestoneApi,
    private val studentRepository: StudentRepository
) : RoleViewModel() {
    
    /**
     * A null is posted here when the callback gets no event.
     */
    private val _subs = MutableLiveData<List<Subs>>()
    val subs : LiveData<List<Subs>>
        get() = _subs

    private var _milestoneType = MutableLiveData<MilestoneTypeID>()
    val milestoneType : LiveData<MilestoneTypeID> = _milestoneType

    /**
     * Holds exactly three strings in fixed order: full name, nim, academic org, each passed
     * through orDash.
     */
    private val _studentInfo = MutableLiveData<List<String>>()
    val studentInfo : LiveData<List<String>>
        get() = _studentInfo

    /**
     * Maps a milestone id from the milestone list ("OTLN", "SP", ...) to its type; any other id is
     * UNKNOWN. Posted, so it reaches observers after the role posted when this was created.
     */
    fun loadMilestoneType(typeId: String?) {
        _milestoneType.postValue(
            when (typeId) {
                "OTLN" -> MilestoneTypeID.OTLN
                "KLQM" -> MilestoneTypeID.KLQM
                "SPFK" -> MilestoneTypeID.SPFK
                "SP" -> MilestoneTypeID.SP
                "QUAL" -> MilestoneTypeID.QUAL
                "SPSM" -> MilestoneTypeID.SPSM
                "SHP" -> MilestoneTypeID.SHP
                "DS" -> MilestoneTypeID.DS
                "STT" -> MilestoneTypeID.STT
                "STB" -> MilestoneTypeID.STB
                "WSD" -> MilestoneTypeID.WSD
                else -> MilestoneTypeID.UNKNOWN
            }
        )
    }

    fun loadStudentDetail() {
        showLoading()
        val studentAccessId = Hawk.get<String>("Student Access ID", null)
        // A missing id throws IllegalStateException with this message, so no request is made.
        checkNotNull(studentAccessId) { "Student Access ID not found" }
        viewModelScope.launch {
            val retrofit = studentRepository.getStudentDetail(studentAccessId)
            onResult(retrofit) { event, error, _ ->
                event?.let {
                    // Only the dsn role gets studentInfo posted; for other roles nothing is
                    // posted, but loading is still hidden.
                    if (Hawk.get<String>("role", null) == "dsn") {
                        val data = ArrayList<String>()
                        data.add(0,it.fullname.orDash())
                        data.add(1,it.nim.orDash())
                        data.add(2,it.acadOrg.orDash())
                        _studentInfo.postValue(data)
                    }
                }
                // Loading is hidden inside the callback here, while loadListMilestone hides it
                // after onResult returns.
                hideLoading()
            }
        }
    }

    /**
     * id selects one entry of the milestone list response, and that entry's subs are posted.
     */
    fun loadListMilestone(id: Int) {
        showLoading()
        val studentAccessId = Hawk.get<String>("Student Access ID", null)
        checkNotNull(studentAccessId) { "Student Access ID not found" }
        viewModelScope.launch {
            val retrofit = repository.getListMilestone(studentAccessId)
            onResult(retrofit) { event, error, _ ->
                _subs.postValue(event?.get(id)?.subs)
            }
            hideLoading()
        }
    }
}
