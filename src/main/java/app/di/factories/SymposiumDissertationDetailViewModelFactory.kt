package app.di.factories

import app.evmevo.data.MilestoneApi
import app.milestone.symposiumdissertation.viewmodel.SymposiumDissertationDetailViewModel
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [SymposiumDissertationDetailViewModel]. */
internal val SymposiumDissertationDetailViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    SymposiumDissertationDetailViewModel(
        scope.get<MilestoneApi>(),
        scope.get<StudentRepository>(),
    )
}
