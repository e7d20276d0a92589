/*
 * Carries a nullable filename and request code through a Parcel; writeToParcel and CREATOR must
 * use the same field order to rebuild it.
 */
package cyrivan.itdivision.features.student.milestone.model

import android.os.Parcel
import android.os.Parcelable

data class FilePeerReview(
    val filename: String?,
    val requestCode: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(filename)
        writeString(requestCode)
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilePeerReview> {
            // Reads back in the order written above; a null written for a field comes back as
            // null.
            override fun createFromParcel(s: Parcel) = FilePeerReview(
                s.readString(),
                s.readString()
            )

            override fun newArray(size: Int): Array<FilePeerReview?> = arrayOfNulls(size)
        }
    }
}
