/*
 * Fetches an examiner's first or second examined-student list from ExaminerSource and converts the
 * response into an ApiResult through the inherited responseToResult. The NetworkStateChecker is
 * passed up to ApiResultMapper.
 */
package examiner.repository

import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper
import cyrivan.itdivision.features.lecturer.common.model.StudentStatusModel
import cyrivan.itdivision.features.lecturer.examiner.source.ExaminerSource

class ExaminerRepositoryImpl constructor(
        private val dataSource: ExaminerSource,
        stateManager : NetworkStateChecker
) : ApiResultMapper(stateManager), ExaminerRepository {

    override suspend fun listStudentExamined1(examinerId: String): ApiResult<List<StudentStatusModel>> {
        return try {
            responseToResult(dataSource.listStudentExamined1(examinerId))
        } catch (e: Exception) {
            // An Exception from the source or from the mapping becomes an ApiResult.Error that
            // carries only the original message, so Exception subtypes do not escape this method.
            ApiResult.Error(Exception(e.message))
        }
    }

    override suspend fun listStudentExamined2(examinerId: String): ApiResult<List<StudentStatusModel>> {
        return try {
            responseToResult(dataSource.listStudentExamined2(examinerId))
        } catch (e: Exception) {
            ApiResult.Error(Exception(e.message))
        }
    }
}
