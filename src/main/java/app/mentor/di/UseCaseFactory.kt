/*
 * Builds each requested MentorViewModel with the single MentorRepository resolved from the scope,
 * and ignores any definition parameters.
 */
package app.mentor.di

import app.mentor.repository.MentorRepository
import app.mentor.viewmodel.MentorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UseCaseFactory : (Scope, DefinitionParameters) -> MentorViewModel {
    override fun invoke(receiver: Scope, it: DefinitionParameters): MentorViewModel {
        return MentorViewModel(
                repository = receiver.get<MentorRepository>()
        )
    }
}
