/*
 * Turns StudentDataSource responses into ApiResult values through the inherited responseToResult,
 * and keeps some results in LocalStorage under fixed string keys. The fetch-and-save methods write
 * the promotor team, the lecturers split by acad org, and a mentor label. The local getters read
 * those same keys back later, so a key string changed in one place must change in its partner. The
 * plain getters turn any thrown exception into ApiResult.Failure, but the save methods do not
 * catch.
 */
package app.student.data

import cyrivan.itdivision.features.student.detail.model.DocumentsListModel
import cyrivan.itdivision.features.student.detail.model.Lecturer
import cyrivan.itdivision.features.student.detail.model.LecturerForStudentModel
import cyrivan.itdivision.features.student.detail.model.MilestoneTrackingListModel
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.detail.model.StudentDetailModel
import cyrivan.itdivision.features.student.detail.source.StudentDataSource
import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper
import app.util.Logger as LocalStorage

/**
 * The NetworkStateChecker is passed to ApiResultMapper, which supplies responseToResult.
 */
class StudentRepositoryImpl(val dataSource:StudentDataSource, stateManager: NetworkStateChecker):ApiResultMapper(stateManager),StudentRepository {
    override suspend fun getStudentPromotorTeamAndSaveItToLocal(studentId: String) {
        val listPromotorTeam = arrayListOf<PromotorTeam>()
        // Exceptions here are not caught, unlike in the getters below, so they reach the caller
        // and nothing is stored.
        when(val response = responseToResult(dataSource.apiStudentPromotorTeam(studentId))){
            is ApiResult.Success ->{
                // A Success with a null branch leaves the list empty.
                response.branch?.forEach {
                    // flags the team member whose name matches the stored user name
                    val promotorTeam = PromotorTeam(
                        Lecturer(
                            binusianID = it.lecturer?.binusianID,
                            fullname = it.lecturer?.fullname,
                            lecturerCode = it.lecturer?.lecturerCode
                        ),
                        lecturerRole = it.lecturerRole,
                        isCurrentLecturer = it.lecturer?.fullname == LocalStorage.get<String>("userName",null)
                    )
                    listPromotorTeam.add(promotorTeam)
                }
            }
            else->{}
        }
        // Stored even when the response was not Success, so a failed fetch replaces any earlier
        // team with an empty list.
        LocalStorage.put("List Promotor Team",listPromotorTeam)
    }
    override suspend fun splitLecturersByAcadOrg(list: List<LecturerForStudentModel>) {
        val lecturersFromDrm = arrayListOf<LecturerForStudentModel>()
        val lecturersFromDcs = arrayListOf<LecturerForStudentModel>()
        list.forEach {
            // Only an exact "DRM" goes to the first list; any other value, including null, lands
            // in the DCS list.
            if (it.acadOrg == "DRM"){
                lecturersFromDrm.add(it)
            } else {
                lecturersFromDcs.add(it)
            }
        }
        LocalStorage.put("List Lecturer DRM",lecturersFromDrm)
        LocalStorage.put("List Lecturer DCS",lecturersFromDcs)
    }

    override suspend fun getStudentDetail(studentId: String): ApiResult<StudentDetailModel> {
        // Only the message of the caught exception is kept; its type and stack trace are lost in
        // the new Exception.
        return try{
            responseToResult(dataSource.apiStudentDetail(studentId))
        } catch (ex:Exception){
            ApiResult.Failure(Exception(ex.message))
        }
    }

    override suspend fun getStudentDocuments(studentId:String): ApiResult<List<DocumentsListModel>> {
        return try{
            responseToResult(dataSource.getStudentDocuments(studentId))
        } catch (ex:Exception){
            ApiResult.Failure(Exception(ex.message))
        }
    }

    override suspend fun getStudentMilestoneHistory(studentId: String): ApiResult<List<MilestoneTrackingListModel>> {
        return try{
            responseToResult(dataSource.getStudentMilestoneHistory(studentId))
        } catch (ex:Exception){
            ApiResult.Failure(Exception(ex.message))
        }
    }

    override suspend fun getAllListStudent(): ApiResult<List<LecturerForStudentModel>> {
        return try{
            responseToResult(dataSource.apiStudentListLecturer())
        } catch (ex:Exception){
            ApiResult.Failure(Exception(ex.message))
        }
    }

    override suspend fun getLocalPromotorTeam(): List<PromotorTeam> {
        // A missing or null stored team becomes an empty list, so callers never get null here.
        return LocalStorage.get<List<PromotorTeam>>("List Promotor Team", null) ?: emptyList()
    }

    override fun getLocalLecturers():List<LecturerForStudentModel>? {
        // Mirrors the split rule: the DRM list only when the stored acad org equals "DRM",
        // otherwise the DCS list, and the result can be null.
        return if (LocalStorage.get<String>("Student Acad Org", null) == "DRM") LocalStorage.get<List<LecturerForStudentModel>>("List Lecturer DRM", null) else LocalStorage.get<List<LecturerForStudentModel>>("List Lecturer DCS", null)
    }

    override suspend fun getStudentMentorAndSaveItToLocal(studentId: String) {
        // A Success with a lecturer gives "fullname - lecturerCode", e.g. X and Y become "X - Y".
        // A Success with a null branch gives the no-mentor text. Any other result gives null.
        val mentor = when(val mentor = responseToResult(dataSource.apiStudentMentor(studentId))){
            is ApiResult.Success->{
                mentor.branch?.let{lecturer->
                    "${lecturer.fullname} - ${lecturer.lecturerCode}"
                }?:"This student has no mentor yet"
            }
            else->null
        }
        // A null label is stored too, replacing any earlier mentor after a failed fetch.
        LocalStorage.put("Student Mentor With ID",mentor)
    }
}
