/*
 * A Parcelable record of id, name and status, so it can be passed between Android components.
 */
package cyrivan.itdivision.features.student.milestone.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Subs (
  val id: String,
  val name: String,
  val status: String
): Parcelable
