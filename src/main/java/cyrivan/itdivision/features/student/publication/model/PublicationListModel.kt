/*
 * Summary row for a publication list: id, display name and status.
 */
package cyrivan.itdivision.features.student.publication.model

data class PublicationListModel(
    val id: String,
    val name: String,
    val status: String
)
