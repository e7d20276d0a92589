/*
 * Registers the five lecturer view model definitions on the module it is given; LecturerModule
 * applies it inside repositoryDefinition.
 */
package app.home.lecturer.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Declares the lecturer view model bindings
 */
object FactoryBindings : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Each entry resolves LecturerDataSource only when its view model is created, so the order
        // of these lines does not matter.
        module.viewModel(definition = ActivityUseCaseDefinition)
        module.viewModel(definition = ConsultationUseCaseDefinition)
        module.viewModel(definition = AdvisoryUseCaseDefinition)
        module.viewModel(definition = FeedbackUseCaseDefinition)
        module.viewModel(definition = ProfileUseCaseDefinition)
    }
}
