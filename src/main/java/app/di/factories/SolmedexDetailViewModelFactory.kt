package app.di.factories

import app.evmevo.data.MilestoneApi
import app.solmedex.viewmodel.SolmedexDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [SolmedexDetailViewModel]. */
internal val SolmedexDetailViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    SolmedexDetailViewModel(scope.get<MilestoneApi>())
}
