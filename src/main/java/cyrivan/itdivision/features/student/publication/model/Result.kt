/*
 * One lecturer's evaluation of a publication: role, scoring file and scorings; distinct from the
 * milestone Result read by the notes activity.
 */
package cyrivan.itdivision.features.student.publication.model

import cyrivan.itdivision.features.student.detail.model.Lecturer

data class Result(
    val fileScoring: FileScoring,
    val lecturer: Lecturer,
    val lecturerRole: String,
    val scorings: List<Scoring>
)
