/*
 * Contract for searching students by query text, returning matches wrapped in an ApiResult.
 */
package cyrivan.itdivision.features.lecturer.searchstudent.repository

import app.network.ApiResult
import cyrivan.itdivision.features.lecturer.searchstudent.model.SearchStudentListModel

interface SearchStudentRepository {
    suspend fun searchStudent(query: String): ApiResult<List<SearchStudentListModel>>
}
