package app.di.factories

import app.evmevo.data.MilestoneApi
import app.milestone.symposiumdissertation.viewmodel.SymposiumDissertationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [SymposiumDissertationViewModel]. */
internal val SymposiumDissertationViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    SymposiumDissertationViewModel(scope.get<MilestoneApi>())
}
