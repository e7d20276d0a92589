/*
 * Carries a peer-review file's name and request code across Android Parcels; writeToParcel and the
 * private Parcel constructor must write and read the two strings in the same order.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model.evmevo

import android.os.Parcel
import android.os.Parcelable

data class FilePeerReview(val filename: String, val requestCode: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilePeerReview> = Creator()
    }

    class Creator : Parcelable.Creator<FilePeerReview> {
        override fun createFromParcel(parcel: Parcel): FilePeerReview {
            return FilePeerReview(parcel)
        }

        override fun newArray(size: Int): Array<FilePeerReview?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Reads in the order writeToParcel wrote, filename first; !! throws if either string comes
     * back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filename)
        parcel.writeString(requestCode)
    }
}
