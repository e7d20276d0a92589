/*
 * Closed set of single-instance milestone type tags; a when over them can be exhaustive without an
 * else branch.
 */
package cyrivan.itdivision.features.student.milestone.model

sealed class MilestoneTypeID {

    object OTLN : MilestoneTypeID()
    object KLQM : MilestoneTypeID()

    object SPFK : MilestoneTypeID()
    object SP : MilestoneTypeID()
    object QUAL : MilestoneTypeID()
    object SPSM : MilestoneTypeID()
    object SHP : MilestoneTypeID()

    object DS : MilestoneTypeID()
    object STT : MilestoneTypeID()

    object STB : MilestoneTypeID()
    object WSD : MilestoneTypeID()

    object UNKNOWN : MilestoneTypeID()
}
