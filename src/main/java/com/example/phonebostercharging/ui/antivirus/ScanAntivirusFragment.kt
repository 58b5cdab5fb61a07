/*
 * Shows the antivirus scan screen and hands its scan flow to AntivirusViewModel. In onCreate,
 * before any view exists, the fragment asks the view model to load the antivirus app data and the
 * list of all apps. Once the view exists, it colors the status bar, sets up the toolbar and
 * observes three LiveData values tied to the view's lifecycle. Of the scan states, only IDLE does
 * anything here: it starts the scan animation. The toolbar arrow and the system back button both
 * pop this fragment off the parent back stack.
 */
package com.example.phonebostercharging.ui.antivirus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.example.phonebostercharging.base.fragment.BaseFragment
import com.neko.charging.booster.pro.R
import com.neko.charging.booster.pro.databinding.FragmentScanVirusBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScanAntivirusFragment : BaseFragment() {
    /**
     * The view model is built lazily from the factory the first time it is read, which is the load
     * in onCreate.
     */
    val viewModel: AntivirusViewModel by viewModels { AntivirusViewModel.factory(this) }
    /**
     * Set in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentScanVirusBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These loads run in onCreate rather than onViewCreated, so coming back from the back
        // stack, which rebuilds only the view, does not start them again.
        viewModel.getAppAntivirus()
        viewModel.getAllApp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanVirusBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The color is set on the activity's window, so it stays after this fragment is popped
        // unless other code changes it.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.status_bar_virus)
        binding.toolbar.ivBack.setImageResource(R.drawable.ic_back)
        binding.toolbar.tvTitle.text = requireContext().resources.getString(R.string.antivirus)
        binding.toolbar.ivBack.setOnClickListener { parentFragmentManager.popBackStack() }
        // Keeps appAntivirusResult observed while the view is started; each value is ignored.
        viewModel.appAntivirusResult.observe(viewLifecycleOwner, Observer { /* No Operation */ })
        // Each branch covers one AntivirusState value, and every branch except IDLE is left empty.
        viewModel.scanState.observe(viewLifecycleOwner, Observer { value ->
            when (value) {
                AntivirusState.IDLE -> {
                    binding.antivirusScanView.setStartScanAnimation()
                }
                AntivirusState.PROGRESS -> {
                    /* No Operation */
                }
                AntivirusState.RESULT -> {
                    /* No Operation */
                }
                AntivirusState.UNINSTALL -> { /* No Operation */
                }
                AntivirusState.CLEAR -> { /* No Operation */
                }
                AntivirusState.COMPLETE -> { /* No Operation */
                }
            }
        })
        // The scan runs while isFinished is false and hands its result on once it is true.
        viewModel.isFinished.observe(viewLifecycleOwner, ScanAntivirusObserver(this, 0))
        // A second observer, built with 1 instead of 0, is registered on the same LiveData, so
        // every change to isFinished reaches both.
        viewModel.isFinished.observe(viewLifecycleOwner, ScanAntivirusObserver(this, 1))
        // The callback is bound to the view's lifecycle, so it is removed when the view is
        // destroyed, and while it is active it replaces the activity's default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun initData() {

    }
}
