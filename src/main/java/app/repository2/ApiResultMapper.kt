/*
 * Turns Retrofit responses that wrap a BaseModel into ApiResult values for the classes that extend
 * this one. responseToResult first checks connectivity. It then passes a successful body to
 * modelToResult, which picks Success or HttpError from the model's own success flag and pulls a
 * readable message out of its inner message. Exceptions become Failure.
 */
package app.repository2

import com.orhanobut.hawk.Hawk
import app.network.ApiResult
import app.network.NetworkStateChecker
import com.radyalabs.base.model.BaseModel
import org.json.JSONObject
import retrofit2.Response as a0

abstract class ApiResultMapper constructor(private val networkStateManager: NetworkStateChecker) {
    fun decorateUserName(userNameInput: String): String {
        var userName = userNameInput
        val currentUsername = userName
        val loggedUsername: String? = Hawk.get("userName", null)

        // The match ignores case, so "Ana" against a stored "ana" gives "Ana (You)"; if no name is
        // stored, nothing matches.
        userName = if (currentUsername.equals(loggedUsername, true)) {
            currentUsername + " (You)"
        } else {
            currentUsername
        }

        return userName

    }

    open fun <T> modelToResult(model: BaseModel<T>?, message: String): ApiResult<T> {
        return if (model?.isSuccess() == true) {
            ApiResult.Success(model.payload, message)
        } else {
            val string = model?.getInnerMessage()
            val errorMessage = if (string != null) {
                try {
                    // The error body maps each field to a list of messages; take the first message of the first field
                    val errorBodyJsonObject = JSONObject(string)
                    // An empty object or an empty first array throws here, so the message falls
                    // back to getMessage().
                    errorBodyJsonObject
                        .getJSONArray(errorBodyJsonObject.keys().next())
                        .getString(0) ?: model?.getMessage()
                } catch (e: Exception) {
                    for (tree in y3.a.a.b) {
                        tree.c(e)
                    }
                    model?.getMessage()
                }
            } else {
                model?.getMessage()
            }
            // A null model still yields HttpError, with code 0 and "Unknown Error".
            ApiResult.HttpError(model?.getStatusCode() ?: 0, errorMessage ?: "Unknown Error")

        }
    }

    @JvmName("toResult")
    fun <T> a0<BaseModel<T>>.responseToResult(): ApiResult<T> = responseToResult(this)

    /**
     * The outer try turns exceptions from the connectivity check, the body cast or the mapping
     * into Failure. A non-2xx status gives Failure carrying the HTTP reason phrase, not HttpError.
     */
    fun <T> responseToResult(response: a0<BaseModel<T>>): ApiResult<T> = try {
        if (networkStateManager.isConnected()) {
            if (response.isSuccessful) {
                val model = response.body() as BaseModel<T>?

                val successMessage = response.message()

                modelToResult(model, successMessage)

            } else {
                // error case
                val string = response.errorBody()?.charStream()?.readText()
                y3.a.a.b(string)
                ApiResult.Failure(Exception(response.message()))
            }
        } else {
            ApiResult.NoInternet(Exception("No Internet"))
        }
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }
}
