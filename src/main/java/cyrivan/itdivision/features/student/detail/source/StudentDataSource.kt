/*
 * Declares the Retrofit endpoints behind one student's detail screens. The detail, promotor team,
 * mentor, documents and milestone history calls all send the student id as the AccessID query
 * parameter. Every call is a suspend function that returns the raw Response around a BaseModel, so
 * callers must check the HTTP status and unwrap the data themselves.
 */
package cyrivan.itdivision.features.student.detail.source

import com.radyalabs.base.model.BaseModel
import cyrivan.itdivision.features.student.detail.model.DocumentsListModel
import cyrivan.itdivision.features.student.detail.model.LecturerForStudentModel
import cyrivan.itdivision.features.student.detail.model.Mentor
import cyrivan.itdivision.features.student.detail.model.MilestoneTrackingListModel
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.detail.model.StudentDetailModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * studentId is the student's AccessID everywhere.
 */
interface StudentDataSource {
    @GET("student/detail")
    suspend fun apiStudentDetail(@Query("AccessID") studentId: String): Response<BaseModel<StudentDetailModel>>

    @GET("student/promotor-team")
    suspend fun apiStudentPromotorTeam(@Query("AccessID") studentId: String): Response<BaseModel<List<PromotorTeam>>>

    /**
     * data is null when the student has no mentor yet.
     */
    @GET("student/mentor")
    suspend fun apiStudentMentor(@Query("AccessID") studentId: String): Response<BaseModel<Mentor?>>

    /**
     * Uses the same path and query as DocumentsDataSource.getStudentDocuments, but this one takes
     * a non-null id and declares non-null list items.
     */
    @GET("student/documents")
    suspend fun getStudentDocuments(@Query("AccessID") studentId: String): Response<BaseModel<List<DocumentsListModel>>>

    @GET("student/milestone-history")
    suspend fun getStudentMilestoneHistory(@Query("AccessID") studentId: String): Response<BaseModel<List<MilestoneTrackingListModel>>>

    /**
     * This is the only call here without an AccessID query, so the lecturer list is not narrowed
     * to one student by this request.
     */
    @GET("student/lecturers")
    suspend fun apiStudentListLecturer(): Response<BaseModel<List<LecturerForStudentModel>>>
}
