/*
 * LiveData observer that feeds an EventDetailActivity, with one instance per stream chosen by
 * mode. Mode 0 takes a Boolean and calls b() on the activity's skeleton when it is true. Mode 1
 * takes an EventDetailModel, writes its name, location, date, time range and speaker into the
 * activity's text views, appends its participants to the adapter and then calls c() on the
 * skeleton. Each of those views and the skeleton must be set before a value arrives.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.list.adapter.StudentListAdapter;
import cyrivan.itdivision.features.student.detail.model.EventDetailModel;
import cyrivan.itdivision.features.student.detail.model.StudentParticipant;
import cyrivan.itdivision.features.student.event.view.EventDetailActivity;
import app.util.view.ViewUtils;

import java.util.List;
import java.util.Objects;

public final class EventDetailObserver<T> implements Observer<T> {
    // 0: skeleton loading, 1: event detail
    public final int mode;
    /**
     * Held as Object and cast to EventDetailActivity on each call, so any other type throws
     * ClassCastException.
     */
    public final Object activity;

    @Override
    public final void onChanged(T t) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                EventDetailModel eventDetailModel = (EventDetailModel) t;
                EventDetailActivity eventDetailActivity = (EventDetailActivity) this.activity;
                // Each view field is checked in turn. The first null one throws
                // UninitializedPropertyAccessException naming it, and the views already filled
                // keep their new text.
                TextView textView = eventDetailActivity.textViewTitle;
                if (textView != null) {
                    textView.setText(ViewUtils.formatText(eventDetailModel.getName()));
                    TextView textView2 = eventDetailActivity.textViewLocation;
                    if (textView2 != null) {
                        textView2.setText(ViewUtils.formatText(eventDetailModel.getLocation()));
                        TextView textView3 = eventDetailActivity.textViewDate;
                        if (textView3 != null) {
                            textView3.setText(ViewUtils.formatDate(eventDetailModel.getDate()));
                            TextView textView4 = eventDetailActivity.textViewTime;
                            if (textView4 != null) {
                                // The start and end times each go through ViewUtils.formatTime and
                                // are joined as "start - end".
                                textView4.setText(ViewUtils.formatTime(eventDetailModel.getStartTime()) + " - " + ViewUtils.formatTime(eventDetailModel.getEndTime()));
                                TextView textView5 = eventDetailActivity.textViewSpeakers;
                                if (textView5 != null) {
                                    textView5.setText(eventDetailModel.getSpeaker());
                                    StudentListAdapter studentListAdapter = ((EventDetailActivity) this.activity).adapter;
                                    List<StudentParticipant> studentParticipants = eventDetailModel.getStudentParticipants();
                                    // A null adapter throws NullPointerException here, after all
                                    // the text views have already been set.
                                    Objects.requireNonNull(studentListAdapter);
                                    Intrinsics.checkNotNullParameter(studentParticipants, "data");
                                    // Participants are appended without clearing, so a second
                                    // emission lists the earlier participants followed by the new
                                    // ones.
                                    studentListAdapter.getParticipants().addAll(studentParticipants);
                                    studentListAdapter.notifyDataSetChanged();
                                    o0.d.a.a skeletonLoader = ((EventDetailActivity) this.activity).skeleton;
                                    if (skeletonLoader != null) {
                                        // The skeleton is only touched after the list is filled,
                                        // so c() runs once the data is in place.
                                        skeletonLoader.c();
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("textViewSpeakers");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("textViewTime");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("textViewDate");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewLocation");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                throw null;
            }
            // Modes other than 0 and 1 throw NullPointerException.
            throw null;
        } else if (((Boolean) t).booleanValue()) {
            o0.d.a.a skeletonLoader2 = ((EventDetailActivity) this.activity).skeleton;
            if (skeletonLoader2 != null) {
                skeletonLoader2.b();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        }
    }

    public EventDetailObserver(int i, Object obj) {
        this.mode = i;
        this.activity = obj;
    }
}
