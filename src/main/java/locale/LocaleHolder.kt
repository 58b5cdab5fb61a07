package locale

import android.app.Application
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.example.phonebostercharging.utils.SharePreferenceUtil
import java.util.Locale

/**
 * The language picked on the language screen, as the app's preferences hold it under
 * language_current_code; the language list ticks the row whose code is its language. Null until a
 * language is picked. Setting it applies it to the app: the default locale, the configuration of
 * the app's context and AppCompat's application locales (from API 33 the system's per-app
 * language), which the activities started next take.
 */
object LocaleHolder {
    private lateinit var app: Application

    @JvmStatic
    var locale: Locale?
        get() = SharePreferenceUtil.instance?.getString("language_current_code", null)?.let { Locale(it) }
        set(value) {
            Locale.setDefault(value)
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(value))
            val configuration = Configuration(app.resources.configuration)
            configuration.setLocale(value)
            app.resources.updateConfiguration(configuration, app.resources.displayMetrics)
        }

    /**
     * App.onCreate calls this: a new process starts in the system's language (and below API 33
     * AppCompat keeps the application locales in memory only), so the stored locale is applied again.
     */
    @JvmStatic
    fun restore(app: Application) {
        this.app = app
        locale?.let { locale = it }
    }
}
