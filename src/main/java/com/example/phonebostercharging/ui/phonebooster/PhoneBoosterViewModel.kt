package com.example.phonebostercharging.ui.phonebooster

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.phonebostercharging.base.viewmodel.BaseViewModel
import com.example.phonebostercharging.data.repository.OptimizeRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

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

    /** Drops a scan that was prepared and not yet started. */
    fun prepareScan() {
        viewJob?.cancel()
    }

    fun startScan() {
        viewJob?.start()
    }

    /**
     * Prepares the scan, which startScan starts. Running processes are fetched before user apps; if the first call throws, the second is
     * skipped.
     */
    fun getAppRunningProcess() {
        viewJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
            processList.value = optimizeRepository.getAppRunningProcess()
            processStats.value = optimizeRepository.getUserAppOnDevice()
        }
    }
}
