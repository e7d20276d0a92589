/*
 * Registers MentorViewModel as a Koin view model definition built by UseCaseFactory, with
 * overriding an existing definition turned off.
 */
package app.mentor.di

import app.mentor.viewmodel.MentorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object UseCaseDefinition : (Module) -> Unit {
    override fun invoke(it: Module) {
        it.viewModel<MentorViewModel>(
                override = false,
                definition = UseCaseFactory
        )
    }
}
