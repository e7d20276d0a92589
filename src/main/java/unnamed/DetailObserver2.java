/*
 * Drives a detail screen by turning observed values into updates on a
 * CounsellingAndConsultationDetailActivity held as host. One class serves four observers, chosen
 * by kind: 0 stores the viewer's role as "mhs" or "dsn", 1 and 2 render a counselling or a
 * consultation detail model into the activity's views, and 3 opens a File in another app through a
 * chooser. Kinds 1 and 2 read the role that kind 0 writes and throw if it is still null, so a role
 * must be emitted first. Rendering also shares the activity's statusColor, statusBackgroundRes and
 * statusText fields, which the tail of kinds 1 and 2 applies to the status view.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.util.text.AppUtils;
import androidx.lifecycle.Observer;

import app.state.Role;
import core.skeleton.loader.SkeletonLoader;
import app.util.view.ViewUtils;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.consultation.model.consultation.ConsultationDetailModel;
import cyrivan.itdivision.features.student.consultation.model.counselling.CounsellingDetailModel;
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationDetailActivity;
import cyrivan.itdivision.features.student.detail.model.Verification;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

/**
 * T is unchecked. onChanged casts the emitted value to Role, CounsellingDetailModel,
 * ConsultationDetailModel or File according to kind. Registering an instance with the wrong kind
 * for its source therefore throws ClassCastException on the first emission, not at construction.
 */
public final class DetailObserver2<T> implements Observer<T> {
    /**
     * Selects the branch of onChanged: 0 role, 1 counselling model, 2 consultation model, 3 file.
     * It is final and fixed at construction, so one instance always handles one kind of value. Any
     * other number reaches the last else and throws.
     */
    public final int kind;
    /**
     * Held as Object, but each of the four handled kinds casts it to
     * CounsellingAndConsultationDetailActivity before use. The observer writes straight into that
     * activity's view fields and status fields and calls its methods, so those fields are state
     * shared between this observer and the activity.
     */
    public final Object host;

    /**
     * Stores kind and host without checking either. A wrong host type or a null host only surfaces
     * when onChanged runs, as ClassCastException, or as NullPointerException once a null host is
     * dereferenced.
     */
    public DetailObserver2(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    /**
     * Dispatches on kind and renders the emitted value. For kinds 1 and 2 the work is a long chain
     * where each view field is null-checked just before it is used. The first missing field throws
     * UninitializedPropertyAccessException naming that field. Every view set before it stays
     * changed, and the skeleton stays shown, because hiding it is the very last step.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        // Kind is read once into a local and compared in the order 1, 2, 3, 0. Each handled branch
        // ends the method by return, by running off its end, or by throwing.
        int i = this.kind;
        if (i == 1) {
            // The emission is taken as a CounsellingDetailModel. The click listeners built in this
            // branch capture this same model reference, so they act on this emission's data even
            // after a newer one arrives, until a later emission installs new listeners.
            CounsellingDetailModel model = (CounsellingDetailModel) t;
            // The role string is the field that kind 0 of this class assigns. If no role has been
            // stored yet it is still null, and the else at the far end of this branch throws
            // UninitializedPropertyAccessException("role") before any view is touched.
            String str = ((CounsellingAndConsultationDetailActivity) this.host).role;
            if (str != null) {
                // Intrinsics.areEqual is an exact, case-sensitive comparison, so only the string
                // "mhs" takes this branch. "dsn", "MHS" or any other non-null value falls through
                // to the other branch below.
                if (Intrinsics.areEqual(str, "mhs")) {
                    CounsellingAndConsultationDetailActivity counsellingAndConsultationDetailActivity = (CounsellingAndConsultationDetailActivity) this.host;
                    View view = counsellingAndConsultationDetailActivity.textViewHeaderGreen;
                    if (view != null) {
                        // checkParameterIsNotNull cannot fail here, since view was just tested
                        // non-null. Visibility 0 is View.VISIBLE and 8 is View.GONE. In this
                        // branch textViewHeaderGreen starts visible and constraintLayout hidden,
                        // the reverse of the other branch, though the status step further down may
                        // hide the header again.
                        Intrinsics.checkParameterIsNotNull(view, "$this$visible");
                        view.setVisibility(0);
                        View view2 = counsellingAndConsultationDetailActivity.constraintLayout;
                        if (view2 != null) {
                            Intrinsics.checkParameterIsNotNull(view2, "$this$gone");
                            view2.setVisibility(8);
                            TextView textView = counsellingAndConsultationDetailActivity.textViewDateBlueHeader;
                            if (textView != null) {
                                // In the "mhs" branch the blue header date is the submission date,
                                // while the other branch puts the counselling date there. Both go
                                // through ViewUtils.formatDate.
                                textView.setText(ViewUtils.formatDate(model.getSubmissionDate()));
                                TextView textView2 = counsellingAndConsultationDetailActivity.textViewResponseDate;
                                if (textView2 != null) {
                                    Verification verification = model.getVerification();
                                    String responseDate;
                                    // A missing verification and a missing response date both lead
                                    // to setText(null), which TextView shows as empty text.
                                    // formatDate is called only when there is a date to format.
                                    textView2.setText((verification == null || (responseDate = verification.getResponseDate()) == null) ? null : ViewUtils.formatDate(responseDate));
                                    TextView textView3 = counsellingAndConsultationDetailActivity.textViewDate;
                                    if (textView3 != null) {
                                        // The date and time are joined with the literal separator
                                        // " * ". If formatDate gives D and formatTime gives T, the
                                        // view shows "D * T". Neither getter is null-checked here.
                                        textView3.setText(ViewUtils.formatDate(model.getCounselingDate()) + " * " + ViewUtils.formatTime(model.getCounselingTime()));
                                        TextView textView4 = counsellingAndConsultationDetailActivity.textViewResponseNote;
                                        if (textView4 != null) {
                                            Verification verification2 = model.getVerification();
                                            String notes;
                                            // Falls back to "No Notes" only when the verification
                                            // or its notes are null. An empty notes string is kept
                                            // and shows as blank text.
                                            if (verification2 == null || (notes = verification2.getNotes()) == null) {
                                                notes = "No Notes";
                                            }
                                            textView4.setText(notes);
                                            TextView textView5 = counsellingAndConsultationDetailActivity.textViewNotes;
                                            if (textView5 != null) {
                                                // The model's own notes go through
                                                // ViewUtils.toDisplayText, unlike the response notes
                                                // above, which use the "No Notes" fallback instead.
                                                textView5.setText(ViewUtils.toDisplayText(model.getNotes()));
                                                Verification responseVerification = model.getVerification();
                                                // The safe-call form tests the verification for null
                                                // once. The next line calls getVerification() and
                                                // getAttachment() again, relying on them returning
                                                // the same non-null values as in this test.
                                                if ((responseVerification != null ? responseVerification.getAttachment() : null) != null) {
                                                    SpannableString spannableString = new SpannableString(model.getVerification().getAttachment().getFilename());
                                                    // The underline spans the whole filename: a
                                                    // 9-character name such as notes.pdf gets a span
                                                    // from 0 to 9. The flags argument is 0.
                                                    spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                                                    TextView textView6 = counsellingAndConsultationDetailActivity.textViewResponseAttachment;
                                                    if (textView6 != null) {
                                                        textView6.setText(spannableString);
                                                        View view3 = counsellingAndConsultationDetailActivity.textViewResponseAttachment;
                                                        if (view3 != null) {
                                                            // setOnClickListener also makes the view clickable,
                                                            // so this path needs no setClickable(true), while
                                                            // the no-attachment path calls setClickable(false).
                                                            // Variant 0, built with the activity and the model,
                                                            // is the listener for the response attachment.
                                                            view3.setOnClickListener(new CounsellingMhsClickListener(0, counsellingAndConsultationDetailActivity, model));
                                                        } else {
                                                            // The Intrinsics call always throws
                                                            // UninitializedPropertyAccessException. The throw
                                                            // null after it is never reached and only lets Java
                                                            // treat the branch as ending. Every such pair below
                                                            // works the same way.
                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewResponseAttachment");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewResponseAttachment");
                                                        throw null;
                                                    }
                                                } else {
                                                    TextView textView7 = counsellingAndConsultationDetailActivity.textViewResponseAttachment;
                                                    if (textView7 != null) {
                                                        // Without a response attachment the view shows "No
                                                        // Attachment" and is made non-clickable. A listener
                                                        // attached by an earlier emission is not removed; it
                                                        // stays in place on a non-clickable view.
                                                        textView7.setText("No Attachment");
                                                        textView7.setClickable(false);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewResponseAttachment");
                                                        throw null;
                                                    }
                                                }
                                                TextView textView8 = counsellingAndConsultationDetailActivity.textViewRelatedLecturerBlue;
                                                if (textView8 != null) {
                                                    // The blue lecturer line gets only the name. The
                                                    // role wording goes into the placeholder view on the
                                                    // next step.
                                                    textView8.setText(ViewUtils.toDisplayText(model.getRelatedLecturer()));
                                                    TextView textView9 = counsellingAndConsultationDetailActivity.textViewRelatedLecturerBluePlaceHolder;
                                                    if (textView9 != null) {
                                                        // In kind 1 the label is always the fixed "Academic
                                                        // Advisor". Kind 2 derives its label from
                                                        // getLecturerRole instead.
                                                        textView9.setText("Academic Advisor");
                                                        TextView textView10 = counsellingAndConsultationDetailActivity.textViewRelatedLecturer;
                                                        if (textView10 != null) {
                                                            // Name and role share one view on two lines: a
                                                            // display name N becomes "N\n(Academic Advisor)".
                                                            // Colour and plain typeface are set every time
                                                            // because the other branch styles this same view
                                                            // differently, with colorPrimary and bold when
                                                            // getThisIsMe is true.
                                                            textView10.setText(ViewUtils.toDisplayText(model.getRelatedLecturer()) + "\n(Academic Advisor)");
                                                            textView10.setTextColor(ContextCompat.getColor(counsellingAndConsultationDetailActivity, R.color.colorPrimaryText));
                                                            textView10.setTypeface(Typeface.DEFAULT);
                                                            View view4 = counsellingAndConsultationDetailActivity.containerVerify;
                                                            if (view4 != null) {
                                                                Intrinsics.checkParameterIsNotNull(view4, "$this$gone");
                                                                // In this branch the verify container is always
                                                                // hidden, whatever the model says. Only the other
                                                                // branch consults getAskToVerify.
                                                                view4.setVisibility(8);
                                                                if (model.getAttachment() != null) {
                                                                    SpannableString spannableString2 = new SpannableString(model.getAttachment().getFilename());
                                                                    spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
                                                                    TextView textView11 = counsellingAndConsultationDetailActivity.textViewFileName;
                                                                    if (textView11 != null) {
                                                                        textView11.setText(spannableString2);
                                                                        TextView textView12 = counsellingAndConsultationDetailActivity.textViewFileName;
                                                                        if (textView12 != null) {
                                                                            // The explicit setClickable(true) undoes a
                                                                            // setClickable(false) left by an earlier emission
                                                                            // that had no attachment.
                                                                            textView12.setClickable(true);
                                                                            View view5 = counsellingAndConsultationDetailActivity.textViewFileName;
                                                                            if (view5 != null) {
                                                                                // Variant 1 is the listener for the model's own
                                                                                // attachment, as variant 0 is for the response
                                                                                // attachment. Both capture this activity and this
                                                                                // model.
                                                                                view5.setOnClickListener(new CounsellingMhsClickListener(1, counsellingAndConsultationDetailActivity, model));
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    TextView textView13 = counsellingAndConsultationDetailActivity.textViewFileName;
                                                                    if (textView13 != null) {
                                                                        // With no attachment of its own, the file-name view
                                                                        // shows "No Attachment" and is made non-clickable,
                                                                        // following the same rule as the response attachment
                                                                        // above.
                                                                        textView13.setText("No Attachment");
                                                                        textView13.setClickable(false);
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                        throw null;
                                                                    }
                                                                }
                                                                // StringsKt.equals with true ignores case and
                                                                // accepts null. "waiting" or "WAITING" match here,
                                                                // and a null status fails all three tests and
                                                                // reaches the final else. The chosen chip drawable,
                                                                // colour and text are stored on the activity and
                                                                // applied to textViewStatus only in the shared tail
                                                                // after the role branches.
                                                                if (StringsKt.equals(model.getStatus(), "Waiting", true)) {
                                                                    counsellingAndConsultationDetailActivity.statusBackgroundRes = R.drawable.chip_yellow;
                                                                    // ContextCompat.getColor resolves the resource to an
                                                                    // ARGB int, so statusColor holds a resolved colour
                                                                    // while statusBackgroundRes holds a drawable id. The
                                                                    // tail passes them to setTextColor and
                                                                    // setBackgroundResource respectively.
                                                                    counsellingAndConsultationDetailActivity.statusColor = ContextCompat.getColor(counsellingAndConsultationDetailActivity, R.color.colorYellow);
                                                                    counsellingAndConsultationDetailActivity.statusText = "Waiting";
                                                                    View view6 = counsellingAndConsultationDetailActivity.textViewStatus;
                                                                    if (view6 != null) {
                                                                        Intrinsics.checkParameterIsNotNull(view6, "$this$visible");
                                                                        view6.setVisibility(0);
                                                                        // Waiting keeps textViewHeaderGreen visible and
                                                                        // hides constraintLayout2, so the header state set
                                                                        // at the top of this branch survives.
                                                                        View view7 = counsellingAndConsultationDetailActivity.textViewHeaderGreen;
                                                                        if (view7 != null) {
                                                                            Intrinsics.checkParameterIsNotNull(view7, "$this$visible");
                                                                            view7.setVisibility(0);
                                                                            View view8 = counsellingAndConsultationDetailActivity.constraintLayout2;
                                                                            if (view8 != null) {
                                                                                Intrinsics.checkParameterIsNotNull(view8, "$this$gone");
                                                                                view8.setVisibility(8);
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("constraintLayout2");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewHeaderGreen");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                                                                        throw null;
                                                                    }
                                                                } else if (StringsKt.equals(model.getStatus(), "Verified", true)) {
                                                                    // Verified and Rejected share one layout: status
                                                                    // chip shown, textViewHeaderGreen hidden,
                                                                    // constraintLayout2 shown. Only the chip drawable,
                                                                    // colour and text differ, green here and red below.
                                                                    counsellingAndConsultationDetailActivity.statusBackgroundRes = R.drawable.chip_green;
                                                                    counsellingAndConsultationDetailActivity.statusColor = ContextCompat.getColor(counsellingAndConsultationDetailActivity, R.color.colorGreen);
                                                                    counsellingAndConsultationDetailActivity.statusText = "Verified";
                                                                    View view9 = counsellingAndConsultationDetailActivity.textViewStatus;
                                                                    if (view9 != null) {
                                                                        Intrinsics.checkParameterIsNotNull(view9, "$this$visible");
                                                                        view9.setVisibility(0);
                                                                        View view10 = counsellingAndConsultationDetailActivity.textViewHeaderGreen;
                                                                        if (view10 != null) {
                                                                            // Hiding the header here overrides the VISIBLE set
                                                                            // at the start of this branch, so for a verified
                                                                            // entry the header ends hidden.
                                                                            Intrinsics.checkParameterIsNotNull(view10, "$this$gone");
                                                                            view10.setVisibility(8);
                                                                            View view11 = counsellingAndConsultationDetailActivity.constraintLayout2;
                                                                            if (view11 != null) {
                                                                                Intrinsics.checkParameterIsNotNull(view11, "$this$visible");
                                                                                view11.setVisibility(0);
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("constraintLayout2");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewHeaderGreen");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                                                                        throw null;
                                                                    }
                                                                } else if (StringsKt.equals(model.getStatus(), "Rejected", true)) {
                                                                    // Rejected uses the red chip and colour with the
                                                                    // same visibility pattern as Verified.
                                                                    counsellingAndConsultationDetailActivity.statusBackgroundRes = R.drawable.chip_red;
                                                                    counsellingAndConsultationDetailActivity.statusColor = ContextCompat.getColor(counsellingAndConsultationDetailActivity, R.color.colorRed);
                                                                    counsellingAndConsultationDetailActivity.statusText = "Rejected";
                                                                    View view12 = counsellingAndConsultationDetailActivity.textViewStatus;
                                                                    if (view12 != null) {
                                                                        Intrinsics.checkParameterIsNotNull(view12, "$this$visible");
                                                                        view12.setVisibility(0);
                                                                        View view13 = counsellingAndConsultationDetailActivity.textViewHeaderGreen;
                                                                        if (view13 != null) {
                                                                            Intrinsics.checkParameterIsNotNull(view13, "$this$gone");
                                                                            view13.setVisibility(8);
                                                                            View view14 = counsellingAndConsultationDetailActivity.constraintLayout2;
                                                                            if (view14 != null) {
                                                                                Intrinsics.checkParameterIsNotNull(view14, "$this$visible");
                                                                                view14.setVisibility(0);
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("constraintLayout2");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewHeaderGreen");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    // Any other status, including null or an unknown
                                                                    // word, leaves statusBackgroundRes, statusColor and
                                                                    // statusText unchanged, so the tail reapplies
                                                                    // whatever values they already held. The status view
                                                                    // is hidden here, so those values do not show.
                                                                    View view15 = counsellingAndConsultationDetailActivity.textViewHeaderGreen;
                                                                    if (view15 != null) {
                                                                        Intrinsics.checkParameterIsNotNull(view15, "$this$visible");
                                                                        view15.setVisibility(0);
                                                                        View view16 = counsellingAndConsultationDetailActivity.textViewStatus;
                                                                        if (view16 != null) {
                                                                            Intrinsics.checkParameterIsNotNull(view16, "$this$gone");
                                                                            view16.setVisibility(8);
                                                                            View view17 = counsellingAndConsultationDetailActivity.constraintLayout2;
                                                                            if (view17 != null) {
                                                                                Intrinsics.checkParameterIsNotNull(view17, "$this$gone");
                                                                                view17.setVisibility(8);
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("constraintLayout2");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewHeaderGreen");
                                                                        throw null;
                                                                    }
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("containerVerify");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturer");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturerBluePlaceHolder");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturerBlue");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("textViewNotes");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("textViewResponseNote");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("textViewDate");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("textViewResponseDate");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewDateBlueHeader");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("constraintLayout");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewHeaderGreen");
                        throw null;
                    }
                } else {
                    // Reached for any non-null role other than "mhs". Here the blue header shows
                    // the counselling date, not the submission date. textViewHeaderGreen is
                    // hidden. The verify container and the status are decided by the model and by
                    // the activity's applyStatus.
                    CounsellingAndConsultationDetailActivity counsellingAndConsultationDetailActivity2 = (CounsellingAndConsultationDetailActivity) this.host;
                    // The student info is posted on the view model before any lecturer-branch
                    // view is filled, on every emission, not only the first.
                    counsellingAndConsultationDetailActivity2.getViewModel().postStudentInfo();
                    TextView textView14 = counsellingAndConsultationDetailActivity2.textViewStudentName;
                    if (textView14 != null) {
                        // The student line is full name, " - ", then the getNim() value: a student
                        // with full name A and getNim() 123 shows "A - 123". getStudent() is
                        // called twice and is not null-checked.
                        textView14.setText(model.getStudent().getFullname() + " - " + model.getStudent().getNim());
                        Verification responseVerification = model.getVerification();
                        // Same rule as the "mhs" branch: the response attachment shows as an
                        // underlined, clickable filename only when both the verification and its
                        // attachment are non-null. The lecturer branch installs
                        // the same CounsellingMhsClickListener variant 0.
                        if ((responseVerification != null ? responseVerification.getAttachment() : null) != null) {
                            SpannableString spannableString3 = new SpannableString(model.getVerification().getAttachment().getFilename());
                            spannableString3.setSpan(new UnderlineSpan(), 0, spannableString3.length(), 0);
                            TextView textView15 = counsellingAndConsultationDetailActivity2.textViewResponseAttachment;
                            if (textView15 != null) {
                                textView15.setText(spannableString3);
                                View view18 = counsellingAndConsultationDetailActivity2.textViewResponseAttachment;
                                if (view18 != null) {
                                    view18.setOnClickListener(new CounsellingMhsClickListener(0, counsellingAndConsultationDetailActivity2, model));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("textViewResponseAttachment");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewResponseAttachment");
                                throw null;
                            }
                        } else {
                            TextView textView16 = counsellingAndConsultationDetailActivity2.textViewResponseAttachment;
                            if (textView16 != null) {
                                textView16.setText("No Attachment");
                                textView16.setClickable(false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewResponseAttachment");
                                throw null;
                            }
                        }
                        TextView textView17 = counsellingAndConsultationDetailActivity2.textViewDateBlueHeader;
                        if (textView17 != null) {
                            // Unlike the "mhs" branch, which shows the submission date here, this
                            // branch puts the counselling date in this header and, with the time,
                            // in textViewDate.
                            textView17.setText(ViewUtils.formatDate(model.getCounselingDate()));
                            TextView textView18 = counsellingAndConsultationDetailActivity2.textViewResponseDate;
                            if (textView18 != null) {
                                Verification verification3 = model.getVerification();
                                String responseDate;
                                textView18.setText((verification3 == null || (responseDate = verification3.getResponseDate()) == null) ? null : ViewUtils.formatDate(responseDate));
                                TextView textView19 = counsellingAndConsultationDetailActivity2.textViewDate;
                                if (textView19 != null) {
                                    textView19.setText(ViewUtils.formatDate(model.getCounselingDate()) + " * " + ViewUtils.formatTime(model.getCounselingTime()));
                                    TextView textView20 = counsellingAndConsultationDetailActivity2.textViewResponseNote;
                                    if (textView20 != null) {
                                        Verification verification4 = model.getVerification();
                                        String notes;
                                        if (verification4 == null || (notes = verification4.getNotes()) == null) {
                                            notes = "No Notes";
                                        }
                                        textView20.setText(notes);
                                        TextView textView21 = counsellingAndConsultationDetailActivity2.textViewNotes;
                                        if (textView21 != null) {
                                            textView21.setText(ViewUtils.toDisplayText(model.getNotes()));
                                            // Both outcomes of getThisIsMe set the same text on
                                            // the blue lecturer view. The flag makes a visible
                                            // difference only later, in the colour and weight of
                                            // textViewRelatedLecturer.
                                            if (model.getThisIsMe()) {
                                                TextView textView22 = counsellingAndConsultationDetailActivity2.textViewRelatedLecturerBlue;
                                                if (textView22 != null) {
                                                    textView22.setText(ViewUtils.toDisplayText(model.getRelatedLecturer()));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturerBlue");
                                                    throw null;
                                                }
                                            } else {
                                                TextView textView23 = counsellingAndConsultationDetailActivity2.textViewRelatedLecturerBlue;
                                                if (textView23 != null) {
                                                    textView23.setText(ViewUtils.toDisplayText(model.getRelatedLecturer()));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturerBlue");
                                                    throw null;
                                                }
                                            }
                                            TextView textView24 = counsellingAndConsultationDetailActivity2.textViewRelatedLecturerBluePlaceHolder;
                                            if (textView24 != null) {
                                                // The placeholder keeps the fixed "Academic Advisor"
                                                // label. Unlike the "mhs" branch, the lecturer's
                                                // name below gets no role suffix.
                                                textView24.setText("Academic Advisor");
                                                // This layout is the reverse of the "mhs" one:
                                                // textViewHeaderGreen is hidden and constraintLayout
                                                // is shown.
                                                View view19 = counsellingAndConsultationDetailActivity2.textViewHeaderGreen;
                                                if (view19 != null) {
                                                    Intrinsics.checkParameterIsNotNull(view19, "$this$gone");
                                                    view19.setVisibility(8);
                                                    View view20 = counsellingAndConsultationDetailActivity2.constraintLayout;
                                                    if (view20 != null) {
                                                        Intrinsics.checkParameterIsNotNull(view20, "$this$visible");
                                                        view20.setVisibility(0);
                                                        // When getThisIsMe is true the lecturer name is
                                                        // drawn in colorPrimary and bold; otherwise it uses
                                                        // colorPrimaryText and the default typeface. Both
                                                        // paths set text, colour and typeface, so no style
                                                        // from an earlier emission survives.
                                                        if (model.getThisIsMe()) {
                                                            TextView textView25 = counsellingAndConsultationDetailActivity2.textViewRelatedLecturer;
                                                            if (textView25 != null) {
                                                                textView25.setText(ViewUtils.toDisplayText(model.getRelatedLecturer()));
                                                                textView25.setTextColor(ContextCompat.getColor(counsellingAndConsultationDetailActivity2, R.color.colorPrimary));
                                                                textView25.setTypeface(Typeface.DEFAULT_BOLD);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturer");
                                                                throw null;
                                                            }
                                                        } else {
                                                            TextView textView26 = counsellingAndConsultationDetailActivity2.textViewRelatedLecturer;
                                                            if (textView26 != null) {
                                                                textView26.setText(ViewUtils.toDisplayText(model.getRelatedLecturer()));
                                                                textView26.setTextColor(ContextCompat.getColor(counsellingAndConsultationDetailActivity2, R.color.colorPrimaryText));
                                                                textView26.setTypeface(Typeface.DEFAULT);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturer");
                                                                throw null;
                                                            }
                                                        }
                                                        // This follows the same rules as the own-attachment
                                                        // step in the "mhs" branch. The listener here is
                                                        // CounsellingMhsClickListener variant 1.
                                                        if (model.getAttachment() != null) {
                                                            SpannableString spannableString4 = new SpannableString(model.getAttachment().getFilename());
                                                            spannableString4.setSpan(new UnderlineSpan(), 0, spannableString4.length(), 0);
                                                            TextView textView27 = counsellingAndConsultationDetailActivity2.textViewFileName;
                                                            if (textView27 != null) {
                                                                textView27.setText(spannableString4);
                                                                TextView textView28 = counsellingAndConsultationDetailActivity2.textViewFileName;
                                                                if (textView28 != null) {
                                                                    textView28.setClickable(true);
                                                                    View view21 = counsellingAndConsultationDetailActivity2.textViewFileName;
                                                                    if (view21 != null) {
                                                                        view21.setOnClickListener(new CounsellingMhsClickListener(1, counsellingAndConsultationDetailActivity2, model));
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                throw null;
                                                            }
                                                        } else {
                                                            TextView textView29 = counsellingAndConsultationDetailActivity2.textViewFileName;
                                                            if (textView29 != null) {
                                                                textView29.setText("No Attachment");
                                                                textView29.setClickable(false);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                throw null;
                                                            }
                                                        }
                                                        View view22 = counsellingAndConsultationDetailActivity2.containerVerify;
                                                        if (view22 != null) {
                                                            // The verify container follows getAskToVerify
                                                            // directly: true gives VISIBLE (0), false gives GONE
                                                            // (8).
                                                            view22.setVisibility(model.getAskToVerify() ? 0 : 8);
                                                            // applyStatus receives the raw status string. This
                                                            // branch does not itself assign statusBackgroundRes,
                                                            // statusColor or statusText, so the tail applies
                                                            // whatever values they hold after this call.
                                                            counsellingAndConsultationDetailActivity2.applyStatus(model.getStatus());
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("containerVerify");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayout");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("textViewHeaderGreen");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturerBluePlaceHolder");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("textViewNotes");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("textViewResponseNote");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("textViewDate");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewResponseDate");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textViewDateBlueHeader");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStudentName");
                        throw null;
                    }
                }
                // Shared tail for both role branches of kind 1, reached only if every view above
                // was present. It sets the title, applies the status fields, chooses the date
                // caption and finally hides the skeleton.
                CounsellingAndConsultationDetailActivity counsellingAndConsultationDetailActivity3 = (CounsellingAndConsultationDetailActivity) this.host;
                TextView textView30 = counsellingAndConsultationDetailActivity3.textViewTitle;
                if (textView30 != null) {
                    textView30.setText(model.getName());
                    TextView textView31 = counsellingAndConsultationDetailActivity3.textViewStatus;
                    if (textView31 != null) {
                        // The three status fields are applied together: text colour, chip
                        // background and label. In the "mhs" branch they were just set by the
                        // status check. An unmatched status leaves earlier values, which then sit
                        // on a hidden view.
                        textView31.setTextColor(counsellingAndConsultationDetailActivity3.statusColor);
                        textView31.setBackgroundResource(counsellingAndConsultationDetailActivity3.statusBackgroundRes);
                        textView31.setText(counsellingAndConsultationDetailActivity3.statusText);
                        // The caption depends on the model's name, not on kind. A name equal to
                        // "Consultation" ignoring case picks consultation_date_amp_time; any other
                        // name, null included, picks advisory_date_amp_time.
                        if (StringsKt.equals(model.getName(), "Consultation", true)) {
                            TextView textView32 = counsellingAndConsultationDetailActivity3.textViewPlaceHolderDate;
                            if (textView32 != null) {
                                textView32.setText(counsellingAndConsultationDetailActivity3.getString(R.string.consultation_date_amp_time));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewPlaceHolderDate");
                                throw null;
                            }
                        } else {
                            TextView textView33 = counsellingAndConsultationDetailActivity3.textViewPlaceHolderDate;
                            if (textView33 != null) {
                                textView33.setText(counsellingAndConsultationDetailActivity3.getString(R.string.advisory_date_amp_time));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewPlaceHolderDate");
                                throw null;
                            }
                        }
                        SkeletonLoader skeletonLoader = ((CounsellingAndConsultationDetailActivity) this.host).skeleton;
                        if (skeletonLoader != null) {
                            // The skeleton is hidden only here, after every view has been filled.
                            // Any exception earlier in this branch leaves it showing.
                            skeletonLoader.hide();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                    throw null;
                }
            } else {
                // Thrown when kind 1 runs before any role has been stored. Nothing on screen has
                // been changed at this point.
                Intrinsics.throwUninitializedPropertyAccessException("role");
                throw null;
            }
        } else if (i == 2) {
            // Kind 2 repeats the kind-1 layout for a ConsultationDetailModel, with these
            // differences: consultation date and time replace the counselling ones,
            // ConsultationMhsClickListener replaces CounsellingMhsClickListener, and the lecturer
            // label comes from getLecturerRole instead of the fixed "Academic Advisor".
            ConsultationDetailModel model2 = (ConsultationDetailModel) t;
            String str2 = ((CounsellingAndConsultationDetailActivity) this.host).role;
            if (str2 != null) {
                if (Intrinsics.areEqual(str2, "mhs")) {
                    CounsellingAndConsultationDetailActivity counsellingAndConsultationDetailActivity4 = (CounsellingAndConsultationDetailActivity) this.host;
                    View view23 = counsellingAndConsultationDetailActivity4.textViewHeaderGreen;
                    if (view23 != null) {
                        Intrinsics.checkParameterIsNotNull(view23, "$this$visible");
                        view23.setVisibility(0);
                        View view24 = counsellingAndConsultationDetailActivity4.constraintLayout;
                        if (view24 != null) {
                            Intrinsics.checkParameterIsNotNull(view24, "$this$gone");
                            view24.setVisibility(8);
                            TextView textView34 = counsellingAndConsultationDetailActivity4.textViewDateBlueHeader;
                            if (textView34 != null) {
                                // As in kind 1, the "mhs" branch shows the submission date in the
                                // blue header.
                                textView34.setText(ViewUtils.formatDate(model2.getSubmissionDate()));
                                TextView textView35 = counsellingAndConsultationDetailActivity4.textViewResponseDate;
                                if (textView35 != null) {
                                    Verification verification5 = model2.getVerification();
                                    String responseDate;
                                    textView35.setText((verification5 == null || (responseDate = verification5.getResponseDate()) == null) ? null : ViewUtils.formatDate(responseDate));
                                    TextView textView36 = counsellingAndConsultationDetailActivity4.textViewDate;
                                    if (textView36 != null) {
                                        textView36.setText(ViewUtils.formatDate(model2.getConsultationDate()) + " * " + ViewUtils.formatTime(model2.getConsultationTime()));
                                        TextView textView37 = counsellingAndConsultationDetailActivity4.textViewRelatedLecturerBlue;
                                        if (textView37 != null) {
                                            textView37.setText(ViewUtils.toDisplayText(model2.getRelatedLecturer()));
                                            // A null lecturer role is not treated as an unknown
                                            // code. It jumps to throwNpe further down, after
                                            // textViewHeaderGreen, constraintLayout, the dates and
                                            // the blue lecturer name have already been written.
                                            String lecturerRole = model2.getLecturerRole();
                                            if (lecturerRole != null) {
                                                // Maps the role code to a label, ignoring case and
                                                // checking each code in turn. "PROMOTOR" gives
                                                // "Promotor", "co_promotor_ii" gives "Co Promotor
                                                // II", and an unlisted code such as "examiner" gives
                                                // "Related Lecturer". Each test matches the whole
                                                // string, so "co_promotor_I" cannot match
                                                // "co_promotor_II". Only the first test uses the
                                                // local copy; the rest call getLecturerRole() again.
                                                String lecturerRoleLabel = StringsKt.equals(lecturerRole, "academic_advisor", true) ? "Academic Advisor" : StringsKt.equals(model2.getLecturerRole(), "promotor", true) ? "Promotor" : StringsKt.equals(model2.getLecturerRole(), "co_promotor_I", true) ? "Co Promotor I" : StringsKt.equals(model2.getLecturerRole(), "co_promotor_II", true) ? "Co Promotor II" : StringsKt.equals(model2.getLecturerRole(), "co_promotor_III", true) ? "Co Promotor III" : "Related Lecturer";
                                                TextView textViewPlaceHolder = counsellingAndConsultationDetailActivity4.textViewRelatedLecturerBluePlaceHolder;
                                                // This view is checked with an early throw instead
                                                // of the nested else used elsewhere. The outcome is
                                                // the same UninitializedPropertyAccessException.
                                                if (textViewPlaceHolder == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturerBluePlaceHolder");
                                                    throw null;
                                                }
                                                textViewPlaceHolder.setText(lecturerRoleLabel);
                                                TextView textView38 = counsellingAndConsultationDetailActivity4.textViewResponseNote;
                                                if (textView38 != null) {
                                                    Verification verification6 = model2.getVerification();
                                                    String notes;
                                                    if (verification6 == null || (notes = verification6.getNotes()) == null) {
                                                        notes = "No Notes";
                                                    }
                                                    textView38.setText(notes);
                                                    Verification verification7 = model2.getVerification();
                                                    // Same response-attachment rule as in kind 1, but
                                                    // the listener is ConsultationMhsClickListener
                                                    // variant 0, built with this activity and the
                                                    // consultation model.
                                                    if ((verification7 != null ? verification7.getAttachment() : null) != null) {
                                                        SpannableString spannableString5 = new SpannableString(model2.getVerification().getAttachment().getFilename());
                                                        spannableString5.setSpan(new UnderlineSpan(), 0, spannableString5.length(), 0);
                                                        TextView textView39 = counsellingAndConsultationDetailActivity4.textViewResponseAttachment;
                                                        if (textView39 != null) {
                                                            textView39.setText(spannableString5);
                                                            View view25 = counsellingAndConsultationDetailActivity4.textViewResponseAttachment;
                                                            if (view25 != null) {
                                                                view25.setOnClickListener(new ConsultationMhsClickListener(0, counsellingAndConsultationDetailActivity4, model2));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("textViewResponseAttachment");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewResponseAttachment");
                                                            throw null;
                                                        }
                                                    } else {
                                                        TextView textView40 = counsellingAndConsultationDetailActivity4.textViewResponseAttachment;
                                                        if (textView40 != null) {
                                                            textView40.setText("No Attachment");
                                                            textView40.setClickable(false);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewResponseAttachment");
                                                            throw null;
                                                        }
                                                    }
                                                    TextView textView41 = counsellingAndConsultationDetailActivity4.textViewNotes;
                                                    if (textView41 != null) {
                                                        textView41.setText(ViewUtils.toDisplayText(model2.getNotes()));
                                                        TextView textView42 = counsellingAndConsultationDetailActivity4.textViewRelatedLecturer;
                                                        if (textView42 != null) {
                                                            // The label from the role mapping is reused, so the
                                                            // name view reads as two lines: for a display name N
                                                            // and role "promotor" the text is "N\n(Promotor)".
                                                            textView42.setText(ViewUtils.toDisplayText(model2.getRelatedLecturer()) + "\n(" + lecturerRoleLabel + ")");
                                                            textView42.setTextColor(ContextCompat.getColor(counsellingAndConsultationDetailActivity4, R.color.colorPrimaryText));
                                                            textView42.setTypeface(Typeface.DEFAULT);
                                                            View view26 = counsellingAndConsultationDetailActivity4.containerVerify;
                                                            if (view26 != null) {
                                                                Intrinsics.checkParameterIsNotNull(view26, "$this$gone");
                                                                // As in kind 1, the verify container is always
                                                                // hidden in the "mhs" branch.
                                                                view26.setVisibility(8);
                                                                if (model2.getAttachment() != null) {
                                                                    SpannableString spannableString6 = new SpannableString(model2.getAttachment().getFilename());
                                                                    spannableString6.setSpan(new UnderlineSpan(), 0, spannableString6.length(), 0);
                                                                    TextView textView43 = counsellingAndConsultationDetailActivity4.textViewFileName;
                                                                    if (textView43 != null) {
                                                                        textView43.setText(spannableString6);
                                                                        TextView textView44 = counsellingAndConsultationDetailActivity4.textViewFileName;
                                                                        if (textView44 != null) {
                                                                            textView44.setClickable(true);
                                                                            View view27 = counsellingAndConsultationDetailActivity4.textViewFileName;
                                                                            if (view27 != null) {
                                                                                // Variant 1 of ConsultationMhsClickListener serves
                                                                                // the model's own attachment, matching the kind-1
                                                                                // pairing of variant numbers.
                                                                                view27.setOnClickListener(new ConsultationMhsClickListener(1, counsellingAndConsultationDetailActivity4, model2));
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    TextView textView45 = counsellingAndConsultationDetailActivity4.textViewFileName;
                                                                    if (textView45 != null) {
                                                                        textView45.setText("No Attachment");
                                                                        textView45.setClickable(false);
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                        throw null;
                                                                    }
                                                                }
                                                                // The status chain matches kind 1. A
                                                                // case-insensitive Waiting, Verified or Rejected
                                                                // sets the shared status fields and the
                                                                // visibilities. Anything else hides the status chip
                                                                // and leaves the fields as they were.
                                                                if (StringsKt.equals(model2.getStatus(), "Waiting", true)) {
                                                                    counsellingAndConsultationDetailActivity4.statusBackgroundRes = R.drawable.chip_yellow;
                                                                    counsellingAndConsultationDetailActivity4.statusColor = ContextCompat.getColor(counsellingAndConsultationDetailActivity4, R.color.colorYellow);
                                                                    counsellingAndConsultationDetailActivity4.statusText = "Waiting";
                                                                    View view28 = counsellingAndConsultationDetailActivity4.textViewStatus;
                                                                    if (view28 != null) {
                                                                        Intrinsics.checkParameterIsNotNull(view28, "$this$visible");
                                                                        view28.setVisibility(0);
                                                                        View view29 = counsellingAndConsultationDetailActivity4.textViewHeaderGreen;
                                                                        if (view29 != null) {
                                                                            Intrinsics.checkParameterIsNotNull(view29, "$this$visible");
                                                                            view29.setVisibility(0);
                                                                            View view30 = counsellingAndConsultationDetailActivity4.constraintLayout2;
                                                                            if (view30 != null) {
                                                                                Intrinsics.checkParameterIsNotNull(view30, "$this$gone");
                                                                                view30.setVisibility(8);
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("constraintLayout2");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewHeaderGreen");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                                                                        throw null;
                                                                    }
                                                                } else if (StringsKt.equals(model2.getStatus(), "Verified", true)) {
                                                                    counsellingAndConsultationDetailActivity4.statusBackgroundRes = R.drawable.chip_green;
                                                                    counsellingAndConsultationDetailActivity4.statusColor = ContextCompat.getColor(counsellingAndConsultationDetailActivity4, R.color.colorGreen);
                                                                    counsellingAndConsultationDetailActivity4.statusText = "Verified";
                                                                    View view31 = counsellingAndConsultationDetailActivity4.textViewStatus;
                                                                    if (view31 != null) {
                                                                        Intrinsics.checkParameterIsNotNull(view31, "$this$visible");
                                                                        view31.setVisibility(0);
                                                                        View view32 = counsellingAndConsultationDetailActivity4.textViewHeaderGreen;
                                                                        if (view32 != null) {
                                                                            Intrinsics.checkParameterIsNotNull(view32, "$this$gone");
                                                                            view32.setVisibility(8);
                                                                            View view33 = counsellingAndConsultationDetailActivity4.constraintLayout2;
                                                                            if (view33 != null) {
                                                                                Intrinsics.checkParameterIsNotNull(view33, "$this$visible");
                                                                                view33.setVisibility(0);
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("constraintLayout2");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewHeaderGreen");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                                                                        throw null;
                                                                    }
                                                                } else if (StringsKt.equals(model2.getStatus(), "Rejected", true)) {
                                                                    counsellingAndConsultationDetailActivity4.statusBackgroundRes = R.drawable.chip_red;
                                                                    counsellingAndConsultationDetailActivity4.statusColor = ContextCompat.getColor(counsellingAndConsultationDetailActivity4, R.color.colorRed);
                                                                    counsellingAndConsultationDetailActivity4.statusText = "Rejected";
                                                                    View view34 = counsellingAndConsultationDetailActivity4.textViewStatus;
                                                                    if (view34 != null) {
                                                                        Intrinsics.checkParameterIsNotNull(view34, "$this$visible");
                                                                        view34.setVisibility(0);
                                                                        View view35 = counsellingAndConsultationDetailActivity4.textViewHeaderGreen;
                                                                        if (view35 != null) {
                                                                            Intrinsics.checkParameterIsNotNull(view35, "$this$gone");
                                                                            view35.setVisibility(8);
                                                                            View view36 = counsellingAndConsultationDetailActivity4.constraintLayout2;
                                                                            if (view36 != null) {
                                                                                Intrinsics.checkParameterIsNotNull(view36, "$this$visible");
                                                                                view36.setVisibility(0);
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("constraintLayout2");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewHeaderGreen");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    // Any other status, null included, hides the status
                                                                    // view and constraintLayout2 and shows
                                                                    // textViewHeaderGreen.
                                                                    View view37 = counsellingAndConsultationDetailActivity4.textViewHeaderGreen;
                                                                    if (view37 != null) {
                                                                        Intrinsics.checkParameterIsNotNull(view37, "$this$visible");
                                                                        view37.setVisibility(0);
                                                                        View view38 = counsellingAndConsultationDetailActivity4.textViewStatus;
                                                                        if (view38 != null) {
                                                                            Intrinsics.checkParameterIsNotNull(view38, "$this$gone");
                                                                            view38.setVisibility(8);
                                                                            View view39 = counsellingAndConsultationDetailActivity4.constraintLayout2;
                                                                            if (view39 != null) {
                                                                                Intrinsics.checkParameterIsNotNull(view39, "$this$gone");
                                                                                view39.setVisibility(8);
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("constraintLayout2");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewHeaderGreen");
                                                                        throw null;
                                                                    }
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("containerVerify");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturer");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewNotes");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("textViewResponseNote");
                                                    throw null;
                                                }
                                            } else {
                                                // Reached when getLecturerRole() returned null.
                                                // throwNpe throws NullPointerException, which
                                                // abandons the rest of the branch and the shared
                                                // tail, so the skeleton stays shown.
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturerBlue");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("textViewDate");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("textViewResponseDate");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewDateBlueHeader");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("constraintLayout");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewHeaderGreen");
                        throw null;
                    }
                } else {
                    // Lecturer-role branch for consultations. Its order differs from the "mhs"
                    // branch: the role label is computed after the notes are written, so a null
                    // role leaves more of the screen filled in before the NullPointerException at
                    // the end of this branch.
                    CounsellingAndConsultationDetailActivity counsellingAndConsultationDetailActivity5 = (CounsellingAndConsultationDetailActivity) this.host;
                    // The lecturer branch for consultations posts the student info first, as the
                    // counselling lecturer branch does.
                    counsellingAndConsultationDetailActivity5.getViewModel().postStudentInfo();
                    TextView textView46 = counsellingAndConsultationDetailActivity5.textViewStudentName;
                    if (textView46 != null) {
                        // Same student line format as kind 1: full name, " - ", then the getNim()
                        // value.
                        textView46.setText(model2.getStudent().getFullname() + " - " + model2.getStudent().getNim());
                        Verification verification8 = model2.getVerification();
                        if ((verification8 != null ? verification8.getAttachment() : null) != null) {
                            SpannableString spannableString7 = new SpannableString(model2.getVerification().getAttachment().getFilename());
                            spannableString7.setSpan(new UnderlineSpan(), 0, spannableString7.length(), 0);
                            TextView textView47 = counsellingAndConsultationDetailActivity5.textViewResponseAttachment;
                            if (textView47 != null) {
                                textView47.setText(spannableString7);
                                View view40 = counsellingAndConsultationDetailActivity5.textViewResponseAttachment;
                                if (view40 != null) {
                                    // The lecturer side uses ConsultationMhsClickListener variant
                                    // 0 for the response attachment.
                                    view40.setOnClickListener(new ConsultationMhsClickListener(0, counsellingAndConsultationDetailActivity5, model2));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("textViewResponseAttachment");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewResponseAttachment");
                                throw null;
                            }
                        } else {
                            TextView textView48 = counsellingAndConsultationDetailActivity5.textViewResponseAttachment;
                            if (textView48 != null) {
                                textView48.setText("No Attachment");
                                textView48.setClickable(false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewResponseAttachment");
                                throw null;
                            }
                        }
                        TextView textView49 = counsellingAndConsultationDetailActivity5.textViewDateBlueHeader;
                        if (textView49 != null) {
                            // This branch shows the consultation date in the blue header, where
                            // the "mhs" branch shows the submission date.
                            textView49.setText(ViewUtils.formatDate(model2.getConsultationDate()));
                            TextView textView50 = counsellingAndConsultationDetailActivity5.textViewResponseDate;
                            if (textView50 != null) {
                                Verification verification9 = model2.getVerification();
                                String responseDate;
                                textView50.setText((verification9 == null || (responseDate = verification9.getResponseDate()) == null) ? null : ViewUtils.formatDate(responseDate));
                                TextView textView51 = counsellingAndConsultationDetailActivity5.textViewDate;
                                if (textView51 != null) {
                                    textView51.setText(ViewUtils.formatDate(model2.getConsultationDate()) + " * " + ViewUtils.formatTime(model2.getConsultationTime()));
                                    TextView textView52 = counsellingAndConsultationDetailActivity5.textViewResponseNote;
                                    if (textView52 != null) {
                                        Verification verification10 = model2.getVerification();
                                        String notes;
                                        if (verification10 == null || (notes = verification10.getNotes()) == null) {
                                            notes = "No Notes";
                                        }
                                        textView52.setText(notes);
                                        TextView textView53 = counsellingAndConsultationDetailActivity5.textViewNotes;
                                        if (textView53 != null) {
                                            textView53.setText(ViewUtils.toDisplayText(model2.getNotes()));
                                            // As in kind 1, the blue lecturer view gets the same
                                            // text whichever way getThisIsMe goes.
                                            if (model2.getThisIsMe()) {
                                                TextView textView54 = counsellingAndConsultationDetailActivity5.textViewRelatedLecturerBlue;
                                                if (textView54 != null) {
                                                    textView54.setText(ViewUtils.toDisplayText(model2.getRelatedLecturer()));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturerBlue");
                                                    throw null;
                                                }
                                            } else {
                                                TextView textView55 = counsellingAndConsultationDetailActivity5.textViewRelatedLecturerBlue;
                                                if (textView55 != null) {
                                                    textView55.setText(ViewUtils.toDisplayText(model2.getRelatedLecturer()));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturerBlue");
                                                    throw null;
                                                }
                                            }
                                            String lecturerRole2 = model2.getLecturerRole();
                                            if (lecturerRole2 != null) {
                                                // Same role-to-label mapping as the "mhs" branch.
                                                // Here the label goes only to the placeholder, and
                                                // the name in textViewRelatedLecturer gets no
                                                // suffix.
                                                String lecturerRoleLabel = StringsKt.equals(lecturerRole2, "academic_advisor", true) ? "Academic Advisor" : StringsKt.equals(model2.getLecturerRole(), "promotor", true) ? "Promotor" : StringsKt.equals(model2.getLecturerRole(), "co_promotor_I", true) ? "Co Promotor I" : StringsKt.equals(model2.getLecturerRole(), "co_promotor_II", true) ? "Co Promotor II" : StringsKt.equals(model2.getLecturerRole(), "co_promotor_III", true) ? "Co Promotor III" : "Related Lecturer";
                                                TextView textView56 = counsellingAndConsultationDetailActivity5.textViewRelatedLecturerBluePlaceHolder;
                                                if (textView56 != null) {
                                                    textView56.setText(lecturerRoleLabel);
                                                    View view41 = counsellingAndConsultationDetailActivity5.textViewHeaderGreen;
                                                    if (view41 != null) {
                                                        Intrinsics.checkParameterIsNotNull(view41, "$this$gone");
                                                        view41.setVisibility(8);
                                                        View view42 = counsellingAndConsultationDetailActivity5.constraintLayout;
                                                        if (view42 != null) {
                                                            Intrinsics.checkParameterIsNotNull(view42, "$this$visible");
                                                            view42.setVisibility(0);
                                                            // An entry of one's own (getThisIsMe true) is drawn
                                                            // in colorPrimary and bold; anyone else's uses
                                                            // colorPrimaryText and the default typeface.
                                                            if (model2.getThisIsMe()) {
                                                                TextView textView57 = counsellingAndConsultationDetailActivity5.textViewRelatedLecturer;
                                                                if (textView57 != null) {
                                                                    textView57.setText(ViewUtils.toDisplayText(model2.getRelatedLecturer()));
                                                                    textView57.setTextColor(ContextCompat.getColor(counsellingAndConsultationDetailActivity5, R.color.colorPrimary));
                                                                    textView57.setTypeface(Typeface.DEFAULT_BOLD);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturer");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                TextView textView58 = counsellingAndConsultationDetailActivity5.textViewRelatedLecturer;
                                                                if (textView58 != null) {
                                                                    textView58.setText(ViewUtils.toDisplayText(model2.getRelatedLecturer()));
                                                                    textView58.setTextColor(ContextCompat.getColor(counsellingAndConsultationDetailActivity5, R.color.colorPrimaryText));
                                                                    textView58.setTypeface(Typeface.DEFAULT);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturer");
                                                                    throw null;
                                                                }
                                                            }
                                                            if (model2.getAttachment() != null) {
                                                                SpannableString spannableString8 = new SpannableString(model2.getAttachment().getFilename());
                                                                spannableString8.setSpan(new UnderlineSpan(), 0, spannableString8.length(), 0);
                                                                TextView textView59 = counsellingAndConsultationDetailActivity5.textViewFileName;
                                                                if (textView59 != null) {
                                                                    textView59.setText(spannableString8);
                                                                    TextView textView60 = counsellingAndConsultationDetailActivity5.textViewFileName;
                                                                    if (textView60 != null) {
                                                                        textView60.setClickable(true);
                                                                        View view43 = counsellingAndConsultationDetailActivity5.textViewFileName;
                                                                        if (view43 != null) {
                                                                            // The lecturer side installs
                                                                            // ConsultationMhsClickListener variant 1 on the
                                                                            // file-name view.
                                                                            view43.setOnClickListener(new ConsultationMhsClickListener(1, counsellingAndConsultationDetailActivity5, model2));
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                TextView textView61 = counsellingAndConsultationDetailActivity5.textViewFileName;
                                                                if (textView61 != null) {
                                                                    textView61.setText("No Attachment");
                                                                    textView61.setClickable(false);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("textViewFileName");
                                                                    throw null;
                                                                }
                                                            }
                                                            View view44 = counsellingAndConsultationDetailActivity5.containerVerify;
                                                            if (view44 != null) {
                                                                // Same rule as the kind-1 lecturer branch:
                                                                // getAskToVerify decides VISIBLE or GONE, and
                                                                // applyStatus gets the raw status string, not fields
                                                                // set here.
                                                                view44.setVisibility(model2.getAskToVerify() ? 0 : 8);
                                                                counsellingAndConsultationDetailActivity5.applyStatus(model2.getStatus());
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("containerVerify");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("constraintLayout");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("textViewHeaderGreen");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("textViewRelatedLecturerBluePlaceHolder");
                                                    throw null;
                                                }
                                            } else {
                                                // A null lecturer role ends here with
                                                // NullPointerException, after the student line,
                                                // dates and notes have already been set.
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("textViewNotes");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("textViewResponseNote");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("textViewDate");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewResponseDate");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textViewDateBlueHeader");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStudentName");
                        throw null;
                    }
                }
                // Shared tail identical to kind 1: title, status fields, date caption chosen by
                // model name, then the skeleton is hidden.
                CounsellingAndConsultationDetailActivity counsellingAndConsultationDetailActivity6 = (CounsellingAndConsultationDetailActivity) this.host;
                TextView textView62 = counsellingAndConsultationDetailActivity6.textViewTitle;
                if (textView62 != null) {
                    textView62.setText(model2.getName());
                    TextView textView63 = counsellingAndConsultationDetailActivity6.textViewStatus;
                    if (textView63 != null) {
                        textView63.setTextColor(counsellingAndConsultationDetailActivity6.statusColor);
                        textView63.setBackgroundResource(counsellingAndConsultationDetailActivity6.statusBackgroundRes);
                        textView63.setText(counsellingAndConsultationDetailActivity6.statusText);
                        // The caption again depends on getName(), so a consultation model whose
                        // name is not "Consultation" in some letter case gets the advisory
                        // caption.
                        if (StringsKt.equals(model2.getName(), "Consultation", true)) {
                            TextView textView64 = counsellingAndConsultationDetailActivity6.textViewPlaceHolderDate;
                            if (textView64 != null) {
                                textView64.setText(counsellingAndConsultationDetailActivity6.getString(R.string.consultation_date_amp_time));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewPlaceHolderDate");
                                throw null;
                            }
                        } else {
                            TextView textView65 = counsellingAndConsultationDetailActivity6.textViewPlaceHolderDate;
                            if (textView65 != null) {
                                textView65.setText(counsellingAndConsultationDetailActivity6.getString(R.string.advisory_date_amp_time));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewPlaceHolderDate");
                                throw null;
                            }
                        }
                        SkeletonLoader skeletonLoader2 = ((CounsellingAndConsultationDetailActivity) this.host).skeleton;
                        if (skeletonLoader2 != null) {
                            skeletonLoader2.hide();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                    throw null;
                }
            } else {
                // Same as kind 1: a kind-2 emission before any role has been stored throws here,
                // with nothing on screen changed.
                Intrinsics.throwUninitializedPropertyAccessException("role");
                throw null;
            }
        } else if (i == 3) {
            // Kind 3 receives a File and asks the system to open it in another app. The MIME type
            // is guessed from the file name's extension, not from its contents.
            File file = (File) t;
            CounsellingAndConsultationDetailActivity counsellingAndConsultationDetailActivity10 = (CounsellingAndConsultationDetailActivity) this.host;
            // requireNonNull throws NullPointerException at once if the host is null. The cast
            // above lets null through, so this is the first point where a null host is caught in
            // this branch.
            Objects.requireNonNull(counsellingAndConsultationDetailActivity10);
            // The extension is taken from the file: URI string. For a file named Report.PDF,
            // getFileExtensionFromUrl returns "PDF"; a name without a dot yields an empty string.
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            // checkExpressionValueIsNotNull throws if its value is null. Here it guards the
            // extension before toLowerCase is called on it.
            Intrinsics.checkExpressionValueIsNotNull(fileExtensionFromUrl, "extension");
            Locale locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
            // The extension is lowercased with the default locale before lookup, so "PDF" is
            // looked up as "pdf".
            String lowerCase = fileExtensionFromUrl.toLowerCase(locale);
            Intrinsics.checkExpressionValueIsNotNull(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
            // getMimeTypeFromExtension returns null when it has no mapping, for example for an
            // empty extension. The intent is then sent with a null type.
            String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
            // The viewer gets a content uri from the app's file provider, with a read grant
            Intent intent = new Intent("android.intent.action.VIEW");
            // setDataAndType is used because calling setData and setType separately would make
            // each clear the other. This call sets both at once.
            intent.setDataAndType(AppUtils.contentUri(counsellingAndConsultationDetailActivity10, file), mimeTypeFromExtension);
            // The raw flag 67108864 is combined with FLAG_GRANT_READ_URI_PERMISSION on the inner
            // VIEW intent, so the app that handles it may read the content URI.
            intent.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // A chooser titled "Open File" is always shown, instead of letting a default handler
            // open the file directly.
            Intent createChooser = Intent.createChooser(intent, "Open File");
            Intrinsics.checkExpressionValueIsNotNull(createChooser, "intent");
            // The same flags are set on the chooser wrapper. setFlags overwrites what createChooser
            // placed on the wrapper, so the read grant it copied there is set again.
            createChooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Only the chooser start is guarded. ActivityNotFoundException is caught; any other
            // exception from startActivity propagates out of onChanged.
            try {
                counsellingAndConsultationDetailActivity10.startActivity(createChooser);
            } catch (ActivityNotFoundException unused) {
                // On ActivityNotFoundException the activity's showMessage is called with a fixed
                // text instead of letting the exception escape.
                counsellingAndConsultationDetailActivity10.showMessage("There no app support for this file");
            }
        } else if (i == 0) {
            // Kind 0 stores the viewer's role on the host as a short string, which kinds 1 and 2
            // later compare against "mhs".
            Role role = (Role) t;
            // Only the DsnRole and MhsRole subtypes change the field. A null emission or any other
            // Role subtype leaves role as it was. That is still null if nothing was stored before,
            // so a later kind 1 or 2 emission throws.
            if (role instanceof Role.DsnRole) {
                ((CounsellingAndConsultationDetailActivity) this.host).role = "dsn";
            } else if (role instanceof Role.MhsRole) {
                ((CounsellingAndConsultationDetailActivity) this.host).role = "mhs";
            }
        } else {
            // Any kind other than 0 to 3 throws: throw null in Java raises NullPointerException,
            // so a misconfigured instance fails on its first emission.
            throw null;
        }
    }
}
