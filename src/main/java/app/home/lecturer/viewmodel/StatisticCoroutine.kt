/*
 * Loads the lecturer statistics, fills in two derived totals on the returned object and posts it
 * to mutableStatistic; a null result posts nothing, and hideLoading runs after onResult in both
 * cases.
 */
package app.home.lecturer.viewmodel

suspend fun DashboardLecturerViewModel.getStatistic(){
    val response = repository.getStatistic()
    onResult(response){ response1, _, _ ->
        if (response1 != null) {
            val modelStatistic = response1
            // The totals are computed here, not received; for example, promotored 2, coPromotoredI
            // 1 and coPromotoredII 0 give totalPromotored 3.
            modelStatistic.totalPromotored = modelStatistic.promotored + modelStatistic.coPromotoredI + modelStatistic.coPromotoredII
            modelStatistic.totalExamined = modelStatistic.examinedI + modelStatistic.examinedII + modelStatistic.principalExamined
            mutableStatistic.postValue(modelStatistic)
        }
    }
    hideLoading()
}
