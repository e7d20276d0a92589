package app.network

import com.orhanobut.hawk.Hawk
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the bearer token stored at login (Hawk "token") to every request; no token, no header.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token: String? = Hawk.get("token", null)
        val request = chain.request().newBuilder()
        if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
        return chain.proceed(request.build())
    }
}
