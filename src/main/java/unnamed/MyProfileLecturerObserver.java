/*
 * Observes LiveData for a MyProfileLecturer screen, and kind picks one of three branches. Kind 0
 * fills the profile text views from a LecturerDetailModel. Kind 1 shows or hides a progress view
 * labeled for logout. Kind 2 runs the logout when it receives true: it starts
 * DeleteFCMTokenService, finishes the screen and opens LoginActivity, which is found by name at
 * run time. Any other kind throws NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.home.lecturer.view.MyProfileLecturer;
import cyrivan.itdivision.features.student.detail.model.LecturerData;
import cyrivan.itdivision.features.student.detail.model.LecturerDetailModel;

import com.radyalabs.base.service.DeleteFCMTokenService;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MyProfileLecturerObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    public MyProfileLecturerObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        String expertise = null;
        // Each text view is checked before use; an unset one throws
        // UninitializedPropertyAccessException and stops the remaining fields from being filled.
        if (i == 0) {
            LecturerDetailModel lecturerDetailModel = (LecturerDetailModel) t;
            MyProfileLecturer myProfileLecturer = (MyProfileLecturer) this.owner;
            TextView textViewLecturerName = myProfileLecturer.textViewLecturerName;
            if (textViewLecturerName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewLecturerName");
                throw null;
            }
            textViewLecturerName.setText(lecturerDetailModel.getFullname());
            TextView textViewLecturerCode = myProfileLecturer.textViewLecturerCode;
            if (textViewLecturerCode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewLecturerCode");
                throw null;
            }
            textViewLecturerCode.setText(lecturerDetailModel.getLecturerCode());
            TextView textViewLecturerEmail = myProfileLecturer.textViewLecturerEmail;
            if (textViewLecturerEmail == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewLecturerEmail");
                throw null;
            }
            textViewLecturerEmail.setText(lecturerDetailModel.getEmail());
            TextView textViewLecturerProgram = myProfileLecturer.textViewLecturerProgram;
            if (textViewLecturerProgram == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewLecturerProgram");
                throw null;
            }
            List<LecturerData> lecturerData = lecturerDetailModel.getLecturerData();
            LecturerData programData;
            // Program and expertise come only from the first LecturerData entry. A null list or a
            // null first entry gives null text, and an empty list throws IndexOutOfBoundsException
            // from get(0).
            textViewLecturerProgram.setText(lecturerData != null && (programData = lecturerData.get(0)) != null ? programData.getAcadOrg() : null);
            TextView textViewLecturerExpertise = myProfileLecturer.textViewLecturerExpertise;
            if (textViewLecturerExpertise == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewLecturerExpertise");
                throw null;
            }
            List<LecturerData> expertiseData = lecturerDetailModel.getLecturerData();
            if (!(expertiseData == null || expertiseData.get(0) == null)) {
                expertise = expertiseData.get(0).getExpertise();
            }
            textViewLecturerExpertise.setText(expertise);
        } else if (i == 1) {
            if (((Boolean) t).booleanValue()) {
                ((MyProfileLecturer) this.owner).showProgress(R.layout.progress_loading, R.id.textView_title_progress_loading, "Logout . . .");
            } else {
                ((MyProfileLecturer) this.owner).hideProgress();
            }
        } else if (i == 2) {
            // A false value does nothing, so logout runs only when the value is true.
            if (((Boolean) t).booleanValue()) {
                MyProfileLecturer myProfileLecturer = (MyProfileLecturer) this.owner;
                int tag = MyProfileLecturer.tag;
                Objects.requireNonNull(myProfileLecturer);
                // The intent names the service class explicitly, so the class selects the service
                // and the action string only rides along.
                Intent intent = new Intent(myProfileLecturer, DeleteFCMTokenService.class);
                intent.setAction("DeleteFCMTokenService");
                myProfileLecturer.startService(intent);
                Intent intent2;
                try {
                    // The login class is loaded by name through reflection; if it is absent, the
                    // checked ClassNotFoundException is rethrown unchecked by sneakyThrow.
                    intent2 = new Intent(myProfileLecturer, Class.forName("cyrivan.itdivision.features.authentication.view.LoginActivity"));
                } catch (ClassNotFoundException e) {
                    throw sneakyThrow(e);
                }
                // finish() is called before startActivity, and the clear-task flag then removes
                // the activities left in the task, so back does not return here.
                myProfileLecturer.finish();
                // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK, which needs 268435456
                // (FLAG_ACTIVITY_NEW_TASK). setFlags replaces any flags already on the intent.
                intent2.setFlags(32768 | 268435456);
                myProfileLecturer.startActivity(intent2);
            }
        } else {
            throw null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast to E is erased at run time, so the original throwable leaves unchanged. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(e), which tells the compiler that intent2 is assigned on every path that
        // continues.
        throw (E) throwable;
    }
}
