/*
 * Fetches four kinds of quality-control detail records by ID and a student's promotor team, and
 * publishes each result through its own LiveData for the screen to observe. Each fetch follows the
 * same path: showLoading, then a coroutine in viewModelScope that calls the repository, hands the
 * result to onResult from BaseViewModel, posts any non-null value and calls hideLoading. The SPQC
 * fetch also flags the signed-in user's reviewer entry before posting. The promotor team is
 * refreshed into local storage first and then rebuilt from that local copy.
 */
package app.qualitycontrol.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.Logger as Preferences
import app.state.BaseViewModel
import app.student.data.StudentRepository
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SHPQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SPQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.STBQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.STTQCDetailModel
import cyrivan.itdivision.features.student.detail.model.Lecturer
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import java.io.File
import kotlinx.coroutines.launch
import lecturer.reviewer.repository.ReviewerRepository

class QualityControlDetailViewModel(
    private val repository: ReviewerRepository,
    private val studentRepository: StudentRepository
) : BaseViewModel() {

    /**
     * Each detail type keeps a private mutable holder exposed only as read-only LiveData, so only
     * this class can publish values.
     */
    private val spqcDetailData = MutableLiveData<SPQCDetailModel>()
    fun getSpqcDetail(): LiveData<SPQCDetailModel> = spqcDetailData

    private val shpqcDetailData = MutableLiveData<SHPQCDetailModel>()
    fun getShpqcDetail(): LiveData<SHPQCDetailModel> = shpqcDetailData

    private val sttqcDetailData = MutableLiveData<STTQCDetailModel>()
    fun getSttqcDetail(): LiveData<STTQCDetailModel> = sttqcDetailData

    private val stbqcDetailData = MutableLiveData<STBQCDetailModel>()
    fun getStbqcDetail(): LiveData<STBQCDetailModel> = stbqcDetailData

    /**
     * Shown code never posts to fileData, so observers of file see no value from here.
     */
    private val fileData = MutableLiveData<File>()
    val file: LiveData<File> = fileData

    val downloadingMessage = "Downloading file . . ."

    /**
     * A null ID skips the repository call and goes to error with a message naming the missing ID.
     */
    fun getDetailSHPQC(shpqcID: String?) {
        showLoading()

        viewModelScope.launch {
            if (shpqcID != null) {
                // Only the first callback argument is used; a null result leaves the previous
                // SHPQC value in place, but hideLoading still runs.
                onResult(repository.getDetailSHPQC(shpqcID)) { result, _, _ ->
                    result?.let { shpqcDetailData.postValue(it) }
                    hideLoading()
                }
            } else {
                error("shpqcID not found")
            }
        }
    }

    fun getDetailSPQC(spqcID: String?) {
        showLoading()

        viewModelScope.launch {
            if (spqcID != null) {
                onResult(repository.getDetailSPQC(spqcID)) { result, _, _ ->
                    result?.let { spqcDetail ->
                        // Mark the reviewer whose name matches the signed-in user
                        spqcDetail.reviewers.forEach {
                            // Case-insensitive name match against the stored userName, read
                            // fresh on every fetch, so a later change to it applies on the next
                            // load; a missing lecturer name never matches.
                            it.isCurrentLecturer = it.lecturer?.fullname?.equals(Preferences.getString("userName", null), ignoreCase = true) == true
                        }
                        spqcDetailData.postValue(spqcDetail)
                    }
                    hideLoading()
                }
            } else {
                error("spqcID not found")
            }
        }
    }

    fun getDetailSTTQC(sttqcID: String?) {
        showLoading()

        viewModelScope.launch {
            if (sttqcID != null) {
                onResult(repository.getDetailSTTQC(sttqcID)) { result, _, _ ->
                    result?.let { sttqcDetailData.postValue(it) }
                    hideLoading()
                }
            } else {
                error("sttqcID not found")
            }
        }
    }

    fun getDetailSTBQC(stbqcID: String?) {
        showLoading()

        viewModelScope.launch {
            if (stbqcID != null) {
                onResult(repository.getDetailSTBQC(stbqcID)) { result, _, _ ->
                    result?.let { stbqcDetailData.postValue(it) }
                    hideLoading()
                }
            } else {
                error("stbqcID not found")
            }
        }
    }

    /**
     * Holds the rebuilt team list, replaced as a whole on each successful getListLecturer call.
     */
    private var _promotorTeam = MutableLiveData<List<PromotorTeam>>()
    val promotorTeam: LiveData<List<PromotorTeam>> = _promotorTeam

    fun getListLecturer(studentID: String?, lecturerUID: String?) {
        showLoading()

        viewModelScope.launch {
            if (studentID != null) {
                // This refresh must finish before the local read below, or the list would reflect
                // older stored data.
                studentRepository.getStudentPromotorTeamAndSaveItToLocal(studentID)

                val promotorTeams = studentRepository.getLocalPromotorTeam()!!

                val teamList = mutableListOf<PromotorTeam>()
                // Each stored entry is copied into a new PromotorTeam, and a missing lecturer name
                // becomes "Unknown" for display.
                promotorTeams.forEach { item ->
                    val lecturer = Lecturer(
                            lecturerCode = item.lecturer?.lecturerCode,
                            fullname = item.lecturer?.fullname ?: "Unknown"
                    )
                    // The third argument compares the stored fullname, not the "Unknown" fallback,
                    // with lecturerUID ignoring case, so "Dr. Ana" and "dr. ana" give true.
                    teamList.add(
                            PromotorTeam(
                                    lecturer,
                                    item.lecturerRole,
                                    item.lecturer?.fullname.equals(lecturerUID, true)
                            )
                    )
                }
                // postValue is used because it can be called from any thread and delivers the list
                // to observers on the main thread.
                _promotorTeam.postValue(teamList)
                hideLoading()
            } else {
                error("Student ID not found")
            }
        }
    }
}
