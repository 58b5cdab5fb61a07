/*
 * Completion callback that sets the view model's loading flag to false whatever Throwable it
 * receives, null included.
 */
package com.example.phonebostercharging.base.viewmodel

import ai.BooleanCallback

internal class BaseViewModelRegisterEventParentJobFinish1(private val viewModel: BaseViewModel) : BooleanCallback {

    override fun invoke(p1: Any?) {
        // The completion cause is not used
        p1 as Throwable?
        viewModel.loading.value = false
    }

}
