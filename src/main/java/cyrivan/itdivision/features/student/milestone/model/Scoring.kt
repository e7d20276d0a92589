/*
 * Describes one scoring criterion with its indicators, percentage and value, and moves it through
 * an Android Parcel. Strings and the indicator list go through Parcel calls that accept null. The
 * nullable Ints are each written as a flag int and then the value. Creator reads the fields back
 * in the same order.
 */
package cyrivan.itdivision.features.student.milestone.model

import android.os.Parcel
import android.os.Parcelable

data class Scoring(
    val criteria: String?,
    val id: String?,
    val indicators: List<String>?,
    val jsonIndicators: String?,
    val percentage: Int?,
    val value: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(criteria)
        parcel.writeString(id)
        // A null list is written in a form that createStringArrayList later reads back as null, so
        // no separate flag is needed.
        parcel.writeStringList(indicators)
        parcel.writeString(jsonIndicators)

        // A flag is needed because writeInt cannot carry null. A percentage of 40 writes 1 and
        // then 40, while null writes only 0.
        if (percentage != null) {
            parcel.writeInt(1)
            parcel.writeInt(percentage)
        } else
            parcel.writeInt(0)

        if (value != null) {
            parcel.writeInt(1)
            parcel.writeInt(value)
        } else
            parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<Scoring> {
        override fun createFromParcel(parcel: Parcel): Scoring {
            val criteria: String? = parcel.readString()
            val id: String? = parcel.readString()
            // An ArrayList is built here and passed where the constructor expects List<String>?.
            val indicators: ArrayList<String>? = parcel.createStringArrayList()
            val jsonIndicators: String? = parcel.readString()

            var percentage: Int? = null
            // The flag is read first; only when it is non-zero is the next int taken as the value.
            // Reading the value unconditionally would misalign the reads that follow.
            if (parcel.readInt() != 0) percentage = parcel.readInt()

            var value: Int? = null
            if (parcel.readInt() != 0) value = parcel.readInt()

            return Scoring(criteria, id, indicators, jsonIndicators, percentage, value)
        }

        override fun newArray(size: Int): Array<Scoring?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Scoring> = Creator()
    }

}
