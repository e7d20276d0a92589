/*
 * Holds one presenting student with their Result and the lecturer name and code, and flattens it
 * into an Android Parcel so it can travel between components. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, with the nested Result
 * written and read in the middle of the string fields.
 */
package cyrivan.itdivision.features.student.milestone.model

import android.os.Parcel
import android.os.Parcelable

data class Presenter(
    val accessID: String,
    val binusianID: String,
    val fullname: String,
    val nim: String,
    val result: Result,
    var lecturerName: String,
    var lecturerCode: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format, so any field that is added or moved must change
     * createFromParcel the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessID)
        parcel.writeString(binusianID)
        parcel.writeString(fullname)
        parcel.writeString(nim)
        // The Result is written straight into this parcel with no presence flag, which matches the
        // non-null Result field.
        result.writeToParcel(parcel, 0)
        parcel.writeString(lecturerName)
        parcel.writeString(lecturerCode)
    }

    class Creator : Parcelable.Creator<Presenter> {
        override fun createFromParcel(parcel: Parcel): Presenter {
            // Each !! throws a NullPointerException if the parcel holds a null string at that
            // position, so a misaligned read fails at once.
            return Presenter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Result.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Presenter?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Presenter> = Creator()
    }

}
