/*
 * Carries a non-null filename and request code through a Parcel, writing and reading both strings
 * in the same order.
 */
package cyrivan.itdivision.features.student.milestone.model

import android.os.Parcel
import android.os.Parcelable

data class FileScoring(
    val filename: String,
    val requestCode: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(filename)
        writeString(requestCode)
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileScoring> {
            // The !! matches the non-null fields; a null read from the parcel throws here.
            override fun createFromParcel(s: Parcel) = FileScoring(
                s.readString()!!,
                s.readString()!!
            )

            override fun newArray(size: Int): Array<FileScoring?> = arrayOfNulls(size)
        }
    }
}
