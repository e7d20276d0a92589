/*
 * Bundles a presenter's identifiers and name with a nullable Result; Parcelize generates the
 * Parcelable code.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model.evmevo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Presenter (
    val binusianID : String,
    val fullname : String,
    val accessID : String,
    val nim : String,
    val result : Result?
) : Parcelable
