/*
 * Registers RetrofitServiceDefinition as a single, so every DashboardLectureDataSource lookup
 * shares one Retrofit-created service.
 */
package app.home.lecturer.di

import cyrivan.itdivision.features.home.lecturer.source.DashboardLectureDataSource
import org.koin.core.module.Module

/**
 * Declares the [DashboardLectureDataSource] service as a single
 */
object ServiceBinding : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<DashboardLectureDataSource>(definition = RetrofitServiceDefinition)
    }
}
