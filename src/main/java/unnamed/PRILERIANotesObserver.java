/*
 * Handles observer callbacks for the notes and attachment screen, with the constructor's mode
 * choosing the handler and the activity cast to that screen type. Mode 0 opens an emitted file in
 * an outside viewer through a chooser. Mode 1 shows or hides the grading-result group according to
 * the emitted role.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import app.util.text.AppUtils;
import androidx.lifecycle.Observer;

import app.state.Role;

import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIANotesAndAttachmentActivity;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

public final class PRILERIANotesObserver<T> implements Observer<T> {
    /**
     * Picks the branch in onChanged: 0 expects a File and 1 expects a Role, and any other value
     * reaches the default branch.
     */
    public final int mode;
    /**
     * Kept as Object and cast to the notes activity inside each branch, so a wrong type only fails
     * when a value is first emitted.
     */
    public final Object activity;

    public PRILERIANotesObserver(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(T value) {
        switch (this.mode) {
            case 0: {
                // This mirrors the file-opening steps of the other detail screens and has the same
                // rules for the extension, MIME type and content uri.
                File file = (File) value;
                PRILERIANotesAndAttachmentActivity notesActivity = (PRILERIANotesAndAttachmentActivity) this.activity;
                String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                Locale locale = Locale.getDefault();
                // Lower-casing in the default locale lets an extension written as PDF be looked up
                // as pdf.
                String lowerCaseExtension = extension.toLowerCase(locale);
                String mimeType = mimeTypeMap.getMimeTypeFromExtension(lowerCaseExtension);
                // The viewer gets a content uri from the app's file provider, with a read grant
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(AppUtils.contentUri(notesActivity, file), mimeType);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP; setFlags replaces the flags rather
                // than adding to them, so the read grant has to be combined into the same call.
                intent.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(intent, "Open File");
                chooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    notesActivity.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    notesActivity.showLongToast("There no app support for this file");
                }
                return;
            }
            case 1: {
                Role role = (Role) value;
                PRILERIANotesAndAttachmentActivity notesActivity = (PRILERIANotesAndAttachmentActivity) this.activity;
                // Only the two known roles change the group: Dsn shows it (0 is VISIBLE), Mhs
                // hides it (8 is GONE), and any other role or null leaves it as it was.
                if (Objects.equals(role, Role.DsnRole.INSTANCE)) {
                    View groupGradingResultOf = notesActivity.groupGradingResultOf;
                    groupGradingResultOf.setVisibility(0);
                } else if (Objects.equals(role, Role.MhsRole.INSTANCE)) {
                    View groupGradingResultOf = notesActivity.groupGradingResultOf;
                    groupGradingResultOf.setVisibility(8);
                }
                return;
            }
            default:
                // Throwing null raises a NullPointerException, so a mode other than 0 or 1 fails
                // on its first emission.
                throw null;
        }
    }
}
