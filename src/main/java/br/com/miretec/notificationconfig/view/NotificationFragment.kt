/*
 * Shows a screen of four switches for push, email, WhatsApp and SMS notification opt-ins. Once the
 * view exists, setupViews fills the header and observeChangesInViewModel subscribes to the
 * view-model's opt-ins stream. Each emitted Resource goes to handleViewState, which switches
 * between the loading view and the scroll view. When loading ends, it copies the view-model's
 * opt-in flags into the switches and then attaches their listeners. Each listener writes its new
 * state straight back through the matching view-model setter. The back button pops the parent
 * fragment manager's back stack.
 */
package br.com.miretec.notificationconfig.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.notificationconfig.R
import databinding2.ViewBinding as NotificationFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import fragmentdelegate.FragmentDelegate
import app.ui.attrs.setTopPadding
import app.mapper.di.NotificationPreferencesViewModel

class NotificationFragment : BaseFragment() {

    /**
     * The binding is built from the fragment's own layoutInflater; onCreateView ignores its
     * inflater and container and returns this binding's root.
     */
    private val binding: NotificationFragmentBinding by viewBinding { NotificationFragmentBinding.inflate(layoutInflater) }

    /**
     * Created on first access, so the view-model is not looked up until the observer is set up in
     * onViewCreated.
     */
    private val viewModel: NotificationPreferencesViewModel by lazy {
        getViewModel(NotificationPreferencesViewModel::class.java)
    }

    /**
     * Toolbar and fullscreen answers are forwarded to this shared default delegate rather than
     * decided here.
     */
    private val delegate = FragmentDelegate.Default

    companion object {
        fun newInstance() = NotificationFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    fun hasToolbar(): Boolean = delegate.hasToolbar()

    fun isFullscreen(): Boolean = delegate.isFullscreen()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the light status bar is applied again after coming back from
        // another screen; it is skipped when no activity is attached.
        activity?.let { it.setLightStatusBar(true) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header is set up first, then the subscription whose states drive the loading view
        // and the switches.
        setupViews()
        observeChangesInViewModel()
    }

    private fun setupViews() {
        binding.switchItemView.apply {
            // Padding the header container by the status-bar height keeps its content below the
            // status bar.
            container.setTopPadding(this@NotificationFragment.getFragmentStatusBarHeight())
            backButton.setOnClickListener(::onNavigateUpClicked)
            title.text = getString(R.string.profile_title)
            subtitle.visibility = View.GONE
            divider.visibility = View.GONE
        }
    }

    private fun onNavigateUpClicked(v: View) {
        parentFragmentManager.popBackStack()
    }

    /**
     * A null resource, or any status besides the three handled, leaves the screen unchanged. Error
     * and success take the same steps: the loader hides and the switches show whatever flags the
     * view-model reports.
     */
    private fun handleViewState(resource: Resource<*>?){
        when(resource?.status) {
            Status.LOADING -> {
                binding.loadingView.visibility = View.VISIBLE
                binding.scrollView.visibility =  View.GONE
            }
            Status.ERROR -> {
                binding.loadingView.visibility =  View.GONE
                binding.scrollView.visibility = View.VISIBLE
                // On the first emission the switches are filled before setupSwitches attaches any
                // listener, so filling them does not call the view-model setters.
                binding.firstItemView.switchView.isChecked = viewModel.isPushOptIn()
                binding.iconView.switchView.isChecked = viewModel.isEmailOptIn()
                binding.fourthItemView.switchView.isChecked = viewModel.isWhatsappOptIn()
                binding.thirdItemView.switchView.isChecked = viewModel.isSmsOptIn()
                setupSwitches()
            }
            Status.SUCCESS -> {
                binding.loadingView.visibility =  View.GONE
                binding.scrollView.visibility = View.VISIBLE
                binding.firstItemView.switchView.isChecked = viewModel.isPushOptIn()
                binding.iconView.switchView.isChecked = viewModel.isEmailOptIn()
                binding.fourthItemView.switchView.isChecked = viewModel.isWhatsappOptIn()
                binding.thirdItemView.switchView.isChecked = viewModel.isSmsOptIn()
                setupSwitches()
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the binding is
     * not touched after that.
     */
    private fun observeChangesInViewModel(){
        viewModel.getOptIns().observe(viewLifecycleOwner){ handleViewState(it) }
    }


    /**
     * Row names do not follow label order: firstItemView is push, iconView email, thirdItemView
     * SMS and fourthItemView WhatsApp.
     */
    private fun setupSwitches() {
        binding.firstItemView.apply {
            textView.setText(R.string.profile_title_push)
            switchView.setOnCheckedChangeListener(::onPushSwitchChanged)
        }
        binding.iconView.apply {
            textView.setText(R.string.profile_description_email)
            switchView.setOnCheckedChangeListener(::onEmailSwitchChanged)
        }
        binding.fourthItemView.apply {
            textView.setText(R.string.profile_description_whatsapp)
            switchView.setOnCheckedChangeListener(::onWhatsappSwitchChanged)
        }
        binding.thirdItemView.apply {
            textView.setText(R.string.profile_description_sms)
            switchView.setOnCheckedChangeListener(::onSmsSwitchChanged)
        }
    }

    /**
     * Each handler ignores the button and forwards the new checked state unchanged to one
     * view-model setter.
     */
    private fun onSmsSwitchChanged(view: CompoundButton, opted: Boolean) {
        viewModel.setSmsOptIn(opted)
    }

    private fun onPushSwitchChanged(view: CompoundButton, opted: Boolean){
       viewModel.setPushOptIn(opted)
    }

    private fun onEmailSwitchChanged(view: CompoundButton, opted: Boolean) {
        viewModel.setEmailOptIn(opted)
    }

    private fun onWhatsappSwitchChanged(view: CompoundButton, opted: Boolean) {
       viewModel.setWhatsappOptIn(opted)
    }
}
