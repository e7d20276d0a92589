/*
 * Declares the milestone features' Koin definitions in three modules, handed out through
 * DefinitionProvider's three overrides. SourceBinding declares MilestoneSource and
 * DependenciesBinding declares MilestoneApi, both as singles, while RepositoryBindings declares 54
 * view models as factories marked as view models. Each binding is a stateless module-declaration
 * lambda kept as one companion instance, and it runs against a fresh Module every time its
 * override is called; the providers it names run later, only when their class is requested. Some
 * view-model providers, ApiServiceProvider and ApiServiceProvider1 among them, resolve
 * MilestoneApi while building, so those view models can only be requested once the client module
 * is loaded into the same container.
 */
package app.di.factories

import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import cyrivan.itdivision.features.student.milestone.source.MilestoneSource
import app.di2.DefinitionProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.evmevo.data.MilestoneApi
import app.milestone.viewmodel.MilestoneViewModel
import app.evmevo.list.viewmodel.EvmevoListViewModel
import app.evmevo.dcs.viewmodel.EvmevoStudentDCSNotesAndAttachmentViewModel
import app.evmevo.dcs.viewmodel.EvmevoStudentDetailDCSViewModel
import app.evmevo.student.drm2.EvmevoDetailViewModel
import app.evmevo.student.drm2.NotesAndAttachmentViewModel
import app.cyrira.sttqc.viewmodel.STTQCDetailViewModel
import app.cyrira.sttqc.viewmodel.STTQCListViewModel
import app.solmedex.viewmodel.SOLMEDEXAddViewModel
import app.solmedex.viewmodel.SolmedexDetailViewModel
import app.solmedex.viewmodel.SolmedexListViewModel
import app.velvovex.viewmodel.VELVOVEXNotesAndAttachmentViewModel
import app.velvovex.viewmodel.VelvovexDetailViewModel
import app.velvovex.viewmodel.VelvovexListViewModel
import app.milestone.gradcer.GradcerDetailViewModel
import app.milestone.gradcer.GradcerListViewModel
import app.pelbedex.viewmodel.PelbeDexAddViewModel
import app.pelbedex.viewmodel.PelbedexDetailViewModel
import app.pelbedex.viewmodel.PelbedexListViewModel
import cyrivan.itdivision.features.student.milestone.viewmodel.outline.AddOutlineViewModel
import cyrivan.itdivision.features.student.milestone.viewmodel.outline.DetailOutlineViewModel
import viewmodel.qualification.QualificationViewModel
import viewmodel.researchproposalexam.sp_qc.SPQCDetailViewModel
import viewmodel.researchproposalexam.sp_qc.SPQCListViewModel
import app.sellato.viewmodel.SELLATOAddViewModel
import app.sellato.viewmodel.SellatoDetailViewModel
import app.sellato.viewmodel.SellatoViewModel
import app.milestone.valdaria.spres.viewmodel.SPRESDetailViewModel
import app.milestone.valdaria.spres.viewmodel.SPRESNotesAndAttachmentViewModel
import app.milestone.valdaria.spres.viewmodel.SpresExamViewModel
import features.shpqc.viewmodel.ShpqcDetailViewModel
import features.shpqc.viewmodel.ShpqcListViewModel
import obretix.viewmodel.OBRETIXAddViewModel
import obretix.viewmodel.OBRETIXDetailViewModel
import obretix.viewmodel.OBRETIXViewModel
import app.milestone.prileria.viewmodel.PRILERIADetailViewModel
import app.milestone.prileria.viewmodel.PRILERIAListViewModel
import app.milestone.prileria.viewmodel.PrileRiaNotesViewModel
import app.milestone.spf.SpfDetailViewModel
import app.milestone.spf.SpfViewModel
import k3.a.a.a.e.f.d.stb.STBQCDetailViewModel
import k3.a.a.a.e.f.d.stb.STBQCListViewModel
import app.pelsato.viewmodel.PELSATOAddViewModel
import app.pelsato.viewmodel.PelsaToDetailViewModel
import app.pelsato.viewmodel.PelsaToListViewModel
import app.milestone.lorsalix.download.LORSALIXDetailViewModel
import app.milestone.lorsalix.download.LORSALIXListViewModel
import app.milestone.lorsalix.download.StbNotesViewModel
import app.milestone.symposium.SymposiumDetailViewModel
import app.milestone.symposium.SymposiumListViewModel
import app.milestone.symposium.SymposiumNotesViewModel
import app.milestone.symposiumdissertation.viewmodel.SymposiumDissertationDetailViewModel
import app.milestone.symposiumdissertation.viewmodel.SymposiumDissertationNotesAndAttachmentViewModel
import app.milestone.symposiumdissertation.viewmodel.SymposiumDissertationViewModel

/**
 * The three overrides split the declarations so a caller can load sources, clients and view models
 * as separate modules. Because each call builds a new Module, loading the result of the same
 * override twice into one container declares every class a second time; with override switched off
 * in both the module() call and every Options, Koin treats that as a clash rather than replacing
 * the first definition.
 */
class MilestoneModule : DefinitionProvider() {
    // A new module holding the MilestoneSource singleton is built on every access
    override fun contextDefinition(): Module =
        module(false, false, SourceBinding.instance)

    // A new module holding the MilestoneApi singleton is built on every access
    override fun clientDefinition(): Module =
        module(false, false, DependenciesBinding.instance)

    // A new module holding the view model factories is built on every access
    override fun repositoryDefinition(): Module =
        module(false, false, RepositoryBindings.instance)

    companion object {
        // MilestoneModule has no fields, so this shared instance behaves exactly as a new one
        // would; keeping one only avoids a fresh allocation per use.
        val instance = MilestoneModule()
    }

    /**
     * Declaration lambda for clientDefinition, declaring one definition: MilestoneApi, built by
     * MilestoneDownloadFactory. As a Single, the first request in a container builds it, and every
     * later request receives that same object, including the calls ApiServiceProvider and
     * ApiServiceProvider1 make while building view models, so those view models share one client.
     */
    class DependenciesBinding : Lambda<Unit>(1), Function1<Module, Unit> {
        override fun invoke(p1: Module) {
            p1.run {
                // Koin stores this two-argument function as the definition and calls it with the
                // resolving Scope and the request's DefinitionParameters; the explicit Function2
                // type makes the compiler reject a provider whose result is not a MilestoneApi.
                val factoryInstanceFactory: Function2<Scope, DefinitionParameters, MilestoneApi> = MilestoneDownloadFactory.instance
                // Both leading arguments are null, so the entry is identified by the MilestoneApi
                // class alone. Any other MilestoneApi definition loaded into the same container,
                // also without those values, refers to the same entry and clashes with this one.
                val beanDefinition = BeanDefinition<MilestoneApi>(null, null, MilestoneApi::class)
                beanDefinition.definition = factoryInstanceFactory
                // Single, not Factory: Koin keeps the first built MilestoneApi for the container's
                // lifetime instead of calling MilestoneDownloadFactory on each request.
                beanDefinition.kind = Kind.Single
                // Options(false, false) means the object is not created eagerly when the container
                // starts, only on first request, and that this definition may not override
                // another; a failure inside MilestoneDownloadFactory therefore surfaces at the
                // first request, not when the module is loaded.
                declareDefinition(beanDefinition, Options(false, false))
            }
        }

        companion object {
            /**
             * Shared declaration lambda passed to module() by clientDefinition; it holds no state,
             * so running it for each new Module always declares the same definition.
             */
            val instance = DependenciesBinding()
        }
    }

    /**
     * Declaration lambda for repositoryDefinition, holding 54 view-model definitions, each built
     * in the same six steps. Kind.Factory makes Koin call the provider anew on every request and
     * keep nothing itself; whether a screen gets back an earlier object is then decided by the
     * androidx ViewModelStore that the koin-androidx lookup goes through, not by this module.
     */
    class RepositoryBindings : Lambda<Unit>(1), Function1<Module, Unit> {
        override fun invoke(p1: Module) {
            p1.run {
                // Every block follows the same steps: take the provider's shared instance, create
                // a BeanDefinition for the target class, attach the provider, set the kind to
                // Factory, declare it with lazy, non-overriding options, then mark it as a view
                // model. To add a view model, copy a whole block, change only the class and
                // provider, and give the locals a fresh number; the class passed to BeanDefinition
                // is the key a screen asks for, so it must be exactly the class the screen
                // requests.
                val factoryInstanceFactory: Function2<Scope, DefinitionParameters, MilestoneViewModel> = MilestoneViewModelProvider.instance
                val beanDefinition = BeanDefinition<MilestoneViewModel>(null, null, MilestoneViewModel::class)
                beanDefinition.definition = factoryInstanceFactory
                // With Factory, two requests for MilestoneViewModel yield two separate objects;
                // declared as Single, every screen in the container would share one instance and
                // any state it holds, and it would outlive the screens that used it.
                beanDefinition.kind = Kind.Factory
                declareDefinition(beanDefinition, Options(false, false))
                // Marks the definition as a view model after it has been declared; the call acts
                // on beanDefinition itself, the object just passed to declareDefinition.
                beanDefinition.setIsViewModel()
                // Each following block repeats these steps for another class; the numbers in the
                // variable names only keep the locals apart and mean nothing to Koin.
                val factoryInstanceFactory0: Function2<Scope, DefinitionParameters, DetailOutlineViewModel> = DetailOutlineViewModelProvider.instance
                val beanDefinition0 = BeanDefinition<DetailOutlineViewModel>(null, null, DetailOutlineViewModel::class)
                beanDefinition0.definition = factoryInstanceFactory0
                beanDefinition0.kind = Kind.Factory
                // Every block passes a new Options(false, false), so override stays off for each
                // view model; if another loaded module also declares DetailOutlineViewModel
                // without a qualifier, Koin reports the clash instead of silently swapping
                // providers.
                declareDefinition(beanDefinition0, Options(false, false))
                beanDefinition0.setIsViewModel()
                // DetailOutlineViewModel and AddOutlineViewModel are separate class keys with
                // separate providers, so asking for one never returns the other, even though both
                // come from the same outline package.
                val factoryInstanceFactory1: Function2<Scope, DefinitionParameters, AddOutlineViewModel> = AddOutlineViewModelProvider.instance
                val beanDefinition1 = BeanDefinition<AddOutlineViewModel>(null, null, AddOutlineViewModel::class)
                beanDefinition1.definition = factoryInstanceFactory1
                beanDefinition1.kind = Kind.Factory
                declareDefinition(beanDefinition1, Options(false, false))
                beanDefinition1.setIsViewModel()
                // QualificationViewModel comes from package viewmodel.qualification rather than a
                // feature package; declaring it here still makes it resolvable from any screen in
                // a container that has loaded this module.
                val factoryInstanceFactory2: Function2<Scope, DefinitionParameters, QualificationViewModel> = QualificationViewModelProvider.instance
                val beanDefinition2 = BeanDefinition<QualificationViewModel>(null, null, QualificationViewModel::class)
                beanDefinition2.definition = factoryInstanceFactory2
                beanDefinition2.kind = Kind.Factory
                declareDefinition(beanDefinition2, Options(false, false))
                beanDefinition2.setIsViewModel()
                val factoryInstanceFactory3: Function2<Scope, DefinitionParameters, SpfViewModel> = SpfViewModelProvider.instance
                val beanDefinition3 = BeanDefinition<SpfViewModel>(null, null, SpfViewModel::class)
                beanDefinition3.definition = factoryInstanceFactory3
                beanDefinition3.kind = Kind.Factory
                declareDefinition(beanDefinition3, Options(false, false))
                beanDefinition3.setIsViewModel()
                val factoryInstanceFactory4: Function2<Scope, DefinitionParameters, SpfDetailViewModel> = SpfDetailViewModelProvider.instance
                val beanDefinition4 = BeanDefinition<SpfDetailViewModel>(null, null, SpfDetailViewModel::class)
                beanDefinition4.definition = factoryInstanceFactory4
                beanDefinition4.kind = Kind.Factory
                declareDefinition(beanDefinition4, Options(false, false))
                beanDefinition4.setIsViewModel()
                // The local names go from 4 to 6; since nothing reads these locals after their own
                // block, the skipped number drops no definition.
                val factoryInstanceFactory6: Function2<Scope, DefinitionParameters, EvmevoListViewModel> = EvmevoListViewModelProvider.instance
                val beanDefinition6 = BeanDefinition<EvmevoListViewModel>(null, null, EvmevoListViewModel::class)
                beanDefinition6.definition = factoryInstanceFactory6
                beanDefinition6.kind = Kind.Factory
                declareDefinition(beanDefinition6, Options(false, false))
                beanDefinition6.setIsViewModel()
                // The Function2 type on each provider variable must agree with the class given to
                // BeanDefinition, so a provider wired to the wrong view model, for example a list
                // provider in this detail block, fails to compile instead of failing at request
                // time.
                val factoryInstanceFactory7: Function2<Scope, DefinitionParameters, EvmevoStudentDetailDCSViewModel> = EvmevoStudentDetailDcsViewModelProvider.instance
                val beanDefinition7 = BeanDefinition<EvmevoStudentDetailDCSViewModel>(null, null, EvmevoStudentDetailDCSViewModel::class)
                beanDefinition7.definition = factoryInstanceFactory7
                beanDefinition7.kind = Kind.Factory
                declareDefinition(beanDefinition7, Options(false, false))
                beanDefinition7.setIsViewModel()
                val factoryInstanceFactory8: Function2<Scope, DefinitionParameters, EvmevoStudentDCSNotesAndAttachmentViewModel> = EvmevoStudentDcsAttachmentViewModelProvider.instance
                val beanDefinition8 = BeanDefinition<EvmevoStudentDCSNotesAndAttachmentViewModel>(null, null, EvmevoStudentDCSNotesAndAttachmentViewModel::class)
                beanDefinition8.definition = factoryInstanceFactory8
                beanDefinition8.kind = Kind.Factory
                declareDefinition(beanDefinition8, Options(false, false))
                beanDefinition8.setIsViewModel()
                val factoryInstanceFactory9: Function2<Scope, DefinitionParameters, EvmevoDetailViewModel> = EvmevoDetailViewModelProvider.instance
                val beanDefinition9 = BeanDefinition<EvmevoDetailViewModel>(null, null, EvmevoDetailViewModel::class)
                beanDefinition9.definition = factoryInstanceFactory9
                beanDefinition9.kind = Kind.Factory
                declareDefinition(beanDefinition9, Options(false, false))
                beanDefinition9.setIsViewModel()
                // NotesAndAttachmentViewModel here is the class from app.evmevo.student.drm2.
                // Other features declare their own notes view models below, each as its own class
                // key, so a request for one never resolves to another.
                val factoryInstanceFactory10: Function2<Scope, DefinitionParameters, NotesAndAttachmentViewModel> = NotesAndAttachmentViewModelProvider.instance
                val beanDefinition10 = BeanDefinition<NotesAndAttachmentViewModel>(null, null, NotesAndAttachmentViewModel::class)
                beanDefinition10.definition = factoryInstanceFactory10
                beanDefinition10.kind = Kind.Factory
                declareDefinition(beanDefinition10, Options(false, false))
                beanDefinition10.setIsViewModel()
                // The three SymposiumDissertation classes and the three Symposium classes after
                // them are distinct keys; being factories, none of them shares an instance with
                // another through Koin.
                val factoryInstanceFactory11: Function2<Scope, DefinitionParameters, SymposiumDissertationViewModel> = SymposiumDissertationViewModelProvider.instance
                val beanDefinition11 = BeanDefinition<SymposiumDissertationViewModel>(null, null, SymposiumDissertationViewModel::class)
                beanDefinition11.definition = factoryInstanceFactory11
                beanDefinition11.kind = Kind.Factory
                declareDefinition(beanDefinition11, Options(false, false))
                beanDefinition11.setIsViewModel()
                val factoryInstanceFactory12: Function2<Scope, DefinitionParameters, SymposiumDissertationDetailViewModel> = SymposiumDissertationDetailViewModelProvider.instance
                val beanDefinition12 = BeanDefinition<SymposiumDissertationDetailViewModel>(null, null, SymposiumDissertationDetailViewModel::class)
                beanDefinition12.definition = factoryInstanceFactory12
                beanDefinition12.kind = Kind.Factory
                declareDefinition(beanDefinition12, Options(false, false))
                beanDefinition12.setIsViewModel()
                val factoryInstanceFactory13: Function2<Scope, DefinitionParameters, SymposiumDissertationNotesAndAttachmentViewModel> = SymposiumDissertationNotesAndAttachmentViewModelProvider.instance
                val beanDefinition13 = BeanDefinition<SymposiumDissertationNotesAndAttachmentViewModel>(null, null, SymposiumDissertationNotesAndAttachmentViewModel::class)
                beanDefinition13.definition = factoryInstanceFactory13
                beanDefinition13.kind = Kind.Factory
                declareDefinition(beanDefinition13, Options(false, false))
                beanDefinition13.setIsViewModel()
                val factoryInstanceFactory14: Function2<Scope, DefinitionParameters, SymposiumListViewModel> = SymposiumListViewModelProvider.instance
                val beanDefinition14 = BeanDefinition<SymposiumListViewModel>(null, null, SymposiumListViewModel::class)
                beanDefinition14.definition = factoryInstanceFactory14
                beanDefinition14.kind = Kind.Factory
                declareDefinition(beanDefinition14, Options(false, false))
                beanDefinition14.setIsViewModel()
                val factoryInstanceFactory15: Function2<Scope, DefinitionParameters, SymposiumDetailViewModel> = SymposiumDetailViewModelProvider.instance
                val beanDefinition15 = BeanDefinition<SymposiumDetailViewModel>(null, null, SymposiumDetailViewModel::class)
                beanDefinition15.definition = factoryInstanceFactory15
                beanDefinition15.kind = Kind.Factory
                declareDefinition(beanDefinition15, Options(false, false))
                beanDefinition15.setIsViewModel()
                val factoryInstanceFactory16: Function2<Scope, DefinitionParameters, SymposiumNotesViewModel> = SymposiumNotesViewModelProvider.instance
                val beanDefinition16 = BeanDefinition<SymposiumNotesViewModel>(null, null, SymposiumNotesViewModel::class)
                beanDefinition16.definition = factoryInstanceFactory16
                beanDefinition16.kind = Kind.Factory
                declareDefinition(beanDefinition16, Options(false, false))
                beanDefinition16.setIsViewModel()
                // SPQCListViewModel and SPQCDetailViewModel come from package
                // viewmodel.researchproposalexam.sp_qc; Koin uses the full class, so their short
                // names never clash with the similarly named STTQC, STBQC or Shpqc classes.
                val factoryInstanceFactory17: Function2<Scope, DefinitionParameters, SPQCListViewModel> = SPQCListViewModelProvider.instance
                val beanDefinition17 = BeanDefinition<SPQCListViewModel>(null, null, SPQCListViewModel::class)
                beanDefinition17.definition = factoryInstanceFactory17
                beanDefinition17.kind = Kind.Factory
                declareDefinition(beanDefinition17, Options(false, false))
                beanDefinition17.setIsViewModel()
                val factoryInstanceFactory18: Function2<Scope, DefinitionParameters, SPQCDetailViewModel> = SPQCDetailViewModelProvider.instance
                val beanDefinition18 = BeanDefinition<SPQCDetailViewModel>(null, null, SPQCDetailViewModel::class)
                beanDefinition18.definition = factoryInstanceFactory18
                beanDefinition18.kind = Kind.Factory
                declareDefinition(beanDefinition18, Options(false, false))
                beanDefinition18.setIsViewModel()
                // SellatoViewModel, SELLATOAddViewModel and SellatoDetailViewModel each get their
                // own provider, so changing what one provider passes to its constructor leaves the
                // other two untouched.
                val factoryInstanceFactory19: Function2<Scope, DefinitionParameters, SellatoViewModel> = SellatoViewModelProvider.instance
                val beanDefinition19 = BeanDefinition<SellatoViewModel>(null, null, SellatoViewModel::class)
                beanDefinition19.definition = factoryInstanceFactory19
                beanDefinition19.kind = Kind.Factory
                declareDefinition(beanDefinition19, Options(false, false))
                beanDefinition19.setIsViewModel()
                val factoryInstanceFactory20: Function2<Scope, DefinitionParameters, SELLATOAddViewModel> = SELLATOAddViewModelProvider.instance
                val beanDefinition20 = BeanDefinition<SELLATOAddViewModel>(null, null, SELLATOAddViewModel::class)
                beanDefinition20.definition = factoryInstanceFactory20
                beanDefinition20.kind = Kind.Factory
                declareDefinition(beanDefinition20, Options(false, false))
                beanDefinition20.setIsViewModel()
                val factoryInstanceFactory21: Function2<Scope, DefinitionParameters, SellatoDetailViewModel> = SellatoDetailViewModelProvider.instance
                val beanDefinition21 = BeanDefinition<SellatoDetailViewModel>(null, null, SellatoDetailViewModel::class)
                beanDefinition21.definition = factoryInstanceFactory21
                beanDefinition21.kind = Kind.Factory
                declareDefinition(beanDefinition21, Options(false, false))
                beanDefinition21.setIsViewModel()
                // SpresExamViewModel and the two SPRES classes after it come from the same
                // valdaria.spres.viewmodel package but are declared independently; removing one
                // block leaves the others resolvable.
                val factoryInstanceFactory22: Function2<Scope, DefinitionParameters, SpresExamViewModel> = SpresExamViewModelProvider.instance
                val beanDefinition22 = BeanDefinition<SpresExamViewModel>(null, null, SpresExamViewModel::class)
                beanDefinition22.definition = factoryInstanceFactory22
                beanDefinition22.kind = Kind.Factory
                declareDefinition(beanDefinition22, Options(false, false))
                beanDefinition22.setIsViewModel()
                val factoryInstanceFactory23: Function2<Scope, DefinitionParameters, SPRESDetailViewModel> = SPRESDetailViewModelProvider.instance
                val beanDefinition23 = BeanDefinition<SPRESDetailViewModel>(null, null, SPRESDetailViewModel::class)
                beanDefinition23.definition = factoryInstanceFactory23
                beanDefinition23.kind = Kind.Factory
                declareDefinition(beanDefinition23, Options(false, false))
                beanDefinition23.setIsViewModel()
                val factoryInstanceFactory24: Function2<Scope, DefinitionParameters, SPRESNotesAndAttachmentViewModel> = SPRESNotesAndAttachmentViewModelProvider.instance
                val beanDefinition24 = BeanDefinition<SPRESNotesAndAttachmentViewModel>(null, null, SPRESNotesAndAttachmentViewModel::class)
                beanDefinition24.definition = factoryInstanceFactory24
                beanDefinition24.kind = Kind.Factory
                declareDefinition(beanDefinition24, Options(false, false))
                beanDefinition24.setIsViewModel()
                val factoryInstanceFactory25: Function2<Scope, DefinitionParameters, ShpqcListViewModel> = ShpqcListViewModelProvider.instance
                val beanDefinition25 = BeanDefinition<ShpqcListViewModel>(null, null, ShpqcListViewModel::class)
                beanDefinition25.definition = factoryInstanceFactory25
                beanDefinition25.kind = Kind.Factory
                declareDefinition(beanDefinition25, Options(false, false))
                beanDefinition25.setIsViewModel()
                val factoryInstanceFactory26: Function2<Scope, DefinitionParameters, ShpqcDetailViewModel> = ShpqcDetailViewModelProvider.instance
                val beanDefinition26 = BeanDefinition<ShpqcDetailViewModel>(null, null, ShpqcDetailViewModel::class)
                beanDefinition26.definition = factoryInstanceFactory26
                beanDefinition26.kind = Kind.Factory
                declareDefinition(beanDefinition26, Options(false, false))
                beanDefinition26.setIsViewModel()
                // PRILERIAListViewModel, PRILERIADetailViewModel and PrileRiaNotesViewModel come
                // from one package, yet the notes block sits after the OBRETIX blocks; lookups go
                // by class, so the order of blocks inside this lambda does not change what a
                // request resolves to.
                val factoryInstanceFactory27: Function2<Scope, DefinitionParameters, PRILERIAListViewModel> = PRILERIAListViewModelProvider.instance
                val beanDefinition27 = BeanDefinition<PRILERIAListViewModel>(null, null, PRILERIAListViewModel::class)
                beanDefinition27.definition = factoryInstanceFactory27
                beanDefinition27.kind = Kind.Factory
                declareDefinition(beanDefinition27, Options(false, false))
                beanDefinition27.setIsViewModel()
                val factoryInstanceFactory28: Function2<Scope, DefinitionParameters, PRILERIADetailViewModel> = PRILERIADetailViewModelProvider.instance
                val beanDefinition28 = BeanDefinition<PRILERIADetailViewModel>(null, null, PRILERIADetailViewModel::class)
                beanDefinition28.definition = factoryInstanceFactory28
                beanDefinition28.kind = Kind.Factory
                declareDefinition(beanDefinition28, Options(false, false))
                beanDefinition28.setIsViewModel()
                // The provider for this view model is ApiServiceProvider. It fetches the
                // MilestoneApi single on every build, so a request for OBRETIXAddViewModel fails
                // unless clientDefinition is loaded too.
                val factoryInstanceFactory29: Function2<Scope, DefinitionParameters, OBRETIXAddViewModel> = ApiServiceProvider.instance
                val beanDefinition29 = BeanDefinition<OBRETIXAddViewModel>(null, null, OBRETIXAddViewModel::class)
                beanDefinition29.definition = factoryInstanceFactory29
                // Factory here too, so each OBRETIXAddViewModel request builds a new view model,
                // while the MilestoneApi it receives is the one shared single.
                beanDefinition29.kind = Kind.Factory
                declareDefinition(beanDefinition29, Options(false, false))
                beanDefinition29.setIsViewModel()
                val factoryInstanceFactory30: Function2<Scope, DefinitionParameters, OBRETIXViewModel> = OBRETIXViewModelProvider.instance
                val beanDefinition30 = BeanDefinition<OBRETIXViewModel>(null, null, OBRETIXViewModel::class)
                beanDefinition30.definition = factoryInstanceFactory30
                beanDefinition30.kind = Kind.Factory
                declareDefinition(beanDefinition30, Options(false, false))
                beanDefinition30.setIsViewModel()
                // OBRETIXViewModel and OBRETIXDetailViewModel have their own providers, unlike
                // OBRETIXAddViewModel above; each is built independently and receives the shared
                // MilestoneApi only if its own provider fetches it from the scope.
                val factoryInstanceFactory31: Function2<Scope, DefinitionParameters, OBRETIXDetailViewModel> = OBRETIXDetailViewModelProvider.instance
                val beanDefinition31 = BeanDefinition<OBRETIXDetailViewModel>(null, null, OBRETIXDetailViewModel::class)
                beanDefinition31.definition = factoryInstanceFactory31
                beanDefinition31.kind = Kind.Factory
                declareDefinition(beanDefinition31, Options(false, false))
                beanDefinition31.setIsViewModel()
                val factoryInstanceFactory32: Function2<Scope, DefinitionParameters, PrileRiaNotesViewModel> = PrileRiaNotesViewModelProvider.instance
                val beanDefinition32 = BeanDefinition<PrileRiaNotesViewModel>(null, null, PrileRiaNotesViewModel::class)
                beanDefinition32.definition = factoryInstanceFactory32
                beanDefinition32.kind = Kind.Factory
                declareDefinition(beanDefinition32, Options(false, false))
                beanDefinition32.setIsViewModel()
                val factoryInstanceFactory33: Function2<Scope, DefinitionParameters, STTQCListViewModel> = STTQCListViewModelProvider.instance
                val beanDefinition33 = BeanDefinition<STTQCListViewModel>(null, null, STTQCListViewModel::class)
                beanDefinition33.definition = factoryInstanceFactory33
                beanDefinition33.kind = Kind.Factory
                declareDefinition(beanDefinition33, Options(false, false))
                beanDefinition33.setIsViewModel()
                val factoryInstanceFactory34: Function2<Scope, DefinitionParameters, STTQCDetailViewModel> = STTQCDetailViewModelProvider.instance
                val beanDefinition34 = BeanDefinition<STTQCDetailViewModel>(null, null, STTQCDetailViewModel::class)
                beanDefinition34.definition = factoryInstanceFactory34
                beanDefinition34.kind = Kind.Factory
                declareDefinition(beanDefinition34, Options(false, false))
                beanDefinition34.setIsViewModel()
                val factoryInstanceFactory35: Function2<Scope, DefinitionParameters, SolmedexListViewModel> = SolmedexListViewModelProvider.instance
                val beanDefinition35 = BeanDefinition<SolmedexListViewModel>(null, null, SolmedexListViewModel::class)
                beanDefinition35.definition = factoryInstanceFactory35
                beanDefinition35.kind = Kind.Factory
                declareDefinition(beanDefinition35, Options(false, false))
                beanDefinition35.setIsViewModel()
                val factoryInstanceFactory36: Function2<Scope, DefinitionParameters, SolmedexDetailViewModel> = SolmedexDetailViewModelProvider.instance
                val beanDefinition36 = BeanDefinition<SolmedexDetailViewModel>(null, null, SolmedexDetailViewModel::class)
                beanDefinition36.definition = factoryInstanceFactory36
                beanDefinition36.kind = Kind.Factory
                declareDefinition(beanDefinition36, Options(false, false))
                beanDefinition36.setIsViewModel()
                val factoryInstanceFactory37: Function2<Scope, DefinitionParameters, SOLMEDEXAddViewModel> = SOLMEDEXAddViewModelProvider.instance
                val beanDefinition37 = BeanDefinition<SOLMEDEXAddViewModel>(null, null, SOLMEDEXAddViewModel::class)
                beanDefinition37.definition = factoryInstanceFactory37
                beanDefinition37.kind = Kind.Factory
                declareDefinition(beanDefinition37, Options(false, false))
                beanDefinition37.setIsViewModel()
                val factoryInstanceFactory38: Function2<Scope, DefinitionParameters, VelvovexListViewModel> = VelvovexListViewModelProvider.instance
                val beanDefinition38 = BeanDefinition<VelvovexListViewModel>(null, null, VelvovexListViewModel::class)
                beanDefinition38.definition = factoryInstanceFactory38
                beanDefinition38.kind = Kind.Factory
                declareDefinition(beanDefinition38, Options(false, false))
                beanDefinition38.setIsViewModel()
                val factoryInstanceFactory39: Function2<Scope, DefinitionParameters, VelvovexDetailViewModel> = VelvovexDetailViewModelProvider.instance
                val beanDefinition39 = BeanDefinition<VelvovexDetailViewModel>(null, null, VelvovexDetailViewModel::class)
                beanDefinition39.definition = factoryInstanceFactory39
                beanDefinition39.kind = Kind.Factory
                declareDefinition(beanDefinition39, Options(false, false))
                beanDefinition39.setIsViewModel()
                val factoryInstanceFactory40: Function2<Scope, DefinitionParameters, VELVOVEXNotesAndAttachmentViewModel> = VELVOVEXNotesAndAttachmentViewModelProvider.instance
                val beanDefinition40 = BeanDefinition<VELVOVEXNotesAndAttachmentViewModel>(null, null, VELVOVEXNotesAndAttachmentViewModel::class)
                beanDefinition40.definition = factoryInstanceFactory40
                beanDefinition40.kind = Kind.Factory
                declareDefinition(beanDefinition40, Options(false, false))
                beanDefinition40.setIsViewModel()
                val factoryInstanceFactory41: Function2<Scope, DefinitionParameters, STBQCListViewModel> = STBQCListViewModelProvider.instance
                val beanDefinition41 = BeanDefinition<STBQCListViewModel>(null, null, STBQCListViewModel::class)
                beanDefinition41.definition = factoryInstanceFactory41
                beanDefinition41.kind = Kind.Factory
                declareDefinition(beanDefinition41, Options(false, false))
                beanDefinition41.setIsViewModel()
                val factoryInstanceFactory42: Function2<Scope, DefinitionParameters, STBQCDetailViewModel> = STBQCDetailViewModelProvider.instance
                val beanDefinition42 = BeanDefinition<STBQCDetailViewModel>(null, null, STBQCDetailViewModel::class)
                beanDefinition42.definition = factoryInstanceFactory42
                beanDefinition42.kind = Kind.Factory
                declareDefinition(beanDefinition42, Options(false, false))
                beanDefinition42.setIsViewModel()
                val factoryInstanceFactory43: Function2<Scope, DefinitionParameters, PELSATOAddViewModel> = PELSATOAddViewModelProvider.instance
                val beanDefinition43 = BeanDefinition<PELSATOAddViewModel>(null, null, PELSATOAddViewModel::class)
                beanDefinition43.definition = factoryInstanceFactory43
                beanDefinition43.kind = Kind.Factory
                declareDefinition(beanDefinition43, Options(false, false))
                beanDefinition43.setIsViewModel()
                val factoryInstanceFactory44: Function2<Scope, DefinitionParameters, PelsaToDetailViewModel> = PelsaToDetailViewModelProvider.instance
                val beanDefinition44 = BeanDefinition<PelsaToDetailViewModel>(null, null, PelsaToDetailViewModel::class)
                beanDefinition44.definition = factoryInstanceFactory44
                beanDefinition44.kind = Kind.Factory
                declareDefinition(beanDefinition44, Options(false, false))
                beanDefinition44.setIsViewModel()
                val factoryInstanceFactory45: Function2<Scope, DefinitionParameters, PelsaToListViewModel> = PelsaToListViewModelProvider.instance
                val beanDefinition45 = BeanDefinition<PelsaToListViewModel>(null, null, PelsaToListViewModel::class)
                beanDefinition45.definition = factoryInstanceFactory45
                beanDefinition45.kind = Kind.Factory
                declareDefinition(beanDefinition45, Options(false, false))
                beanDefinition45.setIsViewModel()
                val factoryInstanceFactory46: Function2<Scope, DefinitionParameters, LORSALIXDetailViewModel> = LORSALIXDetailViewModelProvider.instance
                val beanDefinition46 = BeanDefinition<LORSALIXDetailViewModel>(null, null, LORSALIXDetailViewModel::class)
                beanDefinition46.definition = factoryInstanceFactory46
                beanDefinition46.kind = Kind.Factory
                declareDefinition(beanDefinition46, Options(false, false))
                beanDefinition46.setIsViewModel()
                val factoryInstanceFactory47: Function2<Scope, DefinitionParameters, LORSALIXListViewModel> = LORSALIXListViewModelProvider.instance
                val beanDefinition47 = BeanDefinition<LORSALIXListViewModel>(null, null, LORSALIXListViewModel::class)
                beanDefinition47.definition = factoryInstanceFactory47
                beanDefinition47.kind = Kind.Factory
                declareDefinition(beanDefinition47, Options(false, false))
                beanDefinition47.setIsViewModel()
                // StbNotesViewModel is the class imported from app.milestone.lorsalix.download,
                // not from the package of the STBQC classes; Koin keys by the class object, so a
                // same-named class elsewhere would be a separate, undeclared entry.
                val factoryInstanceFactory48: Function2<Scope, DefinitionParameters, StbNotesViewModel> = StbNotesViewModelProvider.instance
                val beanDefinition48 = BeanDefinition<StbNotesViewModel>(null, null, StbNotesViewModel::class)
                beanDefinition48.definition = factoryInstanceFactory48
                beanDefinition48.kind = Kind.Factory
                declareDefinition(beanDefinition48, Options(false, false))
                beanDefinition48.setIsViewModel()
                val factoryInstanceFactory49: Function2<Scope, DefinitionParameters, PelbeDexAddViewModel> = PelbeDexAddViewModelProvider.instance
                val beanDefinition49 = BeanDefinition<PelbeDexAddViewModel>(null, null, PelbeDexAddViewModel::class)
                beanDefinition49.definition = factoryInstanceFactory49
                beanDefinition49.kind = Kind.Factory
                declareDefinition(beanDefinition49, Options(false, false))
                beanDefinition49.setIsViewModel()
                val factoryInstanceFactory50: Function2<Scope, DefinitionParameters, PelbedexDetailViewModel> = PelbedexDetailViewModelProvider.instance
                val beanDefinition50 = BeanDefinition<PelbedexDetailViewModel>(null, null, PelbedexDetailViewModel::class)
                beanDefinition50.definition = factoryInstanceFactory50
                beanDefinition50.kind = Kind.Factory
                declareDefinition(beanDefinition50, Options(false, false))
                beanDefinition50.setIsViewModel()
                val factoryInstanceFactory51: Function2<Scope, DefinitionParameters, PelbedexListViewModel> = PelbedexListViewModelProvider.instance
                val beanDefinition51 = BeanDefinition<PelbedexListViewModel>(null, null, PelbedexListViewModel::class)
                beanDefinition51.definition = factoryInstanceFactory51
                beanDefinition51.kind = Kind.Factory
                declareDefinition(beanDefinition51, Options(false, false))
                beanDefinition51.setIsViewModel()
                // GradcerListViewModel and GradcerDetailViewModel come from the same package, but
                // what each needs from the scope is decided by its own provider:
                // ApiServiceProvider1 fetches MilestoneApi, and GradcerListViewModelProvider
                // decides for the list.
                val factoryInstanceFactory52: Function2<Scope, DefinitionParameters, GradcerListViewModel> = GradcerListViewModelProvider.instance
                val beanDefinition52 = BeanDefinition<GradcerListViewModel>(null, null, GradcerListViewModel::class)
                beanDefinition52.definition = factoryInstanceFactory52
                beanDefinition52.kind = Kind.Factory
                declareDefinition(beanDefinition52, Options(false, false))
                beanDefinition52.setIsViewModel()
                // The provider for this view model is ApiServiceProvider1. Like the
                // OBRETIXAddViewModel entry, it needs the MilestoneApi single from clientDefinition
                // at the time of each request.
                val factoryInstanceFactory53: Function2<Scope, DefinitionParameters, GradcerDetailViewModel> = ApiServiceProvider1.instance
                val beanDefinition53 = BeanDefinition<GradcerDetailViewModel>(null, null, GradcerDetailViewModel::class)
                // Attaches ApiServiceProvider1, whose invoke ignores its DefinitionParameters, so
                // parameters passed when requesting GradcerDetailViewModel have no effect on the
                // built object.
                beanDefinition53.definition = factoryInstanceFactory53
                beanDefinition53.kind = Kind.Factory
                declareDefinition(beanDefinition53, Options(false, false))
                // Last step of the last block. None of these 54 definitions can be resolved until
                // the Module built from this lambda is loaded into a container; building the
                // Module only records them.
                beanDefinition53.setIsViewModel()
            }
        }

        companion object {
            /**
             * Shared declaration lambda passed to module() by repositoryDefinition; running it
             * again for each new Module declares the same 54 definitions again.
             */
            val instance = RepositoryBindings()
        }
    }

    /**
     * Declaration lambda for contextDefinition, declaring MilestoneSource as a Single built by
     * MilestoneSourceProvider. The Retrofit setup in that provider therefore runs at most once per
     * container, on the first request for MilestoneSource, and every later request gets the same
     * client.
     */
    class SourceBinding : Lambda<Unit>(1), Function1<Module, Unit> {
        override fun invoke(p1: Module) {
            p1.run {
                // MilestoneSourceProvider asks the scope for an OkHttpClient, a type none of this
                // class's three modules declares, so MilestoneSource can be resolved only when
                // another module loaded into the same container supplies one.
                val factoryInstanceFactory: Function2<Scope, DefinitionParameters, MilestoneSource> = MilestoneSourceProvider.instance
                val beanDefinition = BeanDefinition<MilestoneSource>(null, null, MilestoneSource::class)
                beanDefinition.definition = factoryInstanceFactory
                // Single keeps one MilestoneSource, with its Retrofit instance and HTTP client
                // setup, for the container's lifetime.
                beanDefinition.kind = Kind.Single
                // Declared lazily, so a missing OkHttpClient is reported at the first
                // MilestoneSource request, not when the module is loaded.
                declareDefinition(beanDefinition, Options(false, false))
            }
        }

        companion object {
            /**
             * Shared declaration lambda passed to module() by contextDefinition; it keeps no state
             * between runs.
             */
            val instance = SourceBinding()
        }
    }
}
