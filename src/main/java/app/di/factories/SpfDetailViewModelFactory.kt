package app.di.factories

import app.evmevo.data.MilestoneApi
import app.milestone.spf.SpfDetailViewModel
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [SpfDetailViewModel]. */
internal val SpfDetailViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    SpfDetailViewModel(
        scope.get<MilestoneApi>(),
        scope.get<StudentRepository>(),
    )
}
