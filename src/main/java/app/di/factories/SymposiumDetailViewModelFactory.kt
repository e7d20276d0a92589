package app.di.factories

import app.evmevo.data.MilestoneApi
import app.milestone.symposium.SymposiumDetailViewModel
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [SymposiumDetailViewModel]. */
internal val SymposiumDetailViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    SymposiumDetailViewModel(
        scope.get<MilestoneApi>(),
        scope.get<StudentRepository>(),
    )
}
