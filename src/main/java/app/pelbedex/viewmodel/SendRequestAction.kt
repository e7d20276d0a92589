/*
 * Uploads the file of each item that needs one, then sends one request that combines the session
 * ID, the student access ID and the data returned by the uploads. Both IDs are read from Logger. A
 * missing session, a missing file or a failed upload posts a message, sets isSending to false and
 * returns before the request is sent.
 */
package app.pelbedex.viewmodel

import cyrivan.itdivision.features.student.milestone.model.FileListAdd
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXAddRequest
import app.util.text.AppUtils
import kotlinx.coroutines.delay
import app.util.Logger

class SendRequestAction(private val viewModel: PelbeDexAddViewModel) {
    suspend fun run() {
        // Every path, including the session check, waits one second first.
        delay(1000)

        val fileLists = mutableListOf<FileListAdd>()

        // Set by LoadListAction; if the list was never loaded, a message is shown and nothing is sent.
        val sessionID = Logger.get("Session ID", null) ?: run {
            AppUtils.postMessage("SessionID not found", viewModel.messageEvents)
            viewModel.mutableIsSending.postValue(false)
            return
        }

        // Items without needUpload add no entry to requirementFiles.
        viewModel.items.forEach {
            if (it.needUpload) {
                when {
                    (it.fileName == null) || (it.filePath == null) -> {
                        AppUtils.postMessage(
                            "Please complete all required file to upload",
                            viewModel.messageEvents
                        )
                        viewModel.mutableIsSending.postValue(false)
                        return
                    }

                    else -> {

                        // Comparing the size before and after the upload shows whether this item's
                        // callback added an entry.
                        val countBefore = fileLists.size
                        val result = viewModel.repository.getMilestoneStatus(
                            it.filePath!!, sessionID
                        )

                        // A failed upload or a null result stops the send, like a missing file.
                        viewModel.onResult(result) { data, _, _ ->

                            if (data != null) {
                                // Each entry pairs the item id with the data from its upload.
                                fileLists.add(
                                    FileListAdd(
                                        it.id,
                                        data
                                    )
                                )
                            }
                        }
                        if (fileLists.size == countBefore) {
                            AppUtils.postMessage("Failed to upload file", viewModel.messageEvents)
                            viewModel.mutableIsSending.postValue(false)
                            return
                        }
                    }
                }
            }
        }

        // Unlike a missing session ID, a missing access ID throws instead of posting a message,
        // and isSending is not reset.
        val studentID2 =
            Logger.get("Student Access ID", null) ?: throw IllegalStateException("Student ID not found")

        val body = PELBEDEXAddRequest(
            sessionID = sessionID,
            accessID = studentID2,
            requirementFiles = fileLists
        )

        val result = viewModel.repository.sendPELBEDEXRequest(body)

        // isSent turns true only when the send callback runs.
        viewModel.onResult(result) { _, _, _ ->
            viewModel.mutableIsSent.postValue(true)
        }

        // isSending is set to false after the send, whatever its result.
        viewModel.mutableIsSending.postValue(false)
    }
}
