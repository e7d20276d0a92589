/*
 * A LiveData observer for the student profile screen, where the kind fixed at construction picks
 * which Boolean stream it handles. Kind 0 calls b() on the activity's skeleton when the value is
 * true. Kind 1 shows a logout loading dialog while the value is true and hides it when false. Kind
 * 2, on true, starts DeleteFCMTokenService and then sends the user to the login screen. The cast
 * and the not-null check on v assume each instance observes a Boolean LiveData of its own kind.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.home.student.view.MyProfileStudentActivity;

import com.radyalabs.base.service.DeleteFCMTokenService;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MyProfileStudentObserver<T> implements Observer<T> {
    public final int kind;
    public final Object activity;

    public MyProfileStudentObserver(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(T v) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkExpressionValueIsNotNull((Boolean) v, "it");
                if ((((Boolean) v).booleanValue())) {
                    o0.d.a.a skeleton = ((MyProfileStudentActivity) this.activity).skeleton;
                    if (skeleton != null) {
                        skeleton.b();
                        return;
                    }

                    // A skeleton that is still null was never assigned, so Kotlin's lateinit check
                    // throws UninitializedPropertyAccessException here.
                    Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                    throw null;
                }
                return;
            }
            case 1: {
                Intrinsics.checkExpressionValueIsNotNull((Boolean) v, "it");
                if (((Boolean) v).booleanValue()) {
                    ((MyProfileStudentActivity) this.activity).showLoadingDialog(R.layout.progress_loading, R.id.textView_title_progress_loading, "Logout . . .");
                    return;
                }

                ((MyProfileStudentActivity) this.activity).hideLoadingDialog();
                return;
            }
            case 2: {
                Intrinsics.checkExpressionValueIsNotNull((Boolean) v, "it");
                if (((Boolean) v).booleanValue()) {
                    Activity profileActivity = (MyProfileStudentActivity) this.activity;
                    Objects.requireNonNull(profileActivity);
                    Intent serviceIntent = new Intent(profileActivity, DeleteFCMTokenService.class);
                    serviceIntent.setAction("DeleteFCMTokenService");
                    // The token service is started before the login screen, from the same activity
                    // context.
                    profileActivity.startService(serviceIntent);
                    Class<?> loginActivityClass;
                    try {
                        // The login class is looked up by name at runtime. If it is absent,
                        // rethrow passes the ClassNotFoundException on unchecked and onChanged
                        // fails.
                        loginActivityClass = Class.forName("cyrivan.itdivision.features.authentication.view.LoginActivity");
                    } catch (ClassNotFoundException e) {
                        throw rethrow(e);
                    }
                    Intent loginIntent = new Intent(profileActivity, loginActivityClass);
                    // finish() runs before startActivity, but the login screen is still started,
                    // with the flags set below: a new task that clears the signed-in screens.
                    profileActivity.finish();
                    loginIntent.setFlags(32768 | 268435456);
                    profileActivity.startActivity(loginIntent);
                    return;
                }
                return;
            }
            default:
                throw null;
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // E is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
        // exception escape. The return type only lets callers write throw rethrow(e); nothing is
        // ever returned.
        throw (E) thrown;
    }
}
