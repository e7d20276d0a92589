/*
 * Holds one lecturer's assessment of a presentation (attendance, files, role, notes and score) and
 * carries it through an Android Parcel. Nullable objects and the score are each written as an int
 * flag (1 present, 0 absent) followed by the value only when present, and Creator reads the flags
 * back in the same order. Presenter embeds this type inside its own parcel.
 */
package cyrivan.itdivision.features.student.milestone.model

import android.os.Parcel
import android.os.Parcelable

data class Result(
    val filePeerReview: FilePeerReview?,
    val fileScoring: FileScoring?,
    val isPresent: Boolean,
    var lecturer: Lecturer?,
    var lecturerRole: String?,
    var isCurrentLecturer: Boolean,
    val notes: String?,
    val score: Double?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * For example, a null filePeerReview writes a single 0 and nothing more, and the reader sees 0
     * and leaves that field null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (filePeerReview != null) {
            parcel.writeInt(1)
            filePeerReview.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)

        if (fileScoring != null) {
            parcel.writeInt(1)
            fileScoring.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)

        parcel.writeInt(if (isPresent) 1 else 0)

        // The property is a mutable var, so it is copied to a local val first; the smart cast to
        // non-null that the writeToParcel call needs works on the local.
        val lecturer = this.lecturer
        if (lecturer != null) {
            parcel.writeInt(1)
            lecturer.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)

        // writeString accepts null and readString returns it, so the nullable strings need no
        // presence flag.
        parcel.writeString(lecturerRole)

        parcel.writeInt(if (isCurrentLecturer) 1 else 0)

        parcel.writeString(notes)

        // A score of 3.5 writes 1 and then the double; a null score writes only 0.
        if (score != null) {
            parcel.writeInt(1)
            parcel.writeDouble(score)
        } else
            parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<Result> {
        /**
         * The read order must match writeToParcel exactly, because a Parcel has no field names and
         * one missed flag shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): Result {

            var filePeerReview: FilePeerReview? = null
            if (parcel.readInt() != 0) filePeerReview =
                FilePeerReview.CREATOR.createFromParcel(parcel)

            var fileScoring: FileScoring? = null
            if (parcel.readInt() != 0) fileScoring = FileScoring.CREATOR.createFromParcel(parcel)

            val isPresent: Boolean = parcel.readInt() != 0

            var lecturer: Lecturer? = null
            if (parcel.readInt() != 0) lecturer = Lecturer.CREATOR.createFromParcel(parcel)

            val lecturerRole: String? = parcel.readString()

            val isCurrentLecturer: Boolean = parcel.readInt() != 0

            val notes: String? = parcel.readString()

            var score: Double? = null
            if (parcel.readInt() != 0) score = parcel.readDouble()

            return Result(
                filePeerReview,
                fileScoring,
                isPresent,
                lecturer,
                lecturerRole,
                isCurrentLecturer,
                notes,
                score
            )
        }

        override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Result> = Creator()
    }
}
