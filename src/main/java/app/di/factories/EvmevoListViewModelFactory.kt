package app.di.factories

import app.evmevo.data.MilestoneApi
import app.evmevo.list.viewmodel.EvmevoListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [EvmevoListViewModel]. */
internal val EvmevoListViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    EvmevoListViewModel(scope.get<MilestoneApi>())
}
