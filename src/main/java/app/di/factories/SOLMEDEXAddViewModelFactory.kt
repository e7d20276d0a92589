package app.di.factories

import app.evmevo.data.MilestoneApi
import app.solmedex.viewmodel.SOLMEDEXAddViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [SOLMEDEXAddViewModel]. */
internal val SOLMEDEXAddViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    SOLMEDEXAddViewModel(scope.get<MilestoneApi>())
}
