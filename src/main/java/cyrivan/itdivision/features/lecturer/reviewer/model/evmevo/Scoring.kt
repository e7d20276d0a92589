/*
 * Parcelable scoring entry: a criterion, a nullable indicator list, a separate jsonIndicators
 * string, and integer percentage and value.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model.evmevo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Scoring(
    val criteria :String,
    val indicators : List<String>?,
    val jsonIndicators : String,
    val percentage : Int,
    val value : Int
) : Parcelable
