/*
 * Feeds PublicationDetailActivity from three LiveData streams, chosen by branch. Branch 0 shows or
 * hides the skeleton loader. Branch 1 adapts the screen to a Role. For DsnRole it also collects
 * the stored "Current Student", "studentID" and "Student Acad Org" preferences into a tag list,
 * posts the list to the view model and starts observing the tag state. Branch 2 copies a
 * PublicationDetailModel into the detail text views. Each view field is checked before use, and
 * the first uninitialised one throws UninitializedPropertyAccessException naming it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cyrivan.itdivision.features.student.publication.model.PublicationDetailModel;
import cyrivan.itdivision.features.student.publication.view.PublicationDetailActivity;
import app.publication.listener.StudentDetailObserver;
import app.publication.viewmodel.PublicationDetailViewModel;
import app.state.Role;
import core.skeleton.loader.SkeletonLoader;
import app.util.view.ViewUtils;
import app.util.Logger;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class PublicationDetailObserver<T> implements Observer<T> {
    /**
     * Selects the stream that onChanged handles.
     */
    public final int branch;
    /**
     * The PublicationDetailActivity, cast on each use.
     */
    public final Object target;

    public PublicationDetailObserver(int branch, Object o) {
        this.branch = branch;
        this.target = o;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.branch;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // The model must be non-null, and its file publication is dereferenced without
                    // a check to read the filename.
                    PublicationDetailModel publicationDetailModel = (PublicationDetailModel) t;
                    PublicationDetailActivity publicationDetailActivity = (PublicationDetailActivity) this.target;
                    TextView textView = publicationDetailActivity.textViewSubmittedDate;
                    // str always holds the name of the view about to be checked, so the single
                    // throw below reports exactly the first null field. For example, if
                    // textViewFileName is null, str is "textViewFileName" when control falls out
                    // of the nested ifs.
                    String str = "textViewSubmittedDate";
                    if (textView != null) {
                        // The submitted date goes through ViewUtils.formatDate, while the title
                        // and repository link are set as given.
                        textView.setText(ViewUtils.formatDate(publicationDetailModel.getSubmittedDate()));
                        textView = publicationDetailActivity.textViewTitle;
                        str = "textViewTitle";
                        if (textView != null) {
                            textView.setText(publicationDetailModel.getPublicationTitle());
                            textView = publicationDetailActivity.textViewFileName;
                            str = "textViewFileName";
                            if (textView != null) {
                                textView.setText(publicationDetailModel.getFilePublication().getFilename());
                                textView = publicationDetailActivity.textViewLinkRepository;
                                str = "textViewLinkRepository";
                                if (textView != null) {
                                    textView.setText(publicationDetailModel.getLinkRepository());
                                    textView = publicationDetailActivity.textViewNotes;
                                    str = "textViewNotes";
                                    if (textView != null) {
                                        String notes = publicationDetailModel.getNotes();
                                        // A null note is shown as "No Notes"; an empty string is
                                        // shown as is.
                                        if (notes == null) {
                                            notes = "No Notes";
                                        }
                                        textView.setText(notes);
                                        textView = publicationDetailActivity.textViewGrading;
                                        str = "textViewGrading";
                                        if (textView != null) {
                                            // In this branch the grading view always receives this
                                            // fixed text, whatever the model holds.
                                            textView.setText("Not implemented yet");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the six view fields was null.
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                // Branches other than 0, 1 and 2 throw NullPointerException.
                throw null;
            } else if (Intrinsics.areEqual((Role) t, Role.DsnRole.INSTANCE)) {
                PublicationDetailActivity activity = (PublicationDetailActivity) this.target;
                // Only read to force class initialization
                int initMarker = PublicationDetailActivity.initMarker;
                PublicationDetailViewModel viewModel = activity.getViewModel();
                // Throws NullPointerException if the activity's view model is null.
                Objects.requireNonNull(viewModel);
                // Tags sit at fixed positions: 0 holds the "Current Student" value, 1 holds
                // "studentID" and 2 holds "Student Acad Org". A null preference is replaced by its
                // "not found" text, so the list always has three entries.
                ArrayList<String> arrayList = new ArrayList<>();
                String preference = Logger.getPreference("Current Student", null);
                if (preference == null) {
                    preference = "Student not found";
                }
                arrayList.add(0, preference);
                String idPreference = Logger.getPreference("studentID", null);
                if (idPreference == null) {
                    idPreference = "Student ID not found";
                }
                arrayList.add(1, idPreference);
                preference = Logger.getPreference("Student Acad Org", null);
                if (preference == null) {
                    preference = "Student acad org not found";
                }
                arrayList.add(2, preference);
                // postValue hands the list to the main thread for later delivery, so observers
                // receive it after this callback returns rather than immediately.
                viewModel.getTagsLiveData().postValue(arrayList);
                // The StudentDetailObserver is tied to the activity's lifecycle and stops
                // receiving once the activity is destroyed; each DsnRole value registers another
                // one.
                activity.getViewModel().getTagsState().observe(activity, new StudentDetailObserver<>(activity));
                // DsnRole then shows the student placeholder, student detail, grading placeholder
                // and grading views, checking each in that order.
                View view = activity.textViewPlaceHolderStudent;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewPlaceHolderStudent");
                    throw null;
                }
                view.setVisibility(0);
                view = activity.textViewStudentDetail;
                if (view != null) {
                    view.setVisibility(0);
                    view = activity.textViewPlaceHolderGrading;
                    if (view != null) {
                        view.setVisibility(0);
                        view = activity.textViewGrading;
                        if (view != null) {
                            view.setVisibility(0);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("textViewGrading");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewPlaceHolderGrading");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewStudentDetail");
                throw null;
            } else if (Intrinsics.areEqual((Role) t, Role.MhsRole.INSTANCE)) {
                PublicationDetailActivity activity = (PublicationDetailActivity) this.target;
                // MhsRole hides the same four views with GONE; any other or null role changes
                // nothing.
                View view = activity.textViewPlaceHolderStudent;
                if (view != null) {
                    view.setVisibility(8);
                    view = activity.textViewStudentDetail;
                    if (view != null) {
                        view.setVisibility(8);
                        view = activity.textViewPlaceHolderGrading;
                        if (view != null) {
                            view.setVisibility(8);
                            view = activity.textViewGrading;
                            if (view != null) {
                                view.setVisibility(8);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("textViewGrading");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("textViewPlaceHolderGrading");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentDetail");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewPlaceHolderStudent");
                throw null;
            } else {
                return;
            }
        } else if (((Boolean) t).booleanValue()) {
            // Branch 0: true shows the skeleton and false hides it; both need the skeleton field
            // initialised.
            SkeletonLoader skeleton = ((PublicationDetailActivity) this.target).skeleton;
            if (skeleton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
            skeleton.show();
        } else {
            SkeletonLoader skeleton = ((PublicationDetailActivity) this.target).skeleton;
            if (skeleton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
            skeleton.hide();
        }
    }
}
