package app.documents.di

import app.util.text.AppUtils
import cyrivan.itdivision.features.student.documents.source.DocumentsDataSource
import app.documents.repository.DocumentsRepository
import app.documents.repository.DocumentsRepositoryImpl
import app.network.NetworkStateChecker
import v3.a.c.n.a as Scope
import v3.a.c.k.a as ParametersHolder

internal object RepositoryFactory: (Scope, ParametersHolder) -> DocumentsRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder): DocumentsRepository {
        // Both dependencies come from the calling scope; the data source is the singleton declared
        // in DocumentsModule.
        return DocumentsRepositoryImpl(
            AppUtils.resolveService(p1, "\$receiver", p2, "it", DocumentsDataSource::class.java, null, null) as DocumentsDataSource,
            p1.b(NetworkStateChecker::class, null, null)
        )
    }
}
