package app.di.factories

import app.evmevo.data.MilestoneApi
import app.milestone.symposium.SymposiumListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [SymposiumListViewModel]. */
internal val SymposiumListViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    SymposiumListViewModel(scope.get<MilestoneApi>())
}
