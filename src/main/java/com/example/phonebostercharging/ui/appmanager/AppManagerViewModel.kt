/*
 * Loads the user and system app lists from AppManagerRepository into LiveData as soon as the view
 * model is created. prepare and finish surround each load, and job keeps only the coroutine
 * launched most recently.
 */
package com.example.phonebostercharging.ui.appmanager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.phonebostercharging.base.viewmodel.BaseViewModel
import com.example.phonebostercharging.data.repository.AppManagerRepository
import com.example.phonebostercharging.model.MyApplicationInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AppManagerViewModel @Inject constructor(private val appManagerRepository: AppManagerRepository): BaseViewModel() {
    var userAppList = MutableLiveData<List<MyApplicationInfo>>()
    var systemAppList = MutableLiveData<List<MyApplicationInfo>>()
    val filterOption = MutableLiveData<Any>()

    init {
        loadUserApps()
        prepare()
        // This overwrites job, so after init it refers to the system-app load and not the user-app
        // load.
        job = viewModelScope.launch {
            systemAppList.value = appManagerRepository.getSystemAppOnDevice()
        }
        // launch returns at once, so finish runs before the coroutine has set the list.
        finish()
    }

    fun loadUserApps() {
        prepare()
        job = viewModelScope.launch {
            userAppList.value = appManagerRepository.getUserAppOnDevice()
        }
        finish()
    }
}
