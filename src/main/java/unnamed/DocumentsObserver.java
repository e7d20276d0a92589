/*
 * Routes LiveData emissions to a DocumentsFragment, with the branch fixed by the kind chosen at
 * construction. Kind 0 takes a Boolean and calls b() or c() on the fragment's
 * skeletonRecyclerView. Kind 1 takes a list of documents and either fills the adapter and shows
 * the list, or shows the empty text. Kind 2 takes a downloaded File and hands it to an outside
 * viewer through a chooser. The host is kept as Object and cast to DocumentsFragment on every
 * emission, so each kind must observe LiveData of the matching type. Every view used must already
 * be assigned on the fragment, or the Kotlin uninitialized-property exception is thrown.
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
import cyrivan.itdivision.features.student.documents.view.DocumentsFragment;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class DocumentsObserver<T> implements Observer<T> {
    // 0: loading flag, 1: document list, 2: downloaded file to open
    public final int kind;
    /**
     * Stored untyped and cast to DocumentsFragment in every branch, so any other host fails with a
     * ClassCastException at the first emission.
     */
    public final Object host;

    public DocumentsObserver(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Collection collection = (List) t;
                // A null list fails here, because only emptiness is checked. An empty list only
                // swaps visibility: the adapter is not cleared, so its earlier rows stay in the
                // now hidden list.
                if (!collection.isEmpty()) {
                    DocumentsAdapter adapter = ((DocumentsFragment) this.host).adapter;
                    Objects.requireNonNull(adapter);
                    Intrinsics.checkNotNullParameter(collection, "data");
                    // Clearing before addAll makes the adapter hold exactly the emitted list
                    // rather than appending to it. notifyDataSetChanged then redraws every row.
                    adapter.documents.clear();
                    adapter.documents.addAll(collection);
                    adapter.notifyDataSetChanged();
                    View textViewEmpty = ((DocumentsFragment) this.host).textViewEmpty;
                    if (textViewEmpty == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                        throw null;
                    }
                    textViewEmpty.setVisibility(View.GONE);
                    View recyclerView = ((DocumentsFragment) this.host).recyclerView;
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                } else {
                    View textViewEmpty = ((DocumentsFragment) this.host).textViewEmpty;
                    if (textViewEmpty == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                        throw null;
                    }
                    textViewEmpty.setVisibility(View.VISIBLE);
                    View recyclerView = ((DocumentsFragment) this.host).recyclerView;
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                }
            } else if (i == 2) {
                File file = (File) t;
                DocumentsFragment documentsFragment = (DocumentsFragment) this.host;
                int defaultState = DocumentsFragment.DEFAULT_STATE;
                Objects.requireNonNull(documentsFragment);
                // The extension is read from the file's uri string. For example, a file named
                // report.PDF gives PDF, which is lowered to pdf before the MIME lookup so that an
                // upper-case extension still matches.
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                Intrinsics.checkNotNullExpressionValue(fileExtensionFromUrl, "extension");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                String lowerCase = fileExtensionFromUrl.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                // An unknown extension gives a null type, and the intent is still sent with that
                // null type.
                String type = mimeTypeMap.getMimeTypeFromExtension(lowerCase);
                // The viewer gets a content uri from the app's file provider, with a read grant
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(AppUtils.contentUri(documentsFragment.requireActivity(), file), type);
                // Both the inner intent and the chooser carry the read-uri grant, so whichever app
                // is picked from the chooser can read the content uri.
                intent.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(intent, "Open File");
                chooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // If no activity can be started for the chooser, the exception is caught and a
                // message is shown instead.
                try {
                    documentsFragment.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    documentsFragment.showMessage("There no app support for this file");
                }
            } else {
                throw null;
            }
        } else if (((Boolean) t).booleanValue()) {
            o0.d.a.a skeletonRecyclerView = ((DocumentsFragment) this.host).skeletonRecyclerView;
            if (skeletonRecyclerView != null) {
                skeletonRecyclerView.b();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
        } else {
            o0.d.a.a skeletonRecyclerView = ((DocumentsFragment) this.host).skeletonRecyclerView;
            if (skeletonRecyclerView != null) {
                skeletonRecyclerView.c();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
        }
    }
}
