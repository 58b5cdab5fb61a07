/*
 * Loads the running-process list from the repository in a coroutine when the view model is created
 * and stores it in runningProcesses. Any earlier job is cancelled first, and observers get the
 * list once the coroutine sets it.
 */
package com.example.phonebostercharging.ui.fastcharging

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.phonebostercharging.base.viewmodel.BaseViewModel
import com.example.phonebostercharging.data.repository.OptimizeRepository
import kotlinx.coroutines.launch

class FastChargingViewModel(private val optimizeRepository: OptimizeRepository): BaseViewModel() {

    var runningProcesses = MutableLiveData<List<Any>?>()
    init {
        cancelJob()
        job = viewModelScope.launch {
            runningProcesses.value = optimizeRepository.getAppRunningProcess()
        }
        val list = runningProcesses.value
    }

}
