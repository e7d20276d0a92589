/*
 * Serves two LiveData streams of the evmevo DCS notes-and-attachment screen, with the stream fixed
 * by the constructor's mode. A file is opened by deriving a MIME type from its extension, wrapping
 * the file in a content URI and starting a chooser, with a long toast when no app can take it. A
 * role toggles the score text and its placeholder as a pair.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import app.util.text.AppUtils;
import androidx.lifecycle.Observer;

import cyrivan.itdivision.features.student.milestone.view.evmevo.dcs.EvmevoStudentDCSNotesAndAttachmentActivity;
import app.state.Role;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Locale;

/**
 * Mode 0 expects a File and opens it in another app; mode 1 expects a Role and sets the score
 * views. The activity must be EvmevoStudentDCSNotesAndAttachmentActivity.
 */
public final class EvmevoDcsObserver<T> implements Observer<T> {

    private final int mode;
    private final Object activity;

    public EvmevoDcsObserver(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(T t) {
        switch (mode) {
            case 0: {
                File file = (File) t;
                EvmevoStudentDCSNotesAndAttachmentActivity mActivity = (EvmevoStudentDCSNotesAndAttachmentActivity) activity;
                Uri uri = Uri.fromFile(file);
                String url = uri.toString();
                String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

                // The lookup is case-sensitive, so report.PDF gives PDF, which is looked up as pdf
                // and yields application/pdf; an unknown extension gives a null type.
                String type = mimeTypeMap.getMimeTypeFromExtension(extension.toLowerCase(Locale.getDefault()));

                // The viewer gets a content uri from the app's file provider, with a read grant
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(AppUtils.contentUri(mActivity, file), type);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(intent, "Open File");
                // setFlags replaces rather than adds, so the chooser ends up with exactly these
                // two flags.
                chooser.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    mActivity.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    mActivity.showLongToast("There no app support for this file");
                }
                break;
            }
            case 1: {
                Role role = (Role) t;
                // A null role, or one that is neither DsnRole nor MhsRole, matches no branch and
                // leaves both views unchanged.
                if (Intrinsics.areEqual(role, Role.DsnRole.INSTANCE)){
                    ((EvmevoStudentDCSNotesAndAttachmentActivity) activity).textViewScore.setVisibility(View.VISIBLE);

                    ((EvmevoStudentDCSNotesAndAttachmentActivity) activity).textViewScorePlaceHolder.setVisibility(View.VISIBLE);
                }else if (Intrinsics.areEqual(role, Role.MhsRole.INSTANCE)) {
                    ((EvmevoStudentDCSNotesAndAttachmentActivity) activity).textViewScore.setVisibility(View.GONE);

                    ((EvmevoStudentDCSNotesAndAttachmentActivity) activity).textViewScorePlaceHolder.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
