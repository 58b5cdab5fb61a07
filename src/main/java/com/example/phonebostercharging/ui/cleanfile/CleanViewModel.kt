/*
 * Scans storage for cleanable files, groups them into categories and publishes them through
 * LiveData, then deletes a chosen selection on request. getAllFile walks each storage root from
 * the repository, collects several groups per root plus that root's Download folder, and merges
 * the per-root results. It then adds two root-independent groups and posts one combined list,
 * bracketed by the inherited loading flag. executeClean passes the selection to the repository and
 * signals cleaned when it returns.
 */
package com.example.phonebostercharging.ui.cleanfile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.phonebostercharging.base.viewmodel.BaseViewModel
import com.example.phonebostercharging.data.repository.CleanFilesRepository
import com.example.phonebostercharging.model.ChildItem
import java.io.File
import kotlinx.coroutines.launch
import model.CleanCategory

class CleanViewModel(
    private val repository: CleanFilesRepository,
) : BaseViewModel() {

    /**
     * Posted once per scan, ordered docs, apks, audios, images, videos, other.
     */
    val files: MutableLiveData<List<CleanCategory>> = MutableLiveData()
    /**
     * Set to true after every clean completes and never reset to false here.
     */
    val cleaned: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Both jobs come from BaseViewModel; executeClean's coroutine is stored in neither and relies
     * on viewModelScope being cancelled.
     */
    override fun onCleared() {
        viewJob?.cancel()
        job?.cancel()
    }

    fun getAllFile() {
        loading.postValue(true)
        // Stored in viewJob so onCleared can cancel a scan still running.
        viewJob = viewModelScope.launch {
            val listCategoty: ArrayList<CleanCategory> = ArrayList()
            val listImages: ArrayList<CleanCategory> = ArrayList()
            val listVideos: ArrayList<CleanCategory> = ArrayList()
            val listAudios: ArrayList<CleanCategory> = ArrayList()
            val listDocs: ArrayList<CleanCategory> = ArrayList()
            val listApks: ArrayList<CleanCategory> = ArrayList()
            val listOther: ArrayList<CleanCategory> = ArrayList()
            repository.getFilePath().forEach { fi ->
                val images: List<CleanCategory> = repository.getFilesGroupItemClean(fi, 0)
                listImages.addAll(images)
                listVideos.addAll(repository.getFilesGroupItemClean(fi, 3))
                listAudios.addAll(repository.getFilesGroupItemClean(fi, 6))
                // Each root's Download subfolder feeds only the "other" list.
                val fi1 = File(fi.path + "/Download/")
                listOther.addAll(repository.getFilesGroupItemClean(fi1, 2))
                // Fold the entries of further storage roots into the first entry of each list
                for (i in 0..<listImages.size) {
                    // Index 0 keeps the first root's entry; with two roots, images holds two
                    // entries, i=1 is folded into entry 0 and removed, leaving one. The same index
                    // is used on all four lists, so they must grow in step.
                    if (i > 0) {
                        listImages[0].totalSize += listImages[i].totalSize
                        listImages[0].files.addAll(listImages[i].files)
                        listImages.removeAt(i)
                        listAudios[0].totalSize += listAudios[i].totalSize
                        listAudios[0].files.addAll(listAudios[i].files)
                        listAudios.removeAt(i)
                        listVideos[0].totalSize += listVideos[i].totalSize
                        listVideos[0].files.addAll(listVideos[i].files)
                        listVideos.removeAt(i)
                        listOther[0].totalSize += listOther[i].totalSize
                        listOther[0].files.addAll(listOther[i].files)
                        listOther.removeAt(i)
                    }
                }
            }

            // Passing null fetches these two groups once, not per root.
            listDocs.addAll(repository.getFilesGroupItemClean(null, 1))
            listApks.addAll(repository.getFilesGroupItemClean(null, 5))
            listCategoty.addAll(listDocs)
            listCategoty.addAll(listApks)
            listCategoty.addAll(listAudios)
            listCategoty.addAll(listImages)
            listCategoty.addAll(listVideos)
            listCategoty.addAll(listOther)
            files.postValue(listCategoty)
            // Loading clears only after the combined list is posted.
            loading.postValue(false)
        }
    }

    /**
     * The parameter shadows the files LiveData field inside this method.
     */
    fun executeClean(files: ArrayList<ChildItem>) {
        viewModelScope.launch {
            repository.executeClean(files)
            cleaned.postValue(true)
        }
    }
}
