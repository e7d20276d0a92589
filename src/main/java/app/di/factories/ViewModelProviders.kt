/*
 * Groups one provider object per view model so the DI module can attach each definition by a
 * stable name. The first group only forwards to an existing factory value. The second builds the
 * view model itself from the Koin scope it is given. Nothing is cached here: each call of a
 * building lambda resolves its dependencies again and constructs a new view model, and whether
 * instances are shared depends on how the module registers the definition. The
 * DefinitionParameters argument is ignored in every lambda, so parameters passed at injection time
 * never reach these constructors.
 */
package app.di.factories

import app.evmevo.data.MilestoneApi
import app.student.data.StudentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.milestone.gradcer.GradcerListViewModel
import app.milestone.lorsalix.download.LORSALIXDetailViewModel
import app.milestone.lorsalix.download.LORSALIXListViewModel
import app.milestone.lorsalix.download.StbNotesViewModel
import app.milestone.prileria.viewmodel.PRILERIADetailViewModel
import app.milestone.prileria.viewmodel.PRILERIAListViewModel
import app.milestone.valdaria.spres.viewmodel.SPRESDetailViewModel
import app.milestone.valdaria.spres.viewmodel.SPRESNotesAndAttachmentViewModel
import app.milestone.valdaria.spres.viewmodel.SpresExamViewModel
import app.pelbedex.viewmodel.PelbeDexAddViewModel
import app.pelbedex.viewmodel.PelbedexDetailViewModel
import app.pelbedex.viewmodel.PelbedexListViewModel
import app.pelsato.viewmodel.PELSATOAddViewModel
import app.pelsato.viewmodel.PelsaToDetailViewModel
import app.pelsato.viewmodel.PelsaToListViewModel
import app.sellato.viewmodel.SELLATOAddViewModel
import app.sellato.viewmodel.SellatoDetailViewModel
import app.sellato.viewmodel.SellatoViewModel
import cyrivan.itdivision.features.student.milestone.viewmodel.outline.DetailOutlineViewModel
import features.shpqc.viewmodel.ShpqcDetailViewModel
import features.shpqc.viewmodel.ShpqcListViewModel
import k3.a.a.a.e.f.d.stb.STBQCDetailViewModel
import viewmodel.qualification.QualificationViewModel
import viewmodel.researchproposalexam.sp_qc.SPQCDetailViewModel

/*
 * The shared definitions MilestoneModule.RepositoryBindings attaches, one per view model: the
 * existing XxxViewModelFactory lambda where there is one, else a lambda building the view model
 * from the MilestoneApi single (and the StudentRepository where its constructor takes one).
 */
object AddOutlineViewModelProvider { val instance = AddOutlineViewModelFactory }
/**
 * instance is the named factory value itself, read when this object is first touched. The provider
 * adds no logic, so changing what the view model receives means changing the factory, not this
 * line.
 */
object EvmevoDetailViewModelProvider { val instance = EvmevoDetailViewModelFactory }
object EvmevoListViewModelProvider { val instance = EvmevoListViewModelFactory }
object EvmevoStudentDcsAttachmentViewModelProvider { val instance = EvmevoStudentDcsAttachmentViewModelFactory }
object EvmevoStudentDetailDcsViewModelProvider { val instance = EvmevoStudentDetailDcsViewModelFactory }
object MilestoneViewModelProvider { val instance = MilestoneViewModelFactory }
object NotesAndAttachmentViewModelProvider { val instance = NotesAndAttachmentViewModelFactory }
object OBRETIXDetailViewModelProvider { val instance = OBRETIXDetailViewModelFactory }
object OBRETIXViewModelProvider { val instance = OBRETIXViewModelFactory }
object PrileRiaNotesViewModelProvider { val instance = PrileRiaNotesViewModelFactory }
object SOLMEDEXAddViewModelProvider { val instance = SOLMEDEXAddViewModelFactory }
object SPQCListViewModelProvider { val instance = SPQCListViewModelFactory }
object STBQCListViewModelProvider { val instance = STBQCListViewModelFactory }
object STTQCDetailViewModelProvider { val instance = STTQCDetailViewModelFactory }
object STTQCListViewModelProvider { val instance = STTQCListViewModelFactory }
object SolmedexDetailViewModelProvider { val instance = SolmedexDetailViewModelFactory }
object SolmedexListViewModelProvider { val instance = SolmedexListViewModelFactory }
object SpfDetailViewModelProvider { val instance = SpfDetailViewModelFactory }
object SpfViewModelProvider { val instance = SpfViewModelFactory }
object SymposiumDetailViewModelProvider { val instance = SymposiumDetailViewModelFactory }
object SymposiumDissertationDetailViewModelProvider { val instance = SymposiumDissertationDetailViewModelFactory }
object SymposiumDissertationNotesAndAttachmentViewModelProvider { val instance = SymposiumDissertationNotesAndAttachmentViewModelFactory }
object SymposiumDissertationViewModelProvider { val instance = SymposiumDissertationViewModelFactory }
object SymposiumListViewModelProvider { val instance = SymposiumListViewModelFactory }
object SymposiumNotesViewModelProvider { val instance = SymposiumNotesViewModelFactory }
object VELVOVEXNotesAndAttachmentViewModelProvider { val instance = VELVOVEXNotesAndAttachmentViewModelFactory }
object VelvovexDetailViewModelProvider { val instance = VelvovexDetailViewModelFactory }
object VelvovexListViewModelProvider { val instance = VelvovexListViewModelFactory }
/**
 * From here on each provider builds its view model inline instead of forwarding. The lambda takes
 * a Scope and DefinitionParameters, the same two inputs a Koin definition block receives.
 */
object DetailOutlineViewModelProvider {
    /**
     * scope.get resolves MilestoneApi from the scope at the moment the lambda runs, not when this
     * object loads. If nothing is registered for that type, Koin throws then and no view model is
     * built.
     */
    val instance = { scope: Scope, _: DefinitionParameters -> DetailOutlineViewModel(scope.get<MilestoneApi>()) }
}
object GradcerListViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> GradcerListViewModel(scope.get<MilestoneApi>()) }
}
object PELSATOAddViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> PELSATOAddViewModel(scope.get<MilestoneApi>()) }
}
object PelbeDexAddViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> PelbeDexAddViewModel(scope.get<MilestoneApi>()) }
}
object PelbedexDetailViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> PelbedexDetailViewModel(scope.get<MilestoneApi>()) }
}
object PelbedexListViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> PelbedexListViewModel(scope.get<MilestoneApi>()) }
}
object PelsaToDetailViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> PelsaToDetailViewModel(scope.get<MilestoneApi>()) }
}
object PelsaToListViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> PelsaToListViewModel(scope.get<MilestoneApi>()) }
}
/**
 * Same single-dependency shape as the providers above. Constructors in this group take only the
 * MilestoneApi, so adding a parameter to one of them means changing its lambda here as well.
 */
object QualificationViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> QualificationViewModel(scope.get<MilestoneApi>()) }
}
object SELLATOAddViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> SELLATOAddViewModel(scope.get<MilestoneApi>()) }
}
object SPQCDetailViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> SPQCDetailViewModel(scope.get<MilestoneApi>()) }
}
object STBQCDetailViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> STBQCDetailViewModel(scope.get<MilestoneApi>()) }
}
object SellatoDetailViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> SellatoDetailViewModel(scope.get<MilestoneApi>()) }
}
object SellatoViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> SellatoViewModel(scope.get<MilestoneApi>()) }
}
object ShpqcDetailViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> ShpqcDetailViewModel(scope.get<MilestoneApi>()) }
}
object ShpqcListViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> ShpqcListViewModel(scope.get<MilestoneApi>()) }
}
object StbNotesViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> StbNotesViewModel(scope.get<MilestoneApi>()) }
}
/**
 * Last provider of the single-dependency group; the remaining ones need a second lookup.
 */
object SPRESNotesAndAttachmentViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters -> SPRESNotesAndAttachmentViewModel(scope.get<MilestoneApi>()) }
}
/**
 * Two lookups, evaluated left to right: MilestoneApi first, then StudentRepository. If the first
 * cannot be resolved, the second is never attempted, so the reported error names MilestoneApi.
 */
object LORSALIXDetailViewModelProvider {
    /**
     * Both dependencies come from the same scope that runs the lambda, so the view model gets
     * whatever instances that scope holds for these two types.
     */
    val instance = { scope: Scope, _: DefinitionParameters ->
        LORSALIXDetailViewModel(scope.get<MilestoneApi>(), scope.get<StudentRepository>())
    }
}
object LORSALIXListViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters ->
        LORSALIXListViewModel(scope.get<MilestoneApi>(), scope.get<StudentRepository>())
    }
}
/**
 * Follows the two-lookup pattern of the providers above exactly; each call makes a new view model
 * around the resolved API and repository.
 */
object PRILERIADetailViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters ->
        PRILERIADetailViewModel(scope.get<MilestoneApi>(), scope.get<StudentRepository>())
    }
}
object PRILERIAListViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters ->
        PRILERIAListViewModel(scope.get<MilestoneApi>(), scope.get<StudentRepository>())
    }
}
object SPRESDetailViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters ->
        SPRESDetailViewModel(scope.get<MilestoneApi>(), scope.get<StudentRepository>())
    }
}
/**
 * Last provider. A new view model that needs other dependencies gets its own object in this
 * pattern, with one scope.get per constructor argument.
 */
object SpresExamViewModelProvider {
    val instance = { scope: Scope, _: DefinitionParameters ->
        SpresExamViewModel(scope.get<MilestoneApi>(), scope.get<StudentRepository>())
    }
}
