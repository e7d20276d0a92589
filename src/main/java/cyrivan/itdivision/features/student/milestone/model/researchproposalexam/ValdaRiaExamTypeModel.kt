/*
 * Closed set of exam kinds as singleton objects, so a `when` that covers all five needs no else
 * branch.
 */
package cyrivan.itdivision.features.student.milestone.model.researchproposalexam

sealed class ValdaRiaExamTypeModel{
    object PUB1: ValdaRiaExamTypeModel()
    object SP_REQ: ValdaRiaExamTypeModel()
    object SP_RES: ValdaRiaExamTypeModel()
    object SP_QC: ValdaRiaExamTypeModel()
    object UNKNOWN: ValdaRiaExamTypeModel()
}
