/*
 * Lists scanned junk files by category in tabbed pages, tracks which child items are checked and
 * shows their total size. The shared view model loads files in onCreate, and again in onResume
 * when the list is still empty and storage access is granted. The files observer rebuilds the
 * pager adapter and the selection for each list it receives. It also wires per-page callbacks that
 * feed check changes back into selectedItems and the select-all box. System back leaves through
 * showAdsAndBack.
 */
package com.example.phonebostercharging.ui.cleanfile

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.activity.OnBackPressedCallback
import app.clean.CleanFragmentClickListener
import app.clean.CleanFragmentHiltBase
import clean.CleanListObserver
import app.clean.CleanTabListener
import app.clean.GroupPagerAdapter
import com.example.phonebostercharging.model.ChildItem
import com.melrovik.libads.InterstitialAdManager
import com.neko.charging.booster.pro.R
import com.neko.charging.booster.pro.databinding.FragmentCleanBinding
import extensions.hide as hideView
import extensions.setTextColorRes
import extensions.show as showView
import app.device.DeviceUtilsKt as SizeFormatter
import model.CleanCategory

class CleanFragment : CleanFragmentHiltBase() {

    companion object {
        const val defaultTab = 0
    }

    lateinit var binding: FragmentCleanBinding
    /**
     * Scoped to the host activity, so the loaded file list outlives this fragment's view and is
     * shared with other fragments of that activity.
     */
    val viewModel: CleanViewModel by activityViewModels()
    lateinit var viewPagerCleanAdapter: GroupPagerAdapter
    /**
     * Checked children across every category; the files observer rebuilds it and onChildChanged
     * adds or removes single items, and its sum drives the size label.
     */
    @JvmField val selectedItems = ArrayList<ChildItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading before the view exists; results reach the UI through the files observer
        // set up in onViewCreated.
        viewModel.getAllFile()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_clean, null, false)
        binding = FragmentCleanBinding.bind(view)
        return binding.root
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reload the files when nothing is loaded yet and storage access is granted
        val files = viewModel.files.value
        if (files.isNullOrEmpty()) {
            // From API 30 all-files access replaces the legacy storage permissions; below it both
            // read and write must be granted before reloading.
            if (Build.VERSION.SDK_INT < 30) {
                val hasPermission = ContextCompat.checkSelfPermission(
                    requireContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

                if (hasPermission) {
                    viewModel.getAllFile()
                    // Stays visible until the files observer receives a list and hides it.
                    binding.progressBar.showView()
                }
            } else {
                if (Environment.isExternalStorageManager()) {
                    viewModel.getAllFile()
                    binding.progressBar.showView()
                }
            }
        }
        // Runs even when nothing is reloaded, so the label matches selectedItems after returning
        // to the screen.
        updateSelectedSize()
    }

    /**
     * Returns false at the first unchecked child on any tab, and true when there are no tabs or
     * every child is checked; needs the files observer to have set viewPagerCleanAdapter first.
     */
    fun allChildrenChecked(): Boolean {
        for (i in 0 until binding.tabLayout.tabCount) {
            val groupItem = viewPagerCleanAdapter.groupItemCleans[i]
            for (child in groupItem.children) {
                if (!child.isCheck) {
                    return false
                }
            }
        }
        return true
    }

    fun updateSelectedSize() {
        // Sums each selected item's cacheSize, e.g. 1024 and 2048 give 3072 before formatting; an
        // empty selection gives 0.
        val totalSize = selectedItems.sumOf { it.cacheSize }
        val selectedText = getString(R.string.selected)
        val formattedSize = SizeFormatter.formatSize(totalSize)
        binding.tvSize.text = "${selectedText}: $formattedSize "

        // Only the text colour changes; the click listener stays attached either way.
        if (selectedItems.isEmpty()) {
            binding.tvCleanNow.setTextColorRes(R.color.button_disable)
        } else {
            binding.tvCleanNow.setTextColorRes(R.color.primaryColor)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.junk_clean)
        binding.toolbar.ivBack.setOnClickListener(CleanFragmentClickListener(this, 2))
        val cleanList: MutableList<CleanCategory> = arrayListOf()

        // Gets the same list instance the files observer clears and refills, so it always sees the
        // latest categories.
        viewModel.loading.observe(viewLifecycleOwner, CleanListObserver(cleanList))
        // Switches once to the first tab that has items
        var isReturnFor = false
        viewModel.files.observe(viewLifecycleOwner) { list ->
            cleanList.clear()
            cleanList.addAll(list)
            binding.progressBar.hideView()
            if (list.isNotEmpty()) {
                // Visibility of the group depends only on the first category's children.
                if (list[0].children.isEmpty()) {
                    binding.grGoneWhenEmpty.hideView()
                } else {
                    binding.grGoneWhenEmpty.showView()
                }
                viewPagerCleanAdapter = GroupPagerAdapter(requireContext(), list)
                binding.viewPager.adapter = viewPagerCleanAdapter
                // Tabs are rebuilt from the new adapter on every emission.
                binding.tabLayout.setupWithViewPager(binding.viewPager)

                // Rebuilds the selection from each child's isCheck flag in the list now shown; the
                // items of an earlier result are no longer shown, so they are dropped first.
                selectedItems.clear()
                for (category in list) {
                    for (item in category.children) {
                        if (item.isCheck) {
                            selectedItems.add(item)
                        } else {
                            selectedItems.remove(item)
                        }
                    }
                }
                updateSelectedSize()
            }

            // Callbacks are reassigned for each emission because a new adapter creates new item
            // views.
            for (categoryIndex in cleanList.indices) {
                // A page's check-all state is mirrored into the shared select-all checkbox.
                viewPagerCleanAdapter.itemViews[categoryIndex].onCheckedChange = { isChecked: Boolean ->
                    binding.checkBoxAll.isChecked = isChecked
                }

                viewPagerCleanAdapter.itemViews[categoryIndex].onChildChanged = { item: ChildItem ->
                    if (item.isCheck) {
                        selectedItems.add(item)
                    } else {
                        selectedItems.remove(item)
                    }
                    updateSelectedSize()
                }

                // isReturnFor lives as long as this view, so only the first emission jumps, e.g.
                // child counts [0, 3, 5] select page 1.
                if (!isReturnFor && cleanList[categoryIndex].children.size > 0) {
                    isReturnFor = true
                    binding.viewPager.currentItem = categoryIndex
                }
            }
        }

        binding.checkBoxAll.setOnClickListener(CleanFragmentClickListener(this, 0))

        binding.tabLayout.addOnTabSelectedListener(CleanTabListener(this))

        binding.tvCleanNow.setOnClickListener(CleanFragmentClickListener(this, 1))
        // System back behaves as the toolbar's back button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = showAdsAndBack()
        })
    }

    /**
     * A new ad manager is created on each call and stored in the inherited field before showing.
     */
    fun showAdsAndBack() {
        interstitialAdManager = InterstitialAdManager(
            requireContext(),
            "<INTERSTITIAL_AD_UNIT_ID_1>",
            "<INTERSTITIAL_AD_UNIT_ID_2>",
            "<INTERSTITIAL_AD_UNIT_ID_3>"
        )

        // popBackStack runs only when showInterstitialAd invokes this callback.
        showInterstitialAd {
            popBackStack()
        }
    }

}
