package app.di.factories

import app.evmevo.data.MilestoneApi
import obretix.viewmodel.OBRETIXDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [OBRETIXDetailViewModel]. */
internal val OBRETIXDetailViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    OBRETIXDetailViewModel(scope.get<MilestoneApi>())
}
