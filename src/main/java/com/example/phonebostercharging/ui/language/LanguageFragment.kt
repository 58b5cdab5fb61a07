/*
 * Shows a fixed list of twelve languages in a RecyclerView under a toolbar and, when one is
 * tapped, switches the app's locale and restarts MainActivity. onCreateView inflates the layout,
 * checks that the RecyclerView and toolbar exist and wraps them in binding. onViewCreated then
 * reads those views back through binding's third and fourth fields, so it must run after
 * onCreateView has set binding. The adapter's click callback sets LocaleHolder.locale, relaunches
 * MainActivity in a cleared task and saves the language code and display name through
 * SharePreferenceUtil.
 */
package com.example.phonebostercharging.ui.language

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import app.ui.list.AppItemAdapter
import com.example.phonebostercharging.base.fragment.BaseFragment
import ai.BooleanCallback
import ad.render.DynamicLayoutHelper
import com.example.phonebostercharging.MainActivity
import com.neko.charging.booster.pro.R
import listeners.DialogClickListener
import locale.LocaleHolder
import languagedata.LanguageModel
import com.example.phonebostercharging.utils.SharePreferenceUtil
import java.util.Locale

class LanguageFragment : BaseFragment() {
    lateinit var binding : DynamicLayoutHelper
    lateinit var languageAdapter : AppItemAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the container's layout params are not applied; the root
        // must be a ConstraintLayout or the next cast throws ClassCastException.
        val view = inflater.inflate(R.layout.fragment_language, null, false)
        val layout = view as ConstraintLayout
        // Id of the view being looked up, reported if it is missing from the layout
        var id = R.id.rvLanguage
        // findChildViewById returns null when the id is absent, which sends control to the
        // exception at the end.
        val rvLanguage = ViewBindings.findChildViewById<View>(view, R.id.rvLanguage) as RecyclerView?
        if (rvLanguage != null) {
            // Switched before the toolbar lookup so a missing toolbar, not the RecyclerView, is
            // named in the error.
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
            if (toolbar != null) {
                // first and second hold the root, third the RecyclerView and fourth the bound
                // toolbar (its third the back image, its fourth the title).
                binding = DynamicLayoutHelper(layout, layout, rvLanguage, DynamicLayoutHelper.bind(toolbar), 19)
                return binding.getConstraintLayout()
            }
        }
        // getResourceName gives the full package:type/name form, so the message identifies the
        // exact missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Left empty; all setup for this screen happens in onViewCreated.
     */
    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Uses the lateinit binding, which throws UninitializedPropertyAccessException if onCreateView
     * returned without setting it.
     */
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        ((binding.fourth as DynamicLayoutHelper).third as ImageView).setImageResource(R.drawable.ic_back)
        ((binding.fourth as DynamicLayoutHelper).third as ImageView).setOnClickListener(DialogClickListener(this,6))
        ((binding.fourth as DynamicLayoutHelper).fourth as TextView).text = requireContext().resources.getString(R.string.language)

        // A new adapter and list are built on every onViewCreated, so nothing carries over when
        // the view is recreated.
        languageAdapter = AppItemAdapter(requireContext(), 1)

        val languages = ArrayList<LanguageModel>()

        languages.add(LanguageModel("en", R.drawable.eng,"English"))
        languages.add(LanguageModel("fr", R.drawable.france,"French"))
        languages.add(LanguageModel("hi", R.drawable.india,"Indian"))
        languages.add(LanguageModel("in", R.drawable.indonesia,"Indonesia"))
        languages.add(LanguageModel("ja", R.drawable.japan,"Japanese"))
        languages.add(LanguageModel("pt", R.drawable.brazil,"Brazilian"))
        languages.add(LanguageModel("vi", R.drawable.viet,"Vietnamese"))
        languages.add(LanguageModel("ko", R.drawable.korea,"Korean"))
        languages.add(LanguageModel("tr", R.drawable.turkey,"Turkey"))
        languages.add(LanguageModel("es", R.drawable.spain,"Spanish"))
        languages.add(LanguageModel("it", R.drawable.italy,"Italian"))
        languages.add(LanguageModel("de", R.drawable.germany,"German"))

        // In the click handler the preference writes run after the restart is requested; if
        // SharePreferenceUtil has no instance they throw and nothing is stored, though the new
        // locale is already applied.
        languageAdapter.setItems(languages)
        // Applies the chosen locale, restarts the main screen and stores the choice
        languageAdapter.onItemClick = BooleanCallback {
            item ->
            val languageModel = item as LanguageModel
            val activity = requireActivity()
            // Set before MainActivity is restarted.
            LocaleHolder.locale = Locale(languageModel.languageCode)
            val intent = Intent(activity, MainActivity::class.java)
            // The current activity is finished before the new start; the two flags clear the
            // existing task so MainActivity becomes its only root.
            activity.finish()
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            val codePrefs = SharePreferenceUtil.instance
                ?: throw IllegalStateException(SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first.")
            // Stored under language_current_code, for example "fr" after tapping French.
            codePrefs.putString("language_current_code",languageModel.languageCode)
            val namePrefs = SharePreferenceUtil.instance
                ?: throw IllegalStateException(SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first.")
            namePrefs.putString("language_current_name",languageModel.displayName)
        }

        (binding.third as RecyclerView).also {
            languageRv ->
            languageRv.setHasFixedSize(true)
            // LinearLayoutManager defaults to a vertical list.
            languageRv.layoutManager = LinearLayoutManager(languageRv.context)
            languageRv.setAdapter(languageAdapter)
        }
    }

    companion object{
        const val defaultIndex = 0
    }
}
