/*
 * Koin definition that creates ExaminerViewModel from the ExaminerRepository resolved in the same
 * container.
 */
package app.examiner.di

import app.examiner.viewmodel.ExaminerViewModel
import examiner.repository.ExaminerRepository
import org.koin.core.definition.Definition

internal val ExaminerViewModelFactory: Definition<ExaminerViewModel> = {
    ExaminerViewModel(
        get<ExaminerRepository>()
    )
}
