/*
 * Groups this feature's Koin definitions into three modules: the Retrofit data source and the
 * repository as singles, and four view models as viewModel definitions. Each definition is
 * supplied by a factory object rather than an inline lambda.
 */
package app.detail.di

import app.di2.DefinitionProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule : DefinitionProvider() {
    override fun contextDefinition(): Module =
        module {
            single(definition = RetrofitDataSourceFactory)
        }
    override fun clientDefinition(): Module =
        module {
            single(definition = RepositoryFactory)
        }
    override fun repositoryDefinition(): Module =
        module {
            viewModel(definition = DetailViewModelFactory)
            viewModel(definition = TrackingFactory)
            viewModel(definition = ProgressFactory)
            viewModel(definition = ReportFactory)
        }
}
