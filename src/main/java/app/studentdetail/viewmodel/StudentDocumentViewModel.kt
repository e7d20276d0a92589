/*
 * Holds a student's document screen state. It exposes a document list and a file as read-only
 * LiveData and carries the two repositories that DocumentDownloadCoroutine reaches through this
 * view model.
 */
package app.studentdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.evmevo.data.MilestoneApi
import app.student.data.StudentRepository
import app.state.BaseViewModel

import cyrivan.itdivision.features.student.detail.model.DocumentsListModel

import java.io.File

class StudentDocumentViewModel(val repository: StudentRepository, val milestoneRepository : MilestoneApi) : BaseViewModel(){

    /**
     * This is public and mutable, unlike fileData, so code outside the class can post the document
     * list.
     */
    val documentsData = MutableLiveData<List<DocumentsListModel>>()
    val documents : LiveData<List<DocumentsListModel>> = documentsData

    private val fileData = MutableLiveData<File>()
    val file : LiveData<File> = fileData

    val downloadMessage = "Downloading file . . ."

}
