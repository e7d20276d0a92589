/*
 * Configures Koin at application start. The AppMain instance is registered as the Android context,
 * then one list of modules is built and loaded. The list starts with AppModules.appModule and
 * appends each feature's allDefinitions() output, so adding a feature means importing its provider
 * and appending it here. MilestoneModule is reached through its instance property rather than
 * directly.
 */
package app.di

import features.authentication.di.AuthModule
import app.home.lecturer.di.LecturerModule
import app.notification.di.NotificationModule
import home.student.di.HomeStudentModule
import app.examiner.di.ExaminerModules
import app.mentor.di.MentorModule
import dissertation.reviewer.di.ReviewerModule
import cyrivan.itdivision.features.lecturer.searchstudent.di.SearchStudentModule
import app.consultation.di.ConsultationModule
import app.documents.di.DocumentsModule
import app.student.event.di.EventModule
import app.detail.di.AppModule
import app.di.factories.MilestoneModule
import k3.publication.di.PublicationModule
import app.di.modules.DataModule
import cyrivan.itdivision.dissertation.AppMain
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import app.di2.AppModules

/**
 * Koin start-up: registers the Android context and loads every module of the app.
 */
class AppKoinModule(private val appMain: AppMain) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(appMain)
        // Each allDefinitions() call contributes a list of modules, and plus concatenates them
        // into one flat list that is handed to Koin in a single call.
        val ls = listOf(AppModules.appModule) +
            DataModule.allDefinitions() +
            AuthModule.allDefinitions() +
            AppModule.allDefinitions() +
            LecturerModule.allDefinitions() +
            HomeStudentModule.allDefinitions() +
            NotificationModule.allDefinitions() +
            ConsultationModule.allDefinitions() +
            MentorModule.allDefinitions() +
            MilestoneModule.instance.allDefinitions() +
            ReviewerModule.allDefinitions() +
            PublicationModule.allDefinitions() +
            ExaminerModules.allDefinitions() +
            DocumentsModule.allDefinitions() +
            SearchStudentModule.allDefinitions() +
            EventModule.allDefinitions()
        koinApplication.modules(ls)
    }
}
