/*
 * Registers the documents feature's Koin definitions: a single DocumentsDataSource built by
 * DataSourceFactory, a single DocumentsRepository built by RepositoryFactory, and a
 * DocumentsViewModel built by ViewModelFactory. Each override returns its own Module, so every
 * definition is loaded only when the module holding it is loaded.
 */
package app.documents.di

import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import app.di2.DefinitionProvider
import app.documents.repository.DocumentsRepository
import app.documents.viewmodel.DocumentsViewModel
import app.util.text.AppUtils
import cyrivan.itdivision.features.student.documents.source.DocumentsDataSource
import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options

object DocumentsModule: DefinitionProvider() {
    override fun contextDefinition(): Module = module(false, false) {
        val definition = BeanDefinition<DocumentsDataSource>(null, null, DocumentsDataSource::class)
        definition.definition = DataSourceFactory
        // Single makes Koin build the data source once and hand the same instance to every later
        // lookup.
        definition.kind = Kind.Single
        // With both flags false, the definition is not created at start and does not replace an
        // existing one.
        declareDefinition(definition, Options(false, false))
    }

    override fun clientDefinition(): Module = module(false, false) {
        val definition = BeanDefinition<DocumentsRepository>(null, null, DocumentsRepository::class)
        definition.definition = RepositoryFactory
        definition.kind = Kind.Single
        declareDefinition(definition, Options(false, false))
    }

    override fun repositoryDefinition(): Module = module(false, false) {
        val definition = BeanDefinition<DocumentsViewModel>(null, null, DocumentsViewModel::class)
        definition.definition = ViewModelFactory
        // Factory makes each lookup build a new view model instead of sharing one.
        definition.kind = Kind.Factory
        AppUtils.dispatchWithOptions(false, false, 1, this, definition)
        // Marks the factory definition as a view model.
        definition.setIsViewModel()
    }
}
