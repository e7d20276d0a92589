/*
 * Observer on a Boolean flag that schedules a one-time ListLecturerWorker job only when the flag
 * is false. A true value does nothing. The job is tagged "List Lecturer for Student".
 */
package app.home.student.listeners

import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import cyrivan.itdivision.features.home.student.service.ListLecturerWorker
import cyrivan.itdivision.features.home.student.view.HomeStudentActivity

class LecturerSyncObserver<T>(private val activity: HomeStudentActivity) : Observer<T> {
    override fun onChanged(t: T) {
        if (!(t as Boolean)) {
            val requestId = HomeStudentActivity.requestId
            // NetworkType.CONNECTED holds the work back until some network connection is
            // available, so it waits instead of running offline.
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val request = OneTimeWorkRequest.Builder(ListLecturerWorker::class.java)
                .setConstraints(constraints)
                .addTag("List Lecturer for Student")
                .build()

            val workManager = WorkManager.getInstance(activity)
            workManager.getWorkInfosByTag("List Lecturer for Student")
            // Every false value enqueues a new request, because plain enqueue does not replace
            // earlier work that has the same tag.
            workManager.enqueue(request)
        }
    }
}
