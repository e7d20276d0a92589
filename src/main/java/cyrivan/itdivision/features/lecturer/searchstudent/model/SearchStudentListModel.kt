/*
 * Pairs a roleAs string with a list of Student records; equality compares the list element by
 * element.
 */
package cyrivan.itdivision.features.lecturer.searchstudent.model

data class SearchStudentListModel(
    val roleAs: String,
    val students: List<Student>
)
