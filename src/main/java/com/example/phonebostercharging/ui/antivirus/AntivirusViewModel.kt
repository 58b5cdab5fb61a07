/*
 * Holds the LiveData for the antivirus screen and runs its jobs in viewModelScope, which uses the
 * main thread, so UI views can be written from inside them. killAppRunningProcess sets isFinished
 * to false, then sets it to true after the repository finishes. count1To100 also sets isFinished
 * to true when it reaches 100. getAllApp fills installedApps, which setTextProcess reads, so
 * getAllApp must finish first or setTextProcess shows nothing.
 */
package com.example.phonebostercharging.ui.antivirus

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.SingletonComponent
import app.di.ViewModelFactoryProvider
import dagger.hilt.internal.GeneratedComponentManager
import com.example.phonebostercharging.base.viewmodel.BaseViewModel
import com.example.phonebostercharging.data.repository.AntivirusRepository
import com.example.phonebostercharging.model.MyApplicationInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class AntivirusViewModel @Inject constructor(private val antivirusRepository: AntivirusRepository) : BaseViewModel() {

    val appAntivirusResult = MutableLiveData<Any>()
    private var installedApps = MutableLiveData<List<ApplicationInfo>>()
    var isFinished = MutableLiveData(false)
    val scanState = MutableLiveData(AntivirusState.IDLE)

    companion object {
        /** Builds the view model through the app's DI component, as Hilt's fragment factory would. */
        fun factory(fragment: Fragment) = viewModelFactory {
            initializer {
                // Casts the application to GeneratedComponentManager; any other application class
                // throws ClassCastException here.
                val component = (fragment.requireActivity().application as GeneratedComponentManager<*>).generatedComponent()
                ViewModelFactoryProvider(component as SingletonComponent, 0).get() as AntivirusViewModel
            }
        }
    }

    /**
     * Cancels only the base class's viewJob; coroutines in viewModelScope are cancelled by the
     * framework on their own.
     */
    override fun onCleared() {
        viewJob?.cancel()
    }

    fun getAppAntivirus() {
        viewModelScope.launch {
            appAntivirusResult.value = antivirusRepository.getAppRunningProcess()
        }
    }

    fun getAllApp() {
        viewModelScope.launch {
            val packageManager = antivirusRepository.context.packageManager
            // This call runs on the main thread, because viewModelScope defaults to the main
            // dispatcher.
            installedApps.value = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        }
    }

    fun killAppRunningProcess(runningApps: List<MyApplicationInfo>) {
        isFinished.value = false
        viewModelScope.launch {
            antivirusRepository.killAppRunningProcess(runningApps)
            isFinished.value = true
        }
    }

    fun setTextProcess(tvName: TextView) {
        viewModelScope.launch {
            installedApps.value?.let {
                // Each package name is shown for 60 ms, so for example 200 apps take about 12
                // seconds.
                for (appInfo in it) {
                    tvName.text = appInfo.packageName
                    delay(60)
                }
            }
        }
    }

    fun count1To100(textView: TextView, processBar: ProgressBar) {
        viewModelScope.launch {
            delay(100)
            // TimeUnit.SECONDS.toSeconds(100) is just 100, so the loop runs 1 to 100. The total
            // time is 100 ms, plus 89 × 60 ms, plus 11 × 240 ms, about 8.1 seconds.
            for (i in 1L..TimeUnit.SECONDS.toSeconds(100)) {
                textView.text = "$i%"
                processBar.progress = i.toInt()
                // The last tenth of the progress advances more slowly
                if (i < 90) {
                    delay(60)
                } else {
                    delay(240)
                }
                // Checked after the step's delay, so isFinished becomes true only after the final
                // 240 ms pause at 100%.
                if (i == TimeUnit.SECONDS.toSeconds(100)) {
                    isFinished.value = true
                }
            }
        }
    }
}
