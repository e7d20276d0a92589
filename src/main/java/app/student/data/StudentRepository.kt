/*
 * Declares the student-data operations: suspending calls that fetch a student's detail, documents,
 * milestone history and lecturer list as ApiResult values, plus calls that fetch a promotor team
 * or mentor and save it locally. Local reads then return what those saving calls stored.
 */
package app.student.data

import cyrivan.itdivision.features.student.detail.model.DocumentsListModel
import cyrivan.itdivision.features.student.detail.model.LecturerForStudentModel
import cyrivan.itdivision.features.student.detail.model.MilestoneTrackingListModel
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.detail.model.StudentDetailModel
import app.network.ApiResult

interface StudentRepository {
    suspend fun getStudentPromotorTeamAndSaveItToLocal(studentId: String)
    /**
     * Saves no result to the caller; the split lists are meant to be read back through
     * getLocalLecturers.
     */
    suspend fun splitLecturersByAcadOrg(list:List<LecturerForStudentModel>)

    suspend fun getStudentDetail(studentId: String): ApiResult<StudentDetailModel>
    suspend fun getStudentDocuments(studentId:String):ApiResult<List<DocumentsListModel>>
    suspend fun getStudentMilestoneHistory(studentId: String): ApiResult<List<MilestoneTrackingListModel>>
    suspend fun getAllListStudent(): ApiResult<List<LecturerForStudentModel>>
    suspend fun getLocalPromotorTeam():List<PromotorTeam>
    fun getLocalLecturers():List<LecturerForStudentModel>?
    suspend fun getStudentMentorAndSaveItToLocal(studentId: String)
}
