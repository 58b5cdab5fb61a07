/*
 * Runs the antivirus screen: it sets up the toolbar, plays an endless fade on the loading label,
 * and hands the app list from its arguments to the view model to kill their running processes. The
 * view model's isFinished flag tracks that work. A listener on the Lottie animation reacts to the
 * animation ending. Ad managers are built in the base-class hooks initData and initViews. The
 * toolbar button and the system back button both navigate up. onDestroyView stops the fade.
 */
package com.example.phonebostercharging.ui.antivirus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.phonebostercharging.base.fragment.BaseFragment
import com.example.phonebostercharging.model.MyApplicationInfoList
import com.melrovik.libads.InterstitialAdManager
import com.melrovik.libads.NativeAdsManager
import com.neko.charging.booster.pro.R
import com.neko.charging.booster.pro.databinding.FragmentAntivirusBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AntivirusFragment : BaseFragment() {
    private lateinit var binding: FragmentAntivirusBinding
    val viewModel: AntivirusViewModel by viewModels { AntivirusViewModel.factory(this) }
    /**
     * Read lazily on first use, so the fragment's arguments must already be set by then; it is
     * null when there are no arguments or nothing is stored under ARG_PROCESS.
     */
    private val argument by lazy { arguments?.getParcelable<MyApplicationInfoList>(ARG_PROCESS) }
    private var scanLoadingAnimation: YoYo.YoYoString? = null

    companion object {
        private const val ARG_PROCESS = "arg"

        @JvmField
        val position = 0
    }

    override fun initData() {
        interstitialAdManager = InterstitialAdManager(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000001",
            "ca-app-pub-0000000000000000/0000000002",
            "ca-app-pub-0000000000000000/0000000003"
        )
    }

    override fun initViews() {
        preloadNativeAd(
            NativeAdsManager(
                requireContext(),
                "ca-app-pub-0000000000000000/0000000004",
                "ca-app-pub-0000000000000000/0000000005",
                "ca-app-pub-0000000000000000/0000000006"
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, so the root view's layout params come only from the
        // layout file.
        binding = FragmentAntivirusBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvTitle.text = requireContext().resources.getString(R.string.antivirus)
        binding.toolbar.ibDrawableLeft.setOnClickListener {
            findNavController().navigateUp()
        }
        // A repeat count of -1 keeps the fade running until onDestroyView stops it.
        scanLoadingAnimation = YoYo.with(Techniques.FadeOut).repeat(-1)
            .playOn(binding.tvResolveLoading)

        // An empty list stands in when the argument is missing, so the view model still runs and
        // still sets isFinished once the repository returns.
        val apps = argument ?: MyApplicationInfoList()
        viewModel.killAppRunningProcess(apps)

        binding.lottieResolve.addAnimatorListener(AntivirusAnimatorListener(this))
        binding.toolbar.ibDrawableLeft.setOnClickListener {
            findNavController().navigateUp()
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // passing true enables it at once, so it takes over the back press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })

    }

    override fun onDestroyView() {
        // Stopped before super so the endless fade no longer runs on a view being torn down;
        // clearing the field drops the reference to that view.
        scanLoadingAnimation?.stop()
        scanLoadingAnimation = null
        super.onDestroyView()
    }
}
