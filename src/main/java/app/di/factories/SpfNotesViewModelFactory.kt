package app.di.factories

import app.evmevo.data.MilestoneApi
import app.milestone.prileria.viewmodel.PrileRiaNotesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [PrileRiaNotesViewModel] on the SPF notes screen. */
internal val SpfNotesViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    PrileRiaNotesViewModel(scope.get<MilestoneApi>())
}
