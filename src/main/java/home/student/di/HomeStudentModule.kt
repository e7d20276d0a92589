/*
 * Declares the Koin bindings for the student home screen: a lazily built HomeStudentDataSource, a
 * HomeStudentRepository built from it, and three view models. Each DefinitionProvider override
 * wraps one definition object in a Koin module. The factory objects in this package do the actual
 * construction, pulling their dependencies from the scope at resolve time.
 */
package home.student.di

import app.di2.DefinitionProvider
import cyrivan.itdivision.features.home.student.source.HomeStudentDataSource
import home.student.repository.HomeStudentRepository
import app.student.profile.viewmodel.HomeStudentFragmentViewModel
import app.student.profile.viewmodel.HomeStudentViewModel
import app.student.profile.viewmodel.MyProfileStudentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object HomeStudentModule : DefinitionProvider() {

    /**
     * Check which object each hook wraps: this one supplies the data source, the next one the
     * repository, and the third one the view models.
     */
    override fun contextDefinition(): Module = module(moduleDeclaration = DataSourceDefinition)
    override fun clientDefinition(): Module = module(moduleDeclaration = RepositoryDefinition)
    override fun repositoryDefinition(): Module = module(moduleDeclaration = UseCaseDefinitions)

    //define DataSource for RepositoryFactory
    object DataSourceDefinition : Function1<Module, Unit> {
        override fun invoke(module: Module) {
            // createdAtStart = false defers construction until the first lookup. override = false
            // makes Koin reject a second HomeStudentDataSource definition.
            module.single<HomeStudentDataSource>(definition = RetrofitDataSourceDefinition,
                createdAtStart = false,
                override = false)
        }
    }

    //define ViewModels: HomeStudentViewModel, HomeStudentFragmentViewModel, MyProfileStudentViewModel
    object UseCaseDefinitions : Function1<Module, Unit> {
        override fun invoke(module: Module) {
            module.viewModel<HomeStudentViewModel>(definition = NotificationUseCaseFactory,
                override = false)

            module.viewModel<HomeStudentFragmentViewModel>(definition = StudentUseCaseFactory,
                override = false)

            module.viewModel<MyProfileStudentViewModel>(definition = SessionUseCaseFactory,
                override = false)
        }
    }

    //define Repository for ViewModels
    object RepositoryDefinition : Function1<Module, Unit> {
        override fun invoke(module: Module) {
            module.single<HomeStudentRepository>(definition = RepositoryFactory,
                createdAtStart = false,
                override = false)
        }
    }
}
