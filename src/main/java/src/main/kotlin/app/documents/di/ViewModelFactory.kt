package app.documents.di

import app.documents.repository.DocumentsRepository
import app.evmevo.data.MilestoneApi
import app.documents.viewmodel.DocumentsViewModel
import app.util.text.AppUtils
import v3.a.c.n.a as Scope
import v3.a.c.k.a as ParametersHolder

internal object ViewModelFactory: (Scope, ParametersHolder) -> DocumentsViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): DocumentsViewModel {
        // Runs on every request because the view model is a Factory definition; the repository it
        // gets is shared.
        return DocumentsViewModel(
            AppUtils.resolveService(p1, "\$receiver", p2, "it", DocumentsRepository::class.java, null, null) as DocumentsRepository,
            p1.b(MilestoneApi::class, null, null)
        )
    }
}
