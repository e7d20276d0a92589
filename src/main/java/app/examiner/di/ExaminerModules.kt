/*
 * Supplies the examiner Koin modules through BaseModule: an ExaminerSource singleton, a repository
 * singleton built on it, and a view model built from that repository.
 */
package app.examiner.di

import app.di.BaseModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object ExaminerModules : BaseModule() {

    override fun sourceModule(): Module = module {
        single(definition = ExaminerApiFactory)
    }

    override fun repositoryModule(): Module = module {
        single(definition = ExaminerRepositoryFactory)
    }

    override fun viewModelModule(): Module = module {
        viewModel(definition = ExaminerViewModelFactory)
    }
}
