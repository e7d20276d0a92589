package app.di.factories

import app.evmevo.data.MilestoneApi
import cyrivan.itdivision.features.student.milestone.viewmodel.outline.AddOutlineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [AddOutlineViewModel]. */
internal val AddOutlineViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    AddOutlineViewModel(scope.get<MilestoneApi>())
}
