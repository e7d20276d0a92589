/*
 * Holds the mentor screen's LiveData state and exposes suspend load calls, each of which builds a
 * one-shot loader around this view model (plus an id where one is given) and runs its load. The
 * static-number loader reads `repository`, posts into `mutableStaticNumbers`, and then calls
 * `hideLoading`. `staticNumbers` is the same object as `mutableStaticNumbers`, so observers of
 * either one see the same values.
 */
package app.mentor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mentor.repository.MentorRepository
import app.state.BaseViewModel
import cyrivan.itdivision.features.lecturer.common.model.StudentStatusModel

class MentorViewModel(val repository: MentorRepository) : BaseViewModel() {

    // private mutable student statuses
    val mutableStudentStatuses = MutableLiveData<List<StudentStatusModel>>()
    // public unmutable student statuses
    val studentStatuses: LiveData<List<StudentStatusModel>> = mutableStudentStatuses


    // mutable list number of static number
    val mutableStaticNumbers = MutableLiveData<List<String>>()
    // public list number of static number
    val staticNumbers: MutableLiveData<List<String>> = mutableStaticNumbers

    /**
     * Returns only after the repository result has been handled and loading has been hidden; see
     * StaticNumberTabLoader.
     */
    suspend fun loadStaticNumbers() = StaticNumberTabLoader(this).load()
    suspend fun loadMentor(id: String) = LoadMentorCoroutine(this, id).load()
    suspend fun loadPromoter(id: String) = LoadPromoterCoroutine(this, id).load()
    suspend fun loadCoPromoter1(id: String) = LoadCoPromoter1Coroutine(this, id).load()
    suspend fun loadCoPromoter2(id: String) = LoadCoPromoter2Coroutine(this, id).load()

}
