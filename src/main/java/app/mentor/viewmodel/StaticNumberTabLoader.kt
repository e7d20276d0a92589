/*
 * Fetches the static tab counts through the view model's repository, turns them into a four-item
 * list of strings, posts the list to the view model's static-number LiveData, and then hides
 * loading.
 */
package app.mentor.viewmodel

class StaticNumberTabLoader(private val viewModel: MentorViewModel) {

    /**
     * This method is to load data static tab number data
     */
    suspend fun load() {
        viewModel.onResult(viewModel.repository.getStaticNumberTab()) { data, _, _ ->
            if (data == null) return@onResult
            val listStaticNumber = arrayListOf<String>()

            // mentored
            listStaticNumber.add(0, data?.mentored.toString())

            // promotored
            listStaticNumber.add(1, data?.promotored.toString())

            // co-promotored 1
            listStaticNumber.add(2, data?.coPromotoredI.toString())

            // co-promotored 2
            listStaticNumber.add(3, data?.coPromotoredII.toString())

            // Unlike setValue, postValue may be called off the main thread.
            viewModel.mutableStaticNumbers.postValue(listStaticNumber)
        }

        // Runs after onResult returns, including when data is null and nothing was posted.
        viewModel.hideLoading()
    }

}
