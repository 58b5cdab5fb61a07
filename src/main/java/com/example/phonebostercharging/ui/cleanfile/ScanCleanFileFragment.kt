/*
 * Prunes two age-limited lists kept as Gson JSON in shared preferences, then navigates straight on
 * to the clean screen. Junk-ad ids are checked against clean times stored under per-id keys, while
 * app records carry their own optimisation time. Each list is filtered against a randomised
 * threshold and written back.
 */
package com.example.phonebostercharging.ui.cleanfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.clean.HiltBaseFragment
import com.example.phonebostercharging.model.MyApplicationInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.neko.charging.booster.pro.R
import com.neko.charging.booster.pro.databinding.FragmentScanCleanBinding
import com.example.phonebostercharging.utils.SharePreferenceUtil

class ScanCleanFileFragment : HiltBaseFragment() {

    private val cleanViewModel: CleanViewModel by activityViewModels()

    override fun initAdsInter() {}

    override fun initAds() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forget junk-ad entries cleaned a random 11-20 minutes ago or earlier
        val list: MutableList<String?> =
            SharePreferenceUtil.getInstance().preferences.getString("list_clean_junk_ads", null)
                ?.let {
                    Gson().fromJson<MutableList<String?>>(
                        it, object : TypeToken<MutableList<String?>?>() {}.type
                    )
                } ?: mutableListOf()
        // Removal waits until after the loop because changing the list during forEach would throw.
        val listRemove = mutableListOf<String?>()
        list.forEach { id ->
            val timeClean = SharePreferenceUtil.getInstance().getLong(id + "_time_clean", 0L)
            // Drawn per id: a draw of 15 gives 900000 ms, so an entry cleaned 16 minutes ago is
            // removed and one cleaned 14 minutes ago stays.
            val timeCheck = (11..20).random() * 60 * 1000
            if (System.currentTimeMillis() - timeClean > timeCheck) {
                listRemove.add(id)
            }
        }
        list.removeAll(listRemove)
        SharePreferenceUtil.getInstance().preferences.edit().putString(
            "list_clean_junk_ads", Gson().toJson(list)
        ).apply()

        // Any exception here, such as malformed JSON or a null timeOptimized, skips this prune and
        // leaves the stored value as it was.
        try {
            // One draw for the whole list, unlike the per-id draw above; a draw of 7 gives 420000
            // ms, and an age of exactly that is removed because the test is >=.
            val timeCheck = (5..10).random() * 60 * 1000
            val datesString = SharePreferenceUtil.getInstance().preferences.getString(
                "key_list_app_clean_5_min_ago", null
            )
            val dates: MutableList<MyApplicationInfo> = if (datesString != null) Gson().fromJson(
                datesString, object : TypeToken<MutableList<MyApplicationInfo?>?>() {}.type
            ) else mutableListOf()
            val currentTimeMillis = System.currentTimeMillis()
            val remove = arrayListOf<MyApplicationInfo>()
            dates.forEach {
                val timeClean = it.timeOptimized!!
                if (currentTimeMillis - timeClean >= timeCheck) {
                    remove.add(it)
                }
            }
            dates.removeAll(remove)
            SharePreferenceUtil.getInstance().preferences.edit().putString(
                "key_list_app_clean_5_min_ago", Gson().toJson(dates)
            ).apply()
        } catch (e: Exception) {
        }

        // Called in onCreate, before any view exists, so this screen moves on without any user
        // input.
        navigateTo(R.id.action_scanCleanFileFragment_to_cleanFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentScanCleanBinding.inflate(inflater).root
    }
}
