/*
 * Creates the documents repository for Koin by resolving the data source and a network-state
 * checker from the calling scope and passing them to DocumentsRepositoryImpl. DocumentsModule
 * declares it as a Single, so callers share the one repository.
 */
package app.documents.di

import app.util.text.AppUtils
import cyrivan.itdivision.features.student.documents.source.DocumentsDataSource
import app.documents.repository.DocumentsRepository
import app.documents.repository.DocumentsRepositoryImpl
import app.network.NetworkStateChecker
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

/**
 * Callers receive the interface type, not the implementation.
 */
internal object RepositoryFactory: (Scope, ParametersHolder) -> DocumentsRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder): DocumentsRepository {
        // Both dependencies come from the calling scope; the data source is the singleton declared
        // in DocumentsModule.
        return DocumentsRepositoryImpl(
            AppUtils.resolveService(p1, "\$receiver", p2, "it", DocumentsDataSource::class.java, null, null) as DocumentsDataSource,
            p1.get(NetworkStateChecker::class, null, null)
        )
    }
}
