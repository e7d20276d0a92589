/*
 * Loads an evmevo DRM detail, copies the reviewer's name and code onto every presenter, flags
 * whether the reviewer matches the stored userName, then posts it.
 */
package app.evmevo.student.drm2

import app.util.Logger

class LoadDetailCoroutine(
    private val viewModel: EvmevoDetailViewModel, private val evmevoId: String
) {
    suspend fun run() {
        viewModel.onResult(viewModel.repository.getEvmevoDetailDRM(evmevoId))
        { data, _, _ ->
            data?.presenters?.forEach {
                it.lecturerName = data.reviewer.fullname
                it.lecturerCode = data.reviewer.lecturerCode
            }
            // Flags whether the reviewer is the signed-in user
            data?.reviewer?.isCurrentLecturer =
                data?.reviewer?.fullname.equals(Logger.get("userName", null))
            viewModel.detailData.postValue(data)
            // hideLoading sits inside the callback, so it runs only when onResult invokes it.
            viewModel.hideLoading()
        }
    }
}
