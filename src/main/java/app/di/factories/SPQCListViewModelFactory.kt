package app.di.factories

import app.evmevo.data.MilestoneApi
import viewmodel.researchproposalexam.sp_qc.SPQCListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for [SPQCListViewModel]. */
internal val SPQCListViewModelFactory = { scope: Scope, params: DefinitionParameters ->
    SPQCListViewModel(scope.get<MilestoneApi>())
}
