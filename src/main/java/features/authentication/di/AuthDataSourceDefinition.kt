/*
 * Builds the AuthDataSource that Koin hands out. It takes the OkHttpClient already registered in
 * the scope, builds Retrofit on a fixed base URL with Gson conversion, and returns the interface
 * implementation that Retrofit generates.
 */
package features.authentication.di

import cyrivan.itdivision.features.authentication.source.AuthDataSource
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object AuthDataSourceDefinition : (Scope, DefinitionParameters) -> AuthDataSource {
    override fun invoke(scope: Scope, params: DefinitionParameters): AuthDataSource {
        // Throws when resolved if no OkHttpClient definition is reachable from this scope.
        val client: OkHttpClient = scope.get()
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl("https://api.campus.example/api/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(AuthDataSource::class.java)
    }
}
