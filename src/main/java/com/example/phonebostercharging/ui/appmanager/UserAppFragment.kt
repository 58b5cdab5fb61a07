/*
 * Lists the user's installed apps and lets the user open an app's system details page or start its
 * uninstall. onCreateView builds the binding from the inflated layout. onViewCreated then observes
 * the view model's app list, wires the adapter's click callbacks and registers packageReceiver for
 * package add and remove broadcasts. The delete callback goes through uninstallLauncher, whose
 * result is handled by a UserAppObserver. Registration in onViewCreated and unregistration in
 * onDestroyView must stay paired.
 */
package com.example.phonebostercharging.ui.appmanager

import ai.BooleanCallback
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.example.phonebostercharging.receiver.ScreenEventReceiver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.melrovik.libads.InterstitialAdManager
import com.neko.charging.booster.pro.R
import app.ui.list.AppListAdapter
import app.ui.list.HiltUserAppFragmentBase

class UserAppFragment :
    HiltUserAppFragmentBase() {

    /*-------------------- fields --------------------*/
    val viewModel: AppManagerViewModel by viewModels()
    lateinit var binding: b_2
    lateinit var userAppAdapter: AppListAdapter

    /**
     * Set up as a field initializer because the Activity Result API needs registration before the
     * fragment is created; registering later, for example inside a click handler, throws
     * IllegalStateException.
     */
    val uninstallLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            UserAppObserver(this),
        )

    /**
     * One receiver instance lasts for the whole fragment and is reused each time the view is
     * recreated.
     */
    var packageReceiver = ScreenEventReceiver(this, 9)

    /*-------------------- lifecycle --------------------*/

    override fun initData() {
        with(
            InterstitialAdManager(
                requireContext(),
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002",
                "ca-app-pub-0000000000000000/0000000003",
            ),
        ) {
            interstitialAdManager = this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent, so nothing is attached here; the fragment manager adds the
        // returned root to the container.
        val view = inflater.inflate(R.layout.fragment_user_app, null, false)
        val layout = view as ConstraintLayout
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.imgEmpty
        val imgEmpty = ViewBindings.findChildViewById<View>(view, R.id.imgEmpty) as ImageView?
        if (imgEmpty != null) {
            id = R.id.llClick
            val llClick = ViewBindings.findChildViewById<View>(view, R.id.llClick) as LinearLayout?
            if (llClick != null) {
                id = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as ProgressBar?
                if (progressBar != null) {
                    id = R.id.rcvUserApp
                    val rcvUserApp = ViewBindings.findChildViewById<View>(view, R.id.rcvUserApp) as RecyclerView?
                    if (rcvUserApp != null) {
                        id = R.id.tvCancel
                        val tvCancel = ViewBindings.findChildViewById<View>(view, R.id.tvCancel) as TextView?
                        if (tvCancel != null) {
                            id = R.id.tvUninstall
                            val tvUninstall = ViewBindings.findChildViewById<View>(view, R.id.tvUninstall) as TextView?
                            if (tvUninstall != null) {
                                binding = b_2(
                                    layout,
                                    layout,
                                    imgEmpty,
                                    llClick,
                                    progressBar,
                                    rcvUserApp,
                                    tvCancel,
                                    tvUninstall,
                                    9,
                                )
                                return binding.getRootLayout()
                            }
                        }
                    }
                }
            }
        }
        // Lookups stop at the first missing view, so only that view is named; getResourceName
        // gives the full package:type/entry form, for example one ending in id/progressBar.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        showBannerFrame()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second observer to the same view model.
        viewModel.userAppList.observe(viewLifecycleOwner, UserAppObserver(this))

        userAppAdapter = AppListAdapter(requireContext())
        with(binding.params as RecyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = userAppAdapter
        }

        with(userAppAdapter) {
            onItemClick = BooleanCallback { pkg ->
                startActivity(
                    Intent().apply {
                        // CLEAR_TOP finishes any activities above an existing instance of the
                        // target in the task instead of stacking another one.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        // The package name becomes the URI's scheme-specific part; for example,
                        // pkg com.example.app gives package:com.example.app, which selects the app
                        // whose details are shown.
                        data = Uri.parse("package:$pkg")
                    },
                )
            }
            onDeleteClick = BooleanCallback { pkg ->
                uninstallLauncher.launch(
                    Intent(Intent.ACTION_UNINSTALL_PACKAGE).apply {
                        data = Uri.parse("package:$pkg")
                        // Asks the uninstaller to send back a result code, which reaches the
                        // UserAppObserver registered with uninstallLauncher.
                        putExtra(Intent.EXTRA_RETURN_RESULT, true)
                    },
                )
            }
        }

        requireContext().registerReceiver(
            packageReceiver,
            IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                // Package broadcasts carry a package: data URI, so without this scheme the filter
                // would match none of them.
                addDataScheme("package")
            },
        )
    }

    override fun onDestroyView() {
        // Unregisters before the superclass tears down the view; calling this without a matching
        // registration throws IllegalArgumentException.
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroyView()
    }

    override fun initViews() {}

    companion object {
        const val REQUEST_CODE = 0
    }
}
