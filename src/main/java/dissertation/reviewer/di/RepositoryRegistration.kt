/*
 * Declares the six reviewer view models, each built by its own definition object. Koin resolves
 * their repositories only when a view model is created, so the source and repository modules must
 * be loaded by then, but their load order does not matter.
 */
package dissertation.reviewer.di

import reviewer.viewmodel.ReviewerViewModel
import app.reviewer.evmevo.AttachmentViewModel
import app.reviewer.evmevo.EvmevoDetailViewModel
import app.reviewer.evmevo.EvmevoListViewModel
import app.qualitycontrol.viewmodel.QualityControlDetailViewModel
import app.qualitycontrol.viewmodel.QualityControlViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal class RepositoryRegistration : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        with(receiver = module) {
            // ReviewerViewModel alone is built on ReviewerListRepository. AttachmentViewModel
            // uses MilestoneApi, and the others share ReviewerRepository.
            viewModel<ReviewerViewModel>(
                override = false,
                definition = ReviewerFeedbackRepositoryDefinition.instance
            )

            viewModel<EvmevoListViewModel>(
                override = false,
                definition = ReviewerGradeRepositoryDefinition.instance
            )

            viewModel<EvmevoDetailViewModel>(
                override = false,
                definition = ReviewerAssessmentRepositoryDefinition.instance
            )

            viewModel<QualityControlViewModel>(
                override = false,
                definition = ReviewerSchedulerDefinition.instance
            )

            // QualityControlDetailViewModel is the one entry that also needs StudentRepository,
            // and that type must be resolvable when the screen opens.
            viewModel<QualityControlDetailViewModel>(
                override = false,
                definition = ReviewerDownloadRepositoryDefinition.instance
            )

            viewModel<AttachmentViewModel>(
                override = false,
                definition = ReviewerHistoryRepositoryDefinition.instance
            )
        }
    }

    companion object { val instance: Function1<Module, Unit> =
        RepositoryRegistration()
    }
}
