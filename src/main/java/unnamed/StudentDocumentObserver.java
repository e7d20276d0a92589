/*
 * Reacts to Observer updates for a StudentDocumentActivity, and the int mode fixed at construction
 * chooses how each value is handled. Mode 0 reads a Boolean and calls b() on the activity's
 * skeletonRecyclerView when it is true, or c() when it is false. Mode 1 fills documentsAdapter
 * from a non-empty List and switches between textViewEmpty and recyclerView. Mode 2 opens a File
 * in another app through a chooser. Any mode outside 0 to 2 throws NullPointerException. The
 * activity's views, adapter and skeleton must be set before values arrive, or
 * UninitializedPropertyAccessException is thrown naming the missing field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import app.util.text.AppUtils;
import androidx.lifecycle.Observer;

import app.documents.ui.DocumentsAdapter;
import cyrivan.itdivision.features.student.detail.view.StudentDocumentActivity;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The type parameter is not checked. Each mode casts the value, so a value of the wrong type for
 * the mode throws ClassCastException.
 */
public final class StudentDocumentObserver<T> implements Observer<T> {
    // Selects which of the merged observers runs
    public final int mode;
    /**
     * Must be a StudentDocumentActivity, because every branch casts it on each call.
     */
    public final Object target;

    @Override
    public final void onChanged(T t) {
        Intent intent;
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                } else {
                    File file = (File) t;
                    StudentDocumentActivity studentDocumentActivity = (StudentDocumentActivity) this.target;
                    int i2 = StudentDocumentActivity.REQUEST_CODE;
                    Objects.requireNonNull(studentDocumentActivity);
                    // The extension comes from the file: URI string, so scan.JPG gives JPG, which
                    // is lower-cased before the lookup. An extension that MimeTypeMap does not
                    // know yields a null MIME type.
                    String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    Intrinsics.checkNotNullExpressionValue(fileExtensionFromUrl, "extension");
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                    String lowerCase = fileExtensionFromUrl.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                    String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
                    // The viewer gets a content uri from the app's file provider, with a read grant
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // The activity itself is the context passed to contentUri.
                    intent2.setDataAndType(AppUtils.contentUri(studentDocumentActivity, file), mimeTypeFromExtension);
                    // The read grant is what allows the chosen app to open the content URI.
                    // setFlags overwrites any earlier flags rather than merging with them.
                    intent2.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent createChooser = Intent.createChooser(intent2, "Open File");
                    Intrinsics.checkNotNullExpressionValue(createChooser, "intent");
                    // createChooser builds a new Intent with its own flags, so the same set is
                    // applied to it again. This chooser is the intent that is started.
                    intent = createChooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // If no app can handle the intent, the exception is caught and the user
                        // sees a message instead of a crash.
                        studentDocumentActivity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        studentDocumentActivity.showMessage("There no app support for this file");
                    }
                }
            } else {
                Collection list = (List) t;
                // Only a non-empty list replaces the adapter's documents. An empty list keeps
                // whatever was loaded before and only switches the visible views.
                if (true ^ list.isEmpty()) {
                    DocumentsAdapter documentsAdapter = ((StudentDocumentActivity) this.target).documentsAdapter;
                    Objects.requireNonNull(documentsAdapter);
                    Intrinsics.checkNotNullParameter(list, "data");
                    // Clearing first makes the new list replace the old one instead of extending
                    // it. notifyDataSetChanged then redraws every row.
                    documentsAdapter.documents.clear();
                    documentsAdapter.documents.addAll(list);
                    documentsAdapter.notifyDataSetChanged();
                    // The documents are already replaced here, so a null textViewEmpty throws only
                    // after the data change.
                    View view = ((StudentDocumentActivity) this.target).textViewEmpty;
                    if (view != null) {
                        Intrinsics.checkNotNullParameter(view, "$this$gone");
                        view.setVisibility(8);
                        View view2 = ((StudentDocumentActivity) this.target).recyclerView;
                        if (view2 != null) {
                            Intrinsics.checkNotNullParameter(view2, "$this$visible");
                            view2.setVisibility(0);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                    throw null;
                }
                // Empty list: the empty-state text becomes visible and the list is hidden.
                View view3 = ((StudentDocumentActivity) this.target).textViewEmpty;
                if (view3 != null) {
                    Intrinsics.checkNotNullParameter(view3, "$this$visible");
                    view3.setVisibility(0);
                    View view4 = ((StudentDocumentActivity) this.target).recyclerView;
                    if (view4 != null) {
                        Intrinsics.checkNotNullParameter(view4, "$this$gone");
                        view4.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                throw null;
            }
        } else {
            // A null Boolean fails here with NullPointerException on unboxing.
            if (((Boolean) t).booleanValue()) {
                o0.d.a.a skeleton = ((StudentDocumentActivity) this.target).skeletonRecyclerView;
                if (skeleton != null) {
                    skeleton.b();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
            o0.d.a.a skeleton2 = ((StudentDocumentActivity) this.target).skeletonRecyclerView;
            if (skeleton2 != null) {
                skeleton2.c();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
        }
    }

    /**
     * mode and target are final, so one instance always serves the same mode and activity.
     */
    public StudentDocumentObserver(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
