/*
 * Reacts to Observer updates for an EventFragment, and the int mode fixed at construction decides
 * how each value is read. Mode 0 takes a Boolean and calls b() on the fragment's
 * skeletonRecyclerView when it is true, or c() when it is false. Mode 1 takes a List, loads a
 * non-empty one into eventListAdapter, and switches which of textViewEmpty and recyclerView is
 * shown. Mode 2 takes a File and asks the system to open it through a chooser. The fragment's
 * views, adapter and skeleton must be set before a value arrives, because a null field raises
 * UninitializedPropertyAccessException naming that field.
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

import app.list.adapter.EventListAdapter;
import cyrivan.itdivision.features.student.event.view.EventFragment;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The type parameter is not checked. Each mode casts the value it receives, so a Boolean, List or
 * File in the wrong mode throws ClassCastException.
 */
public final class EventFragmentObserver<T> implements Observer<T> {
    // Selects which of the merged observers runs
    public final int mode;
    /**
     * Must be an EventFragment. Nothing checks this at construction, but every mode casts it on
     * each call.
     */
    public final Object target;

    @Override
    public final void onChanged(T t) {
        Intent intent;
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any mode other than 0, 1 or 2 ends here with a NullPointerException.
                    throw null;
                } else {
                    File file = (File) t;
                    EventFragment eventFragment = (EventFragment) this.target;
                    int i2 = EventFragment.REQUEST_CODE;
                    Objects.requireNonNull(eventFragment);
                    // The extension is read from the file: URI string, so report.PDF gives PDF,
                    // which is lower-cased below before the MIME lookup. An extension that
                    // MimeTypeMap does not know yields a null MIME type, and that null is passed
                    // on to setDataAndType.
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
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, so this branch needs a live host activity.
                    intent2.setDataAndType(AppUtils.contentUri(eventFragment.requireActivity(), file), mimeTypeFromExtension);
                    // The read grant lets the receiving app open the content URI. setFlags
                    // replaces any earlier flags rather than adding to them.
                    intent2.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent createChooser = Intent.createChooser(intent2, "Open File");
                    Intrinsics.checkNotNullExpressionValue(createChooser, "intent");
                    // createChooser returns a new Intent with its own flags, so the same flag set
                    // is applied again here. This chooser is the intent that is actually started.
                    intent = createChooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // If no app can take the intent, the ActivityNotFoundException is caught
                        // and shown as a message instead of crashing the fragment.
                        eventFragment.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        eventFragment.showMessage("There no app support for this file");
                    }
                }
            } else {
                Collection list = (List) t;
                // Only a non-empty list reaches the adapter. An empty one leaves the previous
                // items in place and only swaps the views further down.
                if (true ^ list.isEmpty()) {
                    EventListAdapter eventListAdapter = ((EventFragment) this.target).eventListAdapter;
                    Objects.requireNonNull(eventListAdapter);
                    Intrinsics.checkNotNullParameter(list, "data");
                    // Clearing before adding makes each update replace the whole content instead
                    // of appending to it. notifyDataSetChanged then redraws every row.
                    eventListAdapter.getItems().clear();
                    eventListAdapter.getItems().addAll(list);
                    eventListAdapter.notifyDataSetChanged();
                    View view = ((EventFragment) this.target).textViewEmpty;
                    // The adapter has already been updated at this point, so a null textViewEmpty
                    // throws only after the data change has taken effect.
                    if (view != null) {
                        Intrinsics.checkNotNullParameter(view, "$this$gone");
                        view.setVisibility(8);
                        View view2 = ((EventFragment) this.target).recyclerView;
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
                // Empty list: the empty-state text is shown and the list is hidden, the reverse of
                // the branch above.
                View view3 = ((EventFragment) this.target).textViewEmpty;
                if (view3 != null) {
                    Intrinsics.checkNotNullParameter(view3, "$this$visible");
                    view3.setVisibility(0);
                    View view4 = ((EventFragment) this.target).recyclerView;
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
            // Unboxing throws NullPointerException if the posted value is null.
            if (((Boolean) t).booleanValue()) {
                o0.d.a.a skeleton = ((EventFragment) this.target).skeletonRecyclerView;
                if (skeleton != null) {
                    skeleton.b();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
            o0.d.a.a skeleton2 = ((EventFragment) this.target).skeletonRecyclerView;
            if (skeleton2 != null) {
                skeleton2.c();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
        }
    }

    /**
     * Both fields are final, so an instance serves one mode and one owner for its whole life.
     */
    public EventFragmentObserver(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
