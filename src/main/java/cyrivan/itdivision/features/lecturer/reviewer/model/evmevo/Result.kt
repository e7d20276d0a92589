/*
 * Holds attendance plus nullable notes and FilePeerReview; it must be Parcelable because Presenter
 * embeds it.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model.evmevo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Result(
    val filePeerReview : FilePeerReview?,
    val isPresent : Boolean,
    val notes : String?
) : Parcelable
