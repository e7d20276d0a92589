/*
 * Registers the Koin definitions for student search across the three DefinitionProvider hooks.
 * contextDefinition builds SearchStudentSource through Retrofit over the shared OkHttpClient with
 * Gson conversion. clientDefinition builds a repository singleton on top of that source.
 * repositoryDefinition builds the view model on top of the repository. Each layer resolves the one
 * before it, so all three modules must be loaded together.
 */
package cyrivan.itdivision.features.lecturer.searchstudent.di

import app.di2.DefinitionProvider
import cyrivan.itdivision.features.lecturer.searchstudent.repository.SearchStudentRepository
import cyrivan.itdivision.features.lecturer.searchstudent.repository.SearchStudentRepositoryImpl
import cyrivan.itdivision.features.lecturer.searchstudent.source.SearchStudentSource
import cyrivan.itdivision.features.lecturer.searchstudent.viewmodel.SearchStudentViewModel
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object SearchStudentModule : DefinitionProvider() {

    override fun contextDefinition() = module {
        // createdAtStart = false delays building Retrofit until the source is first injected, and
        // override = false stops this definition from replacing one of the same type.
        single(
            definition = {
                val retrofit = Retrofit.Builder()
                    .baseUrl("https://dissertationapi.apps.campus.example/api/")
                    .client(get<OkHttpClient>())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                retrofit.create(SearchStudentSource::class.java)
            },
            createdAtStart = false,
            override = false
        )
    }

    override fun clientDefinition() = module {
        // Both get() calls resolve by constructor parameter type: the SearchStudentSource above
        // and a NetworkStateChecker that some loaded module must provide.
        single<SearchStudentRepository>(
            definition = { SearchStudentRepositoryImpl(get(), get()) },
            createdAtStart = false,
            override = false
        )
    }

    override fun repositoryDefinition() = module {
        viewModel { SearchStudentViewModel(get()) }
    }
}
