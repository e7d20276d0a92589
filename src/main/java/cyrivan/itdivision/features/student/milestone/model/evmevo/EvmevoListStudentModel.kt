/*
 * Holds one student's Evmevo entry: academic term, date, start and end times, location, status,
 * student and title.
 */
package cyrivan.itdivision.features.student.milestone.model.evmevo

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student

/**
 * Every property is read-only and only academicTerm may be null. Date and times stay raw strings,
 * so callers must do any parsing or ordering themselves.
 */
data class EvmevoListStudentModel(val academicTerm: AcademicTerm?,
                                      val date: String,
                                      val endTime: String,
                                      val id: String,
                                      val location: String,
                                      val startTime: String,
                                      val status: String,
                                      val student: Student,
                                      val title: String)
