package app.di.factories

import app.evmevo.data.MilestoneApi
import app.solmedex.viewmodel.SolmedexListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [SolmedexListViewModel]. */
internal val SolmedexListViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    SolmedexListViewModel(scope.get<MilestoneApi>())
}
