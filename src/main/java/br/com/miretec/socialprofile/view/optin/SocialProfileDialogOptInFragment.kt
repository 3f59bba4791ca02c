/*
 * Shows a bottom sheet dialog with a Compose participate card that lets the user opt in to the
 * social profile. A participate click sends a create action to the view model and then marks the
 * opt-in as enabled through the injected use case, while a dismiss click simply closes the sheet.
 * The view model's results and dismiss events are observed for the life of the view, and a
 * Dismissed state shows an error snackbar at the top. On start, the sheet is forced fully expanded
 * on a transparent container.
 */
package br.com.miretec.socialprofile.view.optin

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di.optin.ParticipateCard as participateCard
import br.com.miretec.R
import app.menu.providers.SetSocialProfileEnabledUseCase
import app.menu.providers.SocialProfileStatusUseCase
import feature.socialprofile.SocialProfileScreenListener
import social.profile.model.SocialProfile
import socialprofile.optin.SocialProfileOptinState
import socialprofile.optin.SocialProfileOptinViewAction
import socialprofile.optin.SocialProfileOptinViewModel
import ui.snackbar.SnackBarView
import ui.snackbar.SnackBarView.SnackBarType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * All dependencies come through the constructor and there is no no-arg constructor, so recreating
 * this fragment needs a factory that supplies them.
 */
class SocialProfileDialogOptInFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val feedSocialProfileNavigator: SocialProfileScreenListener,
    private val setSocialProfileOptInAsViewedUseCase: SetSocialProfileEnabledUseCase,
    private val getSocialProfileOptInAsViewedUseCase: SocialProfileStatusUseCase
) : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment and built lazily by the injected factory on first access.
     */
    private val viewModel: SocialProfileOptinViewModel by viewModels { viewModelProviderFactory }
    private var composeView: ComposeView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView = this
            setContent {
                // Clicks on the card are routed to this fragment's own handlers through method
                // references.
                participateCard(
                    title = getString(R.string.feed_social_profile_optin_title),
                    subtitle = getString(R.string.feed_social_profile_optin_subtitle),
                    onParticipateButtonClick = ::onOptInClick,
                    onDismissButtonClick = ::onDismissClick
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Forcing STATE_EXPANDED stops tall content from opening half-collapsed, and the
        // transparent background lets the card's own shape show through.
        dialog?.let { dialog ->
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.let { layout ->
                    BottomSheetBehavior.from(layout).also { it.state = BottomSheetBehavior.STATE_EXPANDED }
                    layout.setBackgroundResource(android.R.color.transparent)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation starts here because viewLifecycleOwner is only available once the view
        // exists.
        observeViewState()
    }

    private fun observeViewState() {
        viewModel.viewState.apply {
            // Binding to viewLifecycleOwner removes these observers when the view is destroyed, so
            // a recreated view does not stack duplicates.
            results.observe(viewLifecycleOwner) {
                handleSocialProfile(it)
            }
            dismissEvents.observe(viewLifecycleOwner) {
                onDismissEvent(it)
            }
        }
    }

    private fun handleSocialProfile(socialProfile: SocialProfile) {
        socialProfile.copy()
    }

    private fun onDismissEvent(optinState: SocialProfileOptinState) {
        // Only Dismissed produces feedback, and every other state is ignored.
        when (optinState) {
            is SocialProfileOptinState.Dismissed -> showCreateProfileError()
            else -> Unit
        }
    }

    private fun showCreateProfileError(){
        val message = getString(R.string.social_profile_create_profile_error)
        showSnackBar(message, SnackBarType.ERROR)
    }

    private fun showSnackBar(message: String, type: SnackBarType) {
        SnackBarView.show(
            requireContext(),
            message,
            view,
            absoluteGravity = Gravity.TOP,
            type = type
        )
    }

    private fun onOptInClick() {
        // setOptInEnabled runs right after the dispatch and does not depend on any result the view
        // model later emits.
        viewModel.dispatchViewAction(SocialProfileOptinViewAction.CreateSocialProfileOptin(""))
        setOptInEnabled(true)
    }

    private fun onDismissClick() {
        // Closes the sheet without recording anything through the use case.
        dismiss()
    }

    private fun setOptInEnabled(isEnabled: Boolean) {
        setSocialProfileOptInAsViewedUseCase.setEnabled(isEnabled)
    }
}
