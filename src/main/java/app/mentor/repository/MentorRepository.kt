/*
 * Declares the mentor feature's data operations as suspend functions that report their outcome as
 * ApiResult: one fetches tab counts, and four fetch student lists for a mentor id.
 */
package app.mentor.repository

import app.network.ApiResult
import cyrivan.itdivision.features.lecturer.common.model.StaticNumberTabModel
import cyrivan.itdivision.features.lecturer.common.model.StudentStatusModel

interface MentorRepository {

    /**
     * Its type allows a null model inside the result.
     */
    suspend fun getStaticNumberTab(): ApiResult<StaticNumberTabModel?>

    suspend fun getMentorPromoter(mentorId : String): ApiResult<List<StudentStatusModel>>

    suspend fun getMentorList(mentorId : String): ApiResult<List<StudentStatusModel>>

    suspend fun getMentorCoPromoter2(mentorId : String): ApiResult<List<StudentStatusModel>>

    suspend fun getMentorCoPromoter1(mentorId : String): ApiResult<List<StudentStatusModel>>
}
