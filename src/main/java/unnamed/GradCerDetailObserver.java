/*
 * Feeds a GRADCERDetailActivity from streams chosen by kind: kind 0 takes a Boolean loading flag,
 * and kind 1 takes a GRADCERDetailModel and paints the detail screen. For the model, the status
 * string sets the status chip's text, color and background, and also which content block is
 * visible. The title, term, room, date and time fields are then written, and both participant
 * adapters are refilled from the model's participants. The model branch ends by calling c() on the
 * activity's skeleton, while the Boolean branch only calls b(), and only when the flag is true.
 * Every view is read from activity fields that must be assigned before the first emission.
 */
package unnamed;

import app.util.view.ViewUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import milestone.gradcer.adapter.ArrowTextAdapter;
import milestone.gradcer.adapter.ParticipantAdapter;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.AcademicTerm;
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.GRADCERDetailModel;
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_cer.GRADCERDetailActivity;

import java.util.Collection;
import java.util.Locale;
import java.util.Objects;

public final class GradCerDetailObserver<T> implements Observer<T> {
    // 0: loading flag, 1: detail model
    public final int kind;
    /**
     * Cast to GRADCERDetailActivity in every branch, so the host must be of that type.
     */
    public final Object host;

    public GradCerDetailObserver(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            GRADCERDetailModel model = (GRADCERDetailModel) t;
            GRADCERDetailActivity activity = (GRADCERDetailActivity) this.host;
            String status = model.getStatus();
            int defaultState = GRADCERDetailActivity.DEFAULT_STATE;
            Objects.requireNonNull(activity);
            // Status matching ignores case: for example DONE matches done, but the chip always
            // shows the fixed spelling written in the branch. A null status, or one that matches
            // none of the four, leaves the chip and the content blocks as they were and still
            // fills in the fields below.
            if (StringsKt.equals(status, "done", true)) {
                // done, Scheduled and Failed all show the verified content through
                // showVerifiedContent. They differ only in the chip's text, color and background.
                activity.showVerifiedContent();
                TextView textViewStatus = activity.textViewStatus;
                if (textViewStatus != null) {
                    textViewStatus.setText("done");
                    textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorGreen));
                    textViewStatus.setBackgroundResource(R.drawable.chip_green);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    throw null;
                }
            } else if (StringsKt.equals(status, "Scheduled", true)) {
                activity.showVerifiedContent();
                TextView textViewStatus = activity.textViewStatus;
                if (textViewStatus != null) {
                    textViewStatus.setText("Scheduled");
                    textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorYellow));
                    textViewStatus.setBackgroundResource(R.drawable.chip_yellow);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    throw null;
                }
            } else if (StringsKt.equals(status, "Failed", true)) {
                activity.showVerifiedContent();
                TextView textViewStatus = activity.textViewStatus;
                if (textViewStatus != null) {
                    textViewStatus.setText("Failed");
                    textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorRed));
                    textViewStatus.setBackgroundResource(R.drawable.chip_red);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                    throw null;
                }
            } else if (StringsKt.equals(status, "Rescheduled", true)) {
                // Rescheduled is the only status that wires up the scheduled list and swaps the
                // verified block for the scheduled one. The list gets participantAdapter, which is
                // refilled further down, so its rows appear once notifyDataSetChanged runs. Each
                // such emission sets a new layout manager.
                RecyclerView recyclerViewScheduled = activity.recyclerViewScheduled;
                if (recyclerViewScheduled != null) {
                    recyclerViewScheduled.setAdapter(activity.participantAdapter);
                    recyclerViewScheduled.setLayoutManager(new LinearLayoutManager(null, 1, false));
                    recyclerViewScheduled.setHasFixedSize(true);
                    View view = activity.contentVerified;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        View view2 = activity.contentScheduled;
                        if (view2 != null) {
                            view2.setVisibility(View.VISIBLE);
                            TextView textViewStatus = activity.textViewStatus;
                            if (textViewStatus != null) {
                                textViewStatus.setText("Rescheduled");
                                textViewStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey));
                                textViewStatus.setBackgroundResource(R.drawable.chip_gray);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contentScheduled");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contentVerified");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewScheduled");
                    throw null;
                }
            }
            // Every status path, whether matched or not, reaches this point and fills the shared
            // fields.
            GRADCERDetailActivity detailActivity = (GRADCERDetailActivity) this.host;
            TextView textViewAcademicPrograms = detailActivity.textViewAcademicPrograms;
            if (textViewAcademicPrograms != null) {
                // The title is read from the activity's getModel(), not from the emitted model. A
                // null title leaves str2 null and clears the text. Otherwise the title is
                // upper-cased in the default locale: for example, thesis defense becomes THESIS
                // DEFENSE.
                String str = detailActivity.getModel().getTitle();
                String str2 = null;
                if (str != null) {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                    String upperCase = str.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
                    str2 = upperCase;
                }
                textViewAcademicPrograms.setText(str2);
                TextView textViewAcademicTerms = detailActivity.textViewAcademicTerms;
                if (textViewAcademicTerms != null) {
                    AcademicTerm academicTerm = model.getAcademicTerm();
                    // A missing academic term clears the field instead of throwing.
                    textViewAcademicTerms.setText(academicTerm == null ? null : academicTerm.getName());
                    TextView textViewRoom = detailActivity.textViewRoom;
                    if (textViewRoom != null) {
                        textViewRoom.setText(model.getLocation());
                        TextView textViewDate = detailActivity.textViewDate;
                        if (textViewDate != null) {
                            textViewDate.setText(ViewUtils.formatLongDate(model.getDate()));
                            TextView textViewTime = detailActivity.textViewTime;
                            if (textViewTime != null) {
                                // Start and end are formatted separately and joined with " - "
                                // between them.
                                textViewTime.setText(ViewUtils.formatTime(model.getStartTime()) + " - " + ViewUtils.formatTime(model.getEndTime()));
                                ArrowTextAdapter arrowTextAdapter = ((GRADCERDetailActivity) this.host).arrowTextAdapter;
                                Collection participants = model.getParticipants();
                                // Both adapters are cleared first and refilled only when the
                                // participant list is non-null and non-empty. A null or empty list
                                // therefore empties them rather than keeping earlier rows. Both
                                // adapters read getParticipants() from the same emitted model.
                                arrowTextAdapter.participants.clear();
                                boolean noParticipants = participants == null || participants.isEmpty();
                                if (!noParticipants) {
                                    arrowTextAdapter.participants.addAll(participants);
                                }
                                arrowTextAdapter.notifyDataSetChanged();
                                ParticipantAdapter participantAdapter = ((GRADCERDetailActivity) this.host).participantAdapter;
                                Collection participants2 = model.getParticipants();
                                participantAdapter.participants.clear();
                                boolean noParticipants2 = true;
                                if (participants2 != null && !participants2.isEmpty()) {
                                    noParticipants2 = false;
                                }
                                if (!noParticipants2) {
                                    participantAdapter.participants.addAll(participants2);
                                }
                                participantAdapter.notifyDataSetChanged();
                                // c() is called last, after every field and both lists have been
                                // filled.
                                o0.d.a.a skeleton = ((GRADCERDetailActivity) this.host).skeleton;
                                if (skeleton != null) {
                                    skeleton.c();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewTime");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textViewDate");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewRoom");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewAcademicTerms");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textViewAcademicPrograms");
                throw null;
            }
        }
        // Kind 0: only a true flag does anything, calling b(). A false flag does nothing here,
        // because c() is called only at the end of the model branch.
        if (((Boolean) t).booleanValue()) {
            o0.d.a.a skeleton = ((GRADCERDetailActivity) this.host).skeleton;
            if (skeleton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
            skeleton.b();
        }
    }
}
