/*
 * Mutable lecturer record; every field defaults to null, so Lecturer() compiles.
 */
package cyrivan.itdivision.features.student.detail.model

data class Lecturer(
    var binusianID:String?=null,
    var fullname:String?=null,
    var lecturerCode:String?=null
)
