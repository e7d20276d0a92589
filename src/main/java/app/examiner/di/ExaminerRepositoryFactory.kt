/*
 * Koin definition that creates ExaminerRepositoryImpl from the registered ExaminerSource and a
 * second dependency whose type Koin infers from the constructor.
 */
package app.examiner.di

import cyrivan.itdivision.features.lecturer.examiner.source.ExaminerSource
import examiner.repository.ExaminerRepository
import examiner.repository.ExaminerRepositoryImpl
import org.koin.core.definition.Definition

internal val ExaminerRepositoryFactory: Definition<ExaminerRepository> = {
    ExaminerRepositoryImpl(
        get<ExaminerSource>(),
        get()
    )
}
