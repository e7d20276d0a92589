package app.di.factories

import app.evmevo.data.MilestoneApi
import obretix.viewmodel.OBRETIXViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [OBRETIXViewModel]. */
internal val OBRETIXViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    OBRETIXViewModel(scope.get<MilestoneApi>())
}
