/*
 * Clears the file name and path of the item at position and posts that copy as the selected item.
 */
package app.pelbedex.viewmodel

class RemoveFileAction(private val viewModel: PelbeDexAddViewModel, private val position: Int) {
    fun run() {

        val newItem = viewModel.items[position].copy(
            fileName = null, filePath = null
        )

        viewModel.items[position] = newItem

        viewModel.mutableSelectedItem.postValue(newItem)
    }
}
