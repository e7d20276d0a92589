/*
 * Builds a DocumentsViewModel from a Koin scope, taking a DocumentsRepository and a MilestoneApi
 * from that scope.
 */
package app.documents.di

import app.documents.repository.DocumentsRepository
import app.evmevo.data.MilestoneApi
import app.documents.viewmodel.DocumentsViewModel
import app.util.text.AppUtils
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

internal object ViewModelFactory: (Scope, ParametersHolder) -> DocumentsViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): DocumentsViewModel {
        // The repository goes through AppUtils.resolveService with the call parameters and is
        // cast, so a result of another type throws here; MilestoneApi is fetched without a
        // qualifier.
        return DocumentsViewModel(
            AppUtils.resolveService(p1, "\$receiver", p2, "it", DocumentsRepository::class.java, null, null) as DocumentsRepository,
            p1.get(MilestoneApi::class, null, null)
        )
    }
}
