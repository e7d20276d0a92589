/*
 * Observer for QualificationListActivity. Mode 0 writes a String into textViewStudentName, and
 * mode 1 takes a Role and switches between the student header and the lecturer layout.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cyrivan.itdivision.features.student.milestone.view.qualification.QualificationListActivity;
import app.state.Role;

public final class QualificationObserver<T> implements Observer<T> {
    // 0: student name, 1: role
    public final int mode;
    /**
     * Cast to QualificationListActivity on each call, and unset view fields throw
     * UninitializedPropertyAccessException.
     */
    public final Object activity;

    @Override
    public final void onChanged(T t) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                // Modes other than 0 and 1 throw NullPointerException.
                throw null;
            }
            // A value that is not a Role throws ClassCastException.
            Role role = (Role) t;
            // Roles are compared with Intrinsics.areEqual against the singleton instances, so a
            // null role matches neither branch.
            if (Intrinsics.areEqual(role, Role.DsnRole.INSTANCE)) {
                // DsnRole hides the header text and shows the lecturer layout.
                View textView = ((QualificationListActivity) this.activity).textViewHeader;
                if (textView != null) {
                    Intrinsics.checkNotNullParameter(textView, "$this$gone");
                    textView.setVisibility(8);
                    View constraintLayout = ((QualificationListActivity) this.activity).constraintLayoutLecturer;
                    if (constraintLayout != null) {
                        Intrinsics.checkNotNullParameter(constraintLayout, "$this$visible");
                        constraintLayout.setVisibility(0);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutLecturer");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewHeader");
                throw null;
            } else if (Intrinsics.areEqual(role, Role.MhsRole.INSTANCE)) {
                // MhsRole is the reverse: the header is shown and the lecturer layout is hidden.
                View textView2 = ((QualificationListActivity) this.activity).textViewHeader;
                if (textView2 != null) {
                    Intrinsics.checkNotNullParameter(textView2, "$this$visible");
                    textView2.setVisibility(0);
                    View constraintLayout2 = ((QualificationListActivity) this.activity).constraintLayoutLecturer;
                    if (constraintLayout2 != null) {
                        Intrinsics.checkNotNullParameter(constraintLayout2, "$this$gone");
                        constraintLayout2.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutLecturer");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewHeader");
                throw null;
            }
        } else {
            String str = (String) t;
            TextView textView3 = ((QualificationListActivity) this.activity).textViewStudentName;
            if (textView3 != null) {
                // A null name is passed straight to setText.
                textView3.setText(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textViewStudentName");
                throw null;
            }
        }
    }

    public QualificationObserver(int i, Object obj) {
        this.mode = i;
        this.activity = obj;
    }
}
