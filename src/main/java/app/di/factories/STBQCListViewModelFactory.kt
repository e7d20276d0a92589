package app.di.factories

import app.evmevo.data.MilestoneApi
import k3.a.a.a.e.f.d.stb.STBQCListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [STBQCListViewModel]. */
internal val STBQCListViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    STBQCListViewModel(scope.get<MilestoneApi>())
}
