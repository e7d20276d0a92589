/*
 * Checks how BaseViewModel.onResult dispatches each ApiResult case, using an empty subclass so
 * only the base behaviour is exercised. The run helper records every argument the block receives
 * and then reads the messages value. Each test therefore sees both whether the block ran and which
 * ViewEvent, if any, was posted.
 */
package cyrivan.itdivision.dissertation.home

import app.network.ApiResult
import app.state.BaseViewModel
import app.state.ViewEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** BaseViewModel.onResult: only Success runs the block; Failure and HttpError become an error event. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    @After
    fun stopApp() = stopKoin() // the Robolectric application started Koin

    private class Model : BaseViewModel()

    private fun run(result: ApiResult<String>): Pair<List<Any>, ViewEvent?> {
        val model = Model()
        val seen = mutableListOf<Any>()
        // The block's arguments are appended in the order payload, code, message, so a list of
        // three means the block ran once.
        runBlocking { model.onResult(result) { payload, code, message -> seen.addAll(listOf(payload, code, message)) } }
        return seen to model.messages.value
    }

    @Test
    fun successRunsTheBlockWithCode200AndNoEvent() {
        val (seen, event) = run(ApiResult.Success("data", "Created"))
        // Success hands the block code 200 and an empty message, not the "Created" message it
        // carries.
        assertEquals(listOf("data", 200, ""), seen)
        assertNull(event)
    }

    @Test
    fun failureAndHttpErrorPostTheirMessageAsError() {
        val (seen, failure) = run(ApiResult.Failure(Exception("timeout")))
        assertEquals(emptyList<Any>(), seen)
        assertEquals("timeout", (failure as ViewEvent.Error).message)
        assertEquals("Invalid email or password", (run(ApiResult.HttpError(401, "Invalid email or password")).second as ViewEvent.Error).message)
    }

    @Test
    fun noInternetAndErrorAreIgnored() {
        assertEquals(emptyList<Any>() to null, run(ApiResult.NoInternet(Exception("No Internet"))))
        assertEquals(emptyList<Any>() to null, run(ApiResult.Error(Exception("x"))))
    }
}
