/*
 * Creates MilestoneTrackingViewModel with only the StudentRepository resolved from the Koin scope;
 * any definition parameters passed in are ignored.
 */
package app.detail.di

import app.student.data.StudentRepository
import app.studentdetail.viewmodel.MilestoneTrackingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReportFactory : (Scope, DefinitionParameters) -> MilestoneTrackingViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MilestoneTrackingViewModel {
        return MilestoneTrackingViewModel(scope.get<StudentRepository>())
    }
}
