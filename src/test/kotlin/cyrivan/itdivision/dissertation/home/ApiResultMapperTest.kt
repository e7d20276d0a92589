/*
 * Unit tests of ApiResultMapper.responseToResult and modelToResult. Each test builds a mapper
 * whose NetworkStateChecker answer it picks and feeds it Retrofit responses wrapping a BaseModel
 * envelope. The cases cover success, offline, a non-2xx status, success=false with and without
 * field errors, and a body that is not an envelope at all.
 */
package cyrivan.itdivision.dissertation.home

import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper
import com.radyalabs.base.model.BaseModel
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** How ApiResultMapper turns responses into ApiResult. */
@RunWith(RobolectricTestRunner::class)
class ApiResultMapperTest {
    @After
    fun stopApp() = stopKoin() // the Robolectric application started Koin

    /**
     * The empty anonymous subclass only fixes what isConnected reports; online defaults to true.
     */
    private fun mapper(online: Boolean = true) = object : ApiResultMapper(object : NetworkStateChecker {
        override fun isConnected() = online
    }) {}

    /**
     * A 2xx response whose envelope carries message, success flag, the fixed payload "payload",
     * code and innerMessage, in that argument order.
     */
    private fun model(success: Boolean, message: String?, inner: String? = null, code: Int = 200) =
        Response.success(BaseModel<String>(message, success, "payload", code, inner))

    @Test
    fun successCarriesThePayload() {
        // The Success message is "OK" although the envelope says "ignored", so on success the
        // envelope message is not passed through.
        assertEquals(ApiResult.Success("payload", "OK"), mapper().responseToResult(model(true, "ignored")))
    }

    @Test
    fun offlineIsNoInternetWithoutReadingTheResponse() {
        val result = mapper(online = false).responseToResult(model(true, "fine"))
        assertTrue(result is ApiResult.NoInternet)
        assertEquals("No Internet", (result as ApiResult.NoInternet).exception.message)
    }

    @Test
    fun non2xxIsFailureWithTheHttpMessage() {
        val raw = okhttp3.Response.Builder().code(500).message("Internal Server Error").protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://127.0.0.1/api/x").build()).build()
        val result = mapper().responseToResult(Response.error<BaseModel<String>>("""{"success":false}""".toResponseBody(), raw))
        assertEquals("Internal Server Error", (result as ApiResult.Failure).exception.message)
    }

    @Test
    fun successFalseTakesTheFirstFieldErrorOfInnerMessageElseTheMessage() {
        // innerMessage maps field names to lists of messages; only the first message of the first
        // field, "Email is not valid", is kept, ahead of both "Too long" and the envelope message,
        // and the envelope code 400 becomes the HttpError code.
        assertEquals(ApiResult.HttpError(400, "Email is not valid"),
            mapper().responseToResult(model(false, "Validation failed", """{"Email":["Email is not valid","Too long"],"Password":["x"]}""", 400)))
        assertEquals(ApiResult.HttpError(401, "Invalid email or password"),
            mapper().responseToResult(model(false, "Invalid email or password", null, 401)))
        // innerMessage that is not JSON falls back to the message
        assertEquals(ApiResult.HttpError(422, "Rejected"),
            mapper().responseToResult(model(false, "Rejected", "not json", 422)))
        // With neither message nor innerMessage the text defaults to "Unknown Error", while the
        // code 500 still comes from the envelope.
        assertEquals(ApiResult.HttpError(500, "Unknown Error"), mapper().responseToResult(model(false, null, null, 500)))
    }

    @Test
    fun aBodyThatIsNoEnvelopeIsFailure() {
        @Suppress("UNCHECKED_CAST")
        val notEnvelope = Response.success("<html>gateway</html>") as Response<BaseModel<String>>
        assertTrue(mapper().responseToResult(notEnvelope) is ApiResult.Failure)
        // A null model gives HttpError with code 0.
        assertEquals(ApiResult.HttpError(0, "Unknown Error"), mapper().modelToResult<String>(null, "OK"))
    }
}
