/*
 * Full detail of one publication submission: its file, student, repository link, titles,
 * submission date, optional notes and per-lecturer results.
 */
package cyrivan.itdivision.features.student.publication.model

import cyrivan.itdivision.features.student.detail.model.Student

data class PublicationDetailModel(
    val filePublication: FilePublication,
    val id: String,
    val notes: String?,
    val linkRepository: String,
    val publicationTitle: String,
    val results: List<Result>,
    val student: Student,
    val submittedDate: String,
    val title: String
)
