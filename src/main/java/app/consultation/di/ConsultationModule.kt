/*
 * Groups the consultation definitions for Koin into three modules. contextDefinition registers the
 * Retrofit data source, and clientDefinition registers the ConsultationApi repository built on
 * that data source. repositoryDefinition registers seven view model factories, each of which pulls
 * ConsultationApi, StudentRepository or both from the container. Because resolution is lazy, the
 * modules can load in any order, but all of them must be loaded before a view model is requested.
 */
package app.consultation.di

import app.consultation.viewmodel.ConsultationAddViewModel
import app.consultation.viewmodel.CounsellingAndConsultationDetailViewModel
import app.consultation.viewmodel.CounselingInfoViewModel
import app.consultation.viewmodel.CounsellingAndConsultationViewModel
import app.consultation.viewmodel.VerifyRejectViewModel
import app.consultation.viewmodel.consultation.ConsultationViewModel
import app.consultation.viewmodel.counselling.CounsellingViewModel
import app.di2.DefinitionProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object ConsultationModule : DefinitionProvider() {
    override fun contextDefinition(): Module {
        return module {
            // This single is created on first request, not when Koin starts, and override false
            // means a second definition of the same type cannot replace it.
            single(createdAtStart = false, override = false,
                definition = DataSourceProvider)
        }
    }

    override fun clientDefinition(): Module {
        return module {
            single(createdAtStart = false, override = false,
                    definition = RepositoryProvider)
        }
    }

    override fun repositoryDefinition(): Module {
        return module {
            // Each viewModel entry builds a new instance per owner through its provider object,
            // and the owner's ViewModelStore keeps that instance across configuration changes.
            viewModel<CounsellingViewModel>(override = false,
                definition = UseCaseProvider)

            viewModel<ConsultationViewModel>(override = false,
                definition = ListUseCaseProvider)

            viewModel<CounsellingAndConsultationViewModel>(override = false,
                definition = DetailUseCaseProvider)

            viewModel<CounselingInfoViewModel>(override = false,
                definition = ReportUseCaseProvider)

            viewModel<ConsultationAddViewModel>(override = false,
                definition = SubmitUseCaseProvider)

            viewModel<CounsellingAndConsultationDetailViewModel>(override = false,
                definition = StatusUseCaseProvider)

            viewModel<VerifyRejectViewModel>(override = false,
                definition = FilterUseCaseProvider)
        }
    }

}
