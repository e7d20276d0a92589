/*
 * Signs in through AppRun.signIn with a student account (third argument 1) and a lecturer account
 * (third argument 2) and checks which home activity opens. For the student it also checks that
 * Hawk holds "mhs" under the key "isLogin" afterwards.
 */
package cyrivan.itdivision.dissertation

import cyrivan.itdivision.features.home.lecturer.view.HomeLecturerActivity
import cyrivan.itdivision.features.home.student.view.HomeStudentActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun studentSignsInAndReachesTheStudentHome() {
        AppRun().use { app ->
            val home = app.signIn("student1@campus.example", "student123", 1)
            assertTrue(home.javaClass.name, home is HomeStudentActivity)
            assertEquals("mhs", Hawk.get<String>("isLogin"))
        }
    }

    @Test
    fun lecturerSignsInAndReachesTheLecturerHome() {
        AppRun().use { app ->
            val home = app.signIn("lecturer1@campus.example", "lecturer123", 2)
            assertTrue(home.javaClass.name, home is HomeLecturerActivity)
        }
    }
}
