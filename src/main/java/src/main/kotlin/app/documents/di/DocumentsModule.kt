package app.documents.di

import app.di2.DefinitionProvider
import app.documents.repository.DocumentsRepository
import app.documents.viewmodel.DocumentsViewModel
import app.util.text.AppUtils
import cyrivan.itdivision.features.student.documents.source.DocumentsDataSource
import s3.a.g
import v3.a.c.j.a as Module
import v3.a.c.g.a as BeanDefinition
import v3.a.c.g.b as Kind
import v3.a.c.g.c as Options

object DocumentsModule: DefinitionProvider() {
    /**
     * Each definition binds one type to the factory object that builds it.
     */
    override fun contextDefinition(): Module = g.a0(false, false, { module: Module ->
        val definition = BeanDefinition<DocumentsDataSource>(null, null, DocumentsDataSource::class)
        definition.b(DataSourceFactory)
        // Single: one data source is shared by every caller.
        definition.c(Kind.Single)
        module.a(definition, Options(false, false))
    }, 3)

    override fun clientDefinition(): Module = g.a0(false, false, { module: Module ->
        val definition = BeanDefinition<DocumentsRepository>(null, null, DocumentsRepository::class)
        definition.b(RepositoryFactory)
        // Single: one repository is shared, wrapping the single data source.
        definition.c(Kind.Single)
        module.a(definition, Options(false, false))
    }, 3)

    override fun repositoryDefinition(): Module = g.a0(false, false, { module: Module ->
        val definition = BeanDefinition<DocumentsViewModel>(null, null, DocumentsViewModel::class)
        definition.b(ViewModelFactory)
        // Factory: each request builds a new view model, unlike the singletons above.
        definition.c(Kind.Factory)
        AppUtils.declareDefinition(false, false, 1, module, definition)
        // Marks the factory definition as a view model.
        g.e0(definition)
    }, 3)
}
