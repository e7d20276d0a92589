/*
 * Handles the action buttons of the student detail screen, with the kind fixed at construction.
 * Kind 0 opens the document screen, 1 opens milestone tracking with an is_mentor flag, and 2 opens
 * the profile. Kind 3 signs out through the navigator. Kind 4 acts on the extra_type value the
 * screen was started with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cyrivan.itdivision.features.student.detail.view.StudentDetailActivity;
import cyrivan.itdivision.features.student.detail.view.StudentDocumentActivity;
import cyrivan.itdivision.features.student.detail.view.StudentMilestoneTrackingActivity;
import cyrivan.itdivision.features.student.detail.view.StudentProfileActivity;

import androidx.base.BaseActivity;

public final class StudentDetailActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Object extra;

    public StudentDetailActionClickListener(int kind, Object activity, Object extra) {
        this.kind = kind;
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                Intent intent = new Intent((StudentDetailActivity) this.activity, StudentDocumentActivity.class);
                ((StudentDetailActivity) this.activity).startActivity(intent);
                return;
            }
            case 1: {
                boolean isMentor = true;

                StudentDetailActivity detailActivity = (StudentDetailActivity) this.activity;
                Intent intent = detailActivity.getIntent();
                Integer type = null;
                // getIntent() is null-checked; with no intent, type stays null, and the check
                // below treats that as not 0.
                if (intent != null) {
                    // A missing extra_type reads as the default 0, so a screen started without it
                    // opens as mentor. For example, type 2 gives is_mentor false.
                    type = intent.getIntExtra("extra_type", 0);
                }
                // Only type 0 opens the milestone tracking as mentor
                if (type == null || type.intValue() != 0) {
                    isMentor = false;
                }

                // The result is stored on the activity, and the intent extra below is read back
                // from that field.
                detailActivity.isMentor = isMentor;

                Intent intent2 = new Intent((StudentDetailActivity) this.activity, StudentMilestoneTrackingActivity.class);
                intent2.putExtra("is_mentor", ((StudentDetailActivity) this.activity).isMentor);
                ((StudentDetailActivity) this.activity).startActivity(intent2);
                return;
            }
            case 2: {
                Intent intent = new Intent((StudentDetailActivity) this.activity, StudentProfileActivity.class);
                ((StudentDetailActivity) this.activity).startActivity(intent);
                return;
            }
            case 3: {
                StudentDetailActivity.getNavigator((StudentDetailActivity) this.activity).signOut((StudentDetailActivity) this.activity);
                return;
            }
            case 4: {
                Intent intent = ((StudentDetailActivity) this.activity).getIntent();
                Integer type = null;
                if (intent != null) {
                    // The default here is -1, unlike in kind 1, so a missing extra matches no type
                    // and reaches the message dialog.
                    type = intent.getIntExtra("extra_type", -1);
                }
                // Type 0 logs an Advisory event, types 1, 2 and 3 each call goBack, and any other
                // value shows the not-implemented message.
                if (type == null || type.intValue() != 0) {
                    if (type == null || type.intValue() != 1) {
                        if (type == null || type.intValue() != 2) {
                            if (type == null || type.intValue() != 3) {
                                BaseActivity baseActivity = (StudentDetailActivity) this.activity;
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("Index with type number ");
                                Intent typeIntent = ((StudentDetailActivity) this.activity).getIntent();
                                Integer shownType = null;
                                if (typeIntent != null) {
                                    // The type is read from the intent again for the message, so a
                                    // missing extra prints -1. For example, type 5 gives "Index
                                    // with type number 5 is not implemented yet".
                                    shownType = Integer.valueOf(typeIntent.getIntExtra("extra_type", -1));
                                }
                                stringBuilder.append(String.valueOf(shownType));
                                stringBuilder.append(' ');
                                stringBuilder.append("is not implemented yet");
                                baseActivity.showMessageDialog(stringBuilder.toString());
                                return;
                            }
                            StudentDetailActivity.getNavigator((StudentDetailActivity) this.activity).goBack((StudentDetailActivity) this.activity);
                            return;
                        }
                        StudentDetailActivity.getNavigator((StudentDetailActivity) this.activity).goBack((StudentDetailActivity) this.activity);
                        return;
                    }
                    StudentDetailActivity.getNavigator((StudentDetailActivity) this.activity).goBack((StudentDetailActivity) this.activity);
                    return;
                }
                StudentDetailActivity.getNavigator((StudentDetailActivity) this.activity).logEvent((StudentDetailActivity) this.activity, "Advisory");
                return;
            }
            default:
                throw null;
        }
    }
}
