/*
 * Handles a tap on a student by calling showRange on the fragment's lazily obtained component. It
 * passes the student's accessID and requestCode plus 4, so a requestCode of 1 sends 5.
 */
package examiner.view.adapter

import cyrivan.itdivision.features.lecturer.common.model.StudentStatusModel
import cyrivan.itdivision.features.lecturer.examiner.view.ExaminerListFragment

class StudentClickHandler(
        private val fragment : ExaminerListFragment,
        private val requestCode : Int
) : Function1<StudentStatusModel, Unit> {

    override fun invoke(student: StudentStatusModel) {
        fragment.componentLazy.value.showRange(fragment.binding.root.context, student.accessID, 1, requestCode + 4)
    }
}
