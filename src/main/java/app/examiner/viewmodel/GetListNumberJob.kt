/*
 * Counts the students in each of an examiner's two examined lists and posts the pair of sizes to
 * mutableStudentIds, then hides the loading indicator.
 */
package app.examiner.viewmodel

internal suspend inline fun getListNumber(viewModel : ExaminerViewModel, examinerId: String) {
    with(viewModel) {
        repository.listStudentExamined1(examinerId) callback { results1, _, _ ->
            repository.listStudentExamined2(examinerId) callback { results2, _, _ ->

                val listNumber = ArrayList<Int>()
                // A null result counts as zero, so the posted list always holds exactly two
                // entries: index 0 for the first list and index 1 for the second.
                listNumber.add(0, results1?.size ?: 0)
                listNumber.add(1, results2?.size ?: 0)

                mutableStudentIds.postValue(listNumber)
            }
        }
    }

    viewModel.hideLoading()
}
