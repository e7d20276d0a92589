/*
 * Builds the app's OkHttpClient for Koin with 60-second connect and read timeouts. Its application
 * interceptors run in the order they are added: an optional stub redirect, then HeaderInterceptor,
 * then full logging.
 */
package app.di2

import app.network.HeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit

object HttpClientDefinition : (Scope, DefinitionParameters) -> OkHttpClient {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OkHttpClient {
        // At BODY level the logger records headers and complete bodies; because it is added last,
        // it sees each request after the redirect and header interceptors have changed it.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // The property is read once, while the client is built. With stub.backend=localhost:8080,
        // an https request keeps its path and query and is sent over http to host localhost on
        // port 8080. A value without a number after its last colon makes toInt throw inside the
        // interceptor on each request.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            // -Dstub.backend=host:port sends every request to the local stub server, keeping the path.
            .apply { System.getProperty("stub.backend")?.let { hp -> addInterceptor { c -> c.proceed(c.request().newBuilder().url(c.request().url.newBuilder()
                .scheme("http").host(hp.substringBeforeLast(':')).port(hp.substringAfterLast(':').toInt()).build()).build()) } } }
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(logging)
            .build()
    }

}
