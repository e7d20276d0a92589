/*
 * Groups the notification wiring into three Koin modules: the data source and the repository as
 * singletons, and the list view model through Koin's viewModel definition.
 */
package app.notification.di

import app.notification.repository.NotificationRepository
import app.di2.DefinitionProvider
import notification.viewmodel.NotificationListViewModel
import cyrivan.itdivision.features.home.notification.source.NotificationDataSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object NotificationModule : DefinitionProvider() {
    /**
     * The repository and view model definitions resolve the types bound in the other modules, so
     * lookups fail unless all three modules are loaded.
     */
    override fun contextDefinition(): Module = module {
        single<NotificationDataSource>(definition = NotificationDataSourceDefinition)
    }

    override fun clientDefinition(): Module = module {
        single<NotificationRepository>(definition = RepositoryFactory)
    }

    override fun repositoryDefinition(): Module = module {
        viewModel<NotificationListViewModel>(definition = ViewModelFactory)
    }
}
