/*
 * Checks that Hilt view model injection gives each screen's view models the repositories held by
 * the application's singleton component. A test application builds that component from DataModule
 * and the application context module. A test activity and a test fragment expose Hilt's component
 * managers and default view model factories. The test adds the fragment to a started activity,
 * asks each view model provider for view models, then compares each one's repository, found by
 * reflection, with the instance from the component's provider.
 */
package app.di

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.DataModule
import com.example.phonebostercharging.ui.antivirus.AntivirusViewModel
import com.example.phonebostercharging.ui.appmanager.AppManagerViewModel
import com.example.phonebostercharging.ui.cleanfile.CleanViewModel
import com.example.phonebostercharging.ui.fastcharging.FastChargingViewModel
import com.example.phonebostercharging.ui.phonebooster.PhoneBoosterViewModel
import com.example.phonebostercharging.utils.SharePreferenceUtil
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Stands in for App while App doesn't compile: its component comes from the DI code, as in BaseApplication. */
class DiTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * ApplicationComponentManager calls this lambda once and caches the component it returns, so
     * every caller shares one SingletonComponent and its singletons.
     */
    private val componentManager =
        ApplicationComponentManager { SingletonComponent(DataModule(), ApplicationContextModule(this)) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        // Runs before any activity starts, so the preferences singleton is set before any activity
        // or view model is created.
        SharePreferenceUtil.instance = SharePreferenceUtil(this)
    }
}

/** An activity joined to Hilt as BaseActivity joins MainActivity. */
class DiTestActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    /**
     * Created on first request instead of during construction, when the activity is not yet
     * attached to its application.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

/** A fragment joined to Hilt as the app's Hilt fragment bases join theirs. */
class DiTestFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * The fragment's component builds on the activity's, so the fragment must be attached before
     * this is first used.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = DiTestApp::class)
class ViewModelInjectionTest {

    @Test
    fun fragmentsGetEachViewModelWithTheSingletonsRepository() {
        val activity = Robolectric.buildActivity(DiTestActivity::class.java).setup().get()
        val fragment = DiTestFragment()
        // commitNow attaches the fragment at once, so its factory can reach the activity's
        // component before any view model is requested.
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        // This is the same cached component the factories draw on, so its providers' singletons
        // can be compared by identity.
        val component = activity.application.let { it as DiTestApp }.generatedComponent() as SingletonComponent

        // by viewModels() asks the fragment's factory, by activityViewModels() the activity's
        val fragmentViewModels = ViewModelProvider(fragment)
        // assertSame requires the very same instance, not an equal one, so a repository built per
        // view model would fail here.
        assertSame(component.antivirusRepositoryProvider.get(), repositoryOf(fragmentViewModels[AntivirusViewModel::class.java]))
        assertSame(component.appManagerRepositoryProvider.get(), repositoryOf(fragmentViewModels[AppManagerViewModel::class.java]))
        assertSame(component.boosterRepositoryProvider.get(), repositoryOf(fragmentViewModels[FastChargingViewModel::class.java]))
        // PhoneBoosterViewModel exposes its repository as optimizeRepository and is read directly;
        // it shares the booster repository with FastChargingViewModel.
        assertSame(component.boosterRepositoryProvider.get(), fragmentViewModels[PhoneBoosterViewModel::class.java].optimizeRepository)
        // Taken from the activity's own store, as activityViewModels() would do.
        val clean = ViewModelProvider(activity)[CleanViewModel::class.java]
        assertSame(component.cleanRepositoryProvider.get(), repositoryOf(clean))
        // the activity keeps its own view model; the repositories are the app's singletons
        assertNotSame(clean, fragmentViewModels[CleanViewModel::class.java])
    }

    private fun repositoryOf(viewModel: ViewModel): Any {
        // Takes the one declared field whose type name ends in Repository; single throws if there
        // are none or several, so the lookup cannot pick the wrong field.
        val field = viewModel.javaClass.declaredFields.single { it.type.simpleName.endsWith("Repository") }
        // The field is private, so access must be enabled before get.
        field.isAccessible = true
        return field.get(viewModel)
    }
}
