/*
 * Holds eight integer counts, from mentored through reviewed, with value equality and copy.
 */
package cyrivan.itdivision.features.lecturer.common.model

data class StaticNumberTabModel(val mentored: Int, val promotored: Int, val coPromotoredI: Int, val coPromotoredII: Int, val examinedI: Int, val examinedII: Int, val principalExamined: Int, val reviewed: Int)
