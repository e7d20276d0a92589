/*
 * Declares the two suspend lookups for an examiner's examined students, each returning an
 * ApiResult that wraps a list of StudentStatusModel.
 */
package examiner.repository

import app.network.ApiResult
import cyrivan.itdivision.features.lecturer.common.model.StudentStatusModel

interface ExaminerRepository {

    suspend fun listStudentExamined1(examinerId: String): ApiResult<List<StudentStatusModel>>

    suspend fun listStudentExamined2(examinerId: String): ApiResult<List<StudentStatusModel>>
}
