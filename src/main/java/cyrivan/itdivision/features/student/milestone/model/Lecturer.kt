/*
 * Describes a lecturer with three optional strings that travel through a Parcel in the order
 * binusianID, fullname, lecturerCode.
 */
package cyrivan.itdivision.features.student.milestone.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is a var defaulting to null, so an instance can be built empty and filled in later.
 */
data class Lecturer(
    var binusianID: String? = null,
    var fullname: String? = null,
    var lecturerCode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(binusianID)
        writeString(fullname)
        writeString(lecturerCode)
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Lecturer> {
            // Arguments are positional and must follow writeToParcel's order, since swapping two
            // reads would swap those fields without any error.
            override fun createFromParcel(s: Parcel) = Lecturer(
                s.readString(),
                s.readString(),
                s.readString()
            )

            override fun newArray(size: Int): Array<Lecturer?> = arrayOfNulls(size)
        }
    }
}
