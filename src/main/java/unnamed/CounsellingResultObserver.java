/*
 * Observes a result for CounsellingAndConsultationAddActivity. A result equal to the Integer 200
 * closes the activity with finish, and any other value is passed to showMessage as its string.
 * Both kinds run identical code, and the owner must be that activity.
 */
package unnamed;

import androidx.lifecycle.Observer;

import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationAddActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 *  Kinds 0 and 1 both close the screen on result 200 and show the result otherwise.
 * */
public final class CounsellingResultObserver<T> implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public CounsellingResultObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object result) {
        switch (kind) {
            case 0:
                // areEqual compares with equals, so only an Integer 200 matches. A String "200" or
                // a Long 200 is shown as a message instead, and a null result reaches toString.
                if (Intrinsics.areEqual(result, 200)) {
                    ((CounsellingAndConsultationAddActivity) owner).finish();
                } else {
                    ((CounsellingAndConsultationAddActivity) owner).showMessage(result.toString());
                }
                break;
            case 1:
                if (Intrinsics.areEqual(result, 200)) {
                    ((CounsellingAndConsultationAddActivity) owner).finish();
                } else {
                    ((CounsellingAndConsultationAddActivity) owner).showMessage(result.toString());
                }
                break;
            default:
                throw null;
        }
    }
}
