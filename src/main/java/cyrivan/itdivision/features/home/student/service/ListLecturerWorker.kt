/*
 * Runs as a background WorkManager job: fetches the full list from StudentRepository and, on
 * success, passes its branch to splitLecturersByAcadOrg. The repository is resolved lazily through
 * Koin on first use. The outcome of the async block decides whether WorkManager retries the work
 * or marks it done.
 */
package cyrivan.itdivision.features.home.student.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.network.ApiResult
import app.student.data.StudentRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject

class ListLecturerWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    private val lecturerRepository: StudentRepository by inject()

    override suspend fun doWork(): Result {
        return coroutineScope {
            val job = async {
                try {
                    val getListLecturerResult = lecturerRepository.getAllListStudent()

                    when (getListLecturerResult) {
                        is ApiResult.Success -> {
                            // A null branch makes let return null, which is not an Error, so the
                            // work still succeeds.
                            getListLecturerResult.branch?.let { branch ->
                                lecturerRepository.splitLecturersByAcadOrg(branch)
                            }
                        }

                        else -> ApiResult.Error(Exception("Failed getting list of lecturer"))
                    }
                } catch (e: Exception) {
                    // Thrown exceptions become Error results instead of escaping and failing the
                    // worker.
                    ApiResult.Error(Exception(e.message))
                }
            }
            // An error from the fetch or split asks WorkManager to retry this work.
            if (job.await() is ApiResult.Error) Result.retry() else Result.success()
        }
    }

}
