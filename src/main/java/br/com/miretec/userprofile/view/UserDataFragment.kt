/*
 * Shows the user-data section list and turns taps, a one-off deep-link mode and view-model actions
 * into calls on the injected navigator. onCreateView binds the view model's view state to the
 * layout. onViewCreated then dispatches the init action, wires the clicks, applies the deep-link
 * mode and only after that starts observing punchActions. The args' deepLinkType drives
 * applyScreenState and is set to null in onDestroyView.
 */
package br.com.miretec.userprofile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.auth.args.DeepLinkArgs
import app.auth.args.TwoFaMode
import app.binding5.SectionListBinding
import br.com.miretec.R
import app.userprofile.di.UserDataViewAction
import app.userprofile.di.UserDataViewModel
import app.userprofile.di.UserDataViewState
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import payment.navigation.EntryPoint
import payment.navigation.UserDataNavigator
import payment.navigation.UserProfileAction
import payment.navigation.VerificationTarget
import app.restaurant.menu.FragmentDelegate
import validation.ArgsProvider.Companion.provideArgs

class UserDataFragment : BaseFragment() {

    private val fragmentDelegate: FragmentDelegate = FragmentDelegate.Default

    @Inject
    lateinit var userProfileNavigator: UserDataNavigator

    /**
     * Inflated from the fragment's own layoutInflater, not the container given to onCreateView,
     * which returns its root.
     */
    private val binding by viewBinding { SectionListBinding.inflate(layoutInflater) }

    private val args: DeepLinkArgs by provideArgs()
    /**
     * Lazy, so the view model is first fetched in onCreateView when its viewState is bound.
     */
    private val viewModel: UserDataViewModel by lazy { getViewModel(UserDataViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.apply {
            // Using the view's lifecycle lets data binding stop observing the view state once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@UserDataFragment.viewModel.viewState)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the mode keeps a later view built on these same args from repeating the
        // deep-link navigation.
        args.deepLinkType = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dispatchViewAction(UserDataViewAction.InitAction(viewDestroyed))
        bindClickListeners()
        applyScreenState()
        observeViewEvents()
    }

    /**
     * Only dismisses through the navigator; the third section and the VoiceMode deep link both use
     * it.
     */
    private fun openEmailConfirmation(){
        userProfileNavigator.dismiss()
    }

    private fun navigateToTip(entryPoint: EntryPoint) {
        userProfileNavigator.showEntryPoint(entryPoint)
    }

    private fun navigateToHelp(){
        userProfileNavigator.showSummary(VerificationTarget.ProfileInfoDestination)
    }

    private fun navigate(action: UserProfileAction) {
        userProfileNavigator.showEditor(action)
    }

    private fun observeViewEvents() {
        // Tied to viewLifecycleOwner, so the observer is dropped with the view and each new view
        // registers its own.
        viewModel.viewState.punchActions.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state){
                    UserDataViewState.RalneVanState.AddRalneVanState -> {
                        navigate(UserProfileAction.RalneVanAction)
                    }
                    UserDataViewState.RalneVanState.RevalidateRalneVanState -> {
                        navigateToTip(EntryPoint.ProfileInfo)
                    }
                    else -> {
                        // no implementation
                    }
                }
            }
        )
    }

    private fun bindClickListeners() {
        binding.toolbar.apply {
            backButton.setOnClickListener { popCurrentFragment() }
            title.text = getString(R.string.user_data_title)
        }

        binding.thirdSection.setOnClickListener {
            openEmailConfirmation()
        }

        binding.firstSection.setOnClickListener {
            navigateToHelp()
        }
        binding.secondSection.setOnClickListener {
            navigate(UserProfileAction.ProfileInfoAction)
        }
        // Does not navigate itself: the view model handles ValidatePhoneAction, and any navigation
        // comes back through punchActions.
        binding.ralneVanBanner.setOnClickListener {
            viewModel.dispatchViewAction(UserDataViewAction.ValidatePhoneAction)
        }
    }

    /**
     * A null deepLinkType does nothing. For example, SmsMode opens the editor with DeeplinkAction
     * and EmailMode shows the Deeplink entry point.
     */
    private fun applyScreenState() = with(args) {
        deepLinkType?.let {
            when (it) {
                TwoFaMode.VoiceMode -> {
                    openEmailConfirmation()
                }
                TwoFaMode.SmsMode -> {
                    navigate(UserProfileAction.DeeplinkAction)
                }
                TwoFaMode.EmailMode -> {
                    navigateToTip(EntryPoint.Deeplink)
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    companion object {
        fun newInstance(args: DeepLinkArgs) = UserDataFragment().apply {
            arguments = Bundle().apply {
                // The args travel in the fragment's arguments Bundle under this fixed key, so
                // DeepLinkArgs must be Parcelable.
                putParcelable("ifood:fragment:arg", args)
            }
        }
    }

    /**
     * Back interception is decided entirely by fragmentDelegate, which is always the Default one
     * here.
     */
    override fun isEnabled2(): Boolean {
        return fragmentDelegate.shouldInterceptBack()
    }
}
