package com.example.phonebostercharging.ui.phonebooster

import androidx.lifecycle.MutableLiveData
import com.example.phonebostercharging.base.viewmodel.BaseViewModel
import com.example.phonebostercharging.data.repository.OptimizeRepository

class PhoneBoosterViewModel(val optimizeRepository: OptimizeRepository) :
    BaseViewModel() {

    var processList = MutableLiveData<Any>()
    var processStats = MutableLiveData<Any>()

    /**
     * Cancels viewJob if present; a null viewJob makes this a no-op.
     */
    override fun onCleared() {
        viewJob?.cancel()
    }

    /**
     * Running processes are fetched before user apps; if the first call throws, the second is
     * skipped.
     */
    suspend fun getAppRunningProcess() {
        processList.value = optimizeRepository.getAppRunningProcess()
        processStats.value = optimizeRepository.getUserAppOnDevice()
    }
}
