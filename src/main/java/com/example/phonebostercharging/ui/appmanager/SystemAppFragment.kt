/*
 * Lists the device's system apps. The fragment-scoped AppManagerViewModel loads its lists in its
 * own init. This screen observes only systemAppList: each emitted list hides the progress bar and
 * replaces the adapter's items. Tapping a row passes a value to a callback that builds a settings
 * intent from it.
 */
package com.example.phonebostercharging.ui.appmanager

import ai.BooleanCallback
import app.ui.list.AppItemAdapter
import app.ui.list.HiltSystemAppFragmentBase
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.neko.charging.booster.pro.databinding.FragmentSystemAppBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SystemAppFragment : HiltSystemAppFragmentBase() {
    /**
     * Because viewModels() scopes the view model to this fragment, creating it also starts the
     * user-app load, which is not shown here.
     */
    private val viewModel: AppManagerViewModel by viewModels()
    private lateinit var binding: FragmentSystemAppBinding
    private lateinit var systemAppAdapter: AppItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSystemAppBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        // The observer is registered before systemAppAdapter is assigned. LiveData delivers values
        // only once the view reaches STARTED, which happens after onViewCreated returns, so the
        // adapter is set by then.
        viewModel.systemAppList.observe(viewLifecycleOwner, Observer { systemAppList ->
            binding.progressBar.visibility = View.GONE
            systemAppAdapter.items = systemAppList
        })

        systemAppAdapter = AppItemAdapter(requireContext(), 0)
        with(binding.rcvSystemApp) {
            // This tells RecyclerView that its own size does not depend on the adapter's contents,
            // so a new item list does not trigger a full relayout.
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = systemAppAdapter
        }

        // Opens the system settings page of the clicked app
        systemAppAdapter.onItemClick = BooleanCallback {
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The callback's argument follows the package: scheme that
            // ACTION_APPLICATION_DETAILS_SETTINGS reads. For example, an argument of
            // com.example.app gives package:com.example.app.
            intent.data = Uri.parse("package:" + it)
            startActivity(intent)
        }
    }

    override fun initViews() {

    }

    override fun initData() {

    }
}
