package app.di.factories

import app.evmevo.data.MilestoneApi
import app.evmevo.student.drm2.EvmevoDetailViewModel
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [EvmevoDetailViewModel]. */
internal val EvmevoDetailViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    EvmevoDetailViewModel(
        scope.get<MilestoneApi>(),
        scope.get<StudentRepository>(),
    )
}
