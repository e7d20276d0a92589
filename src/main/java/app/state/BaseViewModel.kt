/*
 * Base ViewModel whose coroutines run on the main dispatcher under a job that is cancelled in
 * onCleared, so launched work stops with the ViewModel. It exposes a loading flag and one-shot
 * ViewEvent messages as read-only LiveData. onResult sends an ApiResult either into the caller's
 * success block or into an error event.
 */
package app.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fragments.SingleLiveEvent
import app.network.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel(), CoroutineScope {

    protected val mutableLoading = MutableLiveData<Boolean>()

    open val loading: LiveData<Boolean>
        get() = mutableLoading

    val messageEvents = SingleLiveEvent<ViewEvent>()

    val messages: LiveData<ViewEvent>
        get() = messageEvents

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling its siblings.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun showLoading() {
        mutableLoading.value = true
    }

    fun hideLoading() {
        // Only notify observers when loading is currently shown
        if (mutableLoading.value == true) {
            mutableLoading.value = false
        }
    }

    /**
     * Only Success reaches block, always with code 200 and an empty message; NoInternet and any
     * other unlisted kind is silently ignored.
     */
    suspend fun <T> onResult(
            result: ApiResult<T>,
            block: suspend (payload: T, code: Int, message: String) -> Unit
    ) {
        when (result) {
            is ApiResult.Success<T> -> {
                block(result.payload, 200, "")
            }
            is ApiResult.Failure -> {
                messageEvents.value = ViewEvent.Error(result.exception.message)
            }
            is ApiResult.HttpError -> {
                postError(result.message)
            }
            else -> {}
        }
    }

    @JvmName("onResultOf")
    suspend fun <T> ApiResult<T>.onResult(onSuccess: suspend (payload: T, code: Int, message: String) -> Unit) = onResult(this, onSuccess)

    suspend infix fun <T> ApiResult<T>.callback(block: suspend (payload: T, code: Int, message: String) -> Unit) = onResult(this, block)

    /**
     * Setting value must happen on the main thread, which the Main-dispatched coroutine context
     * provides.
     */
    fun postError(message: String) {
        messageEvents.value = ViewEvent.Error(message)
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
