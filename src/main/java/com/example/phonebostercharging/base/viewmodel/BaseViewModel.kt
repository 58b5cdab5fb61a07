package com.example.phonebostercharging.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/**
 * Base of the app's view models: [job] is the work started last and [loading] shows while it runs;
 * [viewJob] is a job that a screen cancels when its view model is cleared.
 */
abstract class BaseViewModel : ViewModel() {
    var job: Job? = null
    var viewJob: Job? = null
    val loading = MutableLiveData<Boolean>()

    fun prepare() {
        loading.value = true
    }

    /** Clears [loading] once [job] finishes, whatever the cause. */
    fun finish() {
        job?.invokeOnCompletion(BaseViewModelRegisterEventParentJobFinish1(this))
    }

    fun cancelJob() {
        job?.cancel()
    }
}
