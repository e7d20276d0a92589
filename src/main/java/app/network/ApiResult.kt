package app.network

/**
 * Outcome of one backend call, as produced by ApiResultMapper.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val payload: T, val message: String = "") : ApiResult<T>() {
        // Some repositories read the payload under this name.
        val branch: T get() = payload
    }

    data class Failure(val exception: Exception) : ApiResult<Nothing>()
    data class HttpError(val code: Int, val message: String) : ApiResult<Nothing>()
    data class Error(val exception: Exception) : ApiResult<Nothing>()
    data class NoInternet(val exception: Exception) : ApiResult<Nothing>()
}
