/*
 * Shows a social profile screen by putting Compose content and a card stack into a view-bound
 * layout. Each user action becomes a ViewAction sent to a fragment-scoped view model. The view
 * model's backEvents and followEvents streams then drive navigation. The initial load is sent in
 * onCreate, before any view exists, while the UI and observers are set up in onViewCreated each
 * time the view is created.
 */
package br.com.miretec.socialprofile.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.catalog.context.CardStackConfig
import app.catalog.context.buildCardStack
import databinding.nortevan.BeAPartnerBinding as FragmentSocialProfileBinding
import navigation.FeatureToggle
import navigation.Navigator2
import app.injection.pipeline.SocialProfileViewModel
import app.injection.pipeline.ViewAction
import app.profile.ProfileContent
import res.LayoutIds
import feature.socialprofile.SocialProfileScreenArgs
import feature.socialprofile.SocialProfileScreenListener
import app.restaurant.menu.DialogCallbacks
import validation.fragmentArgs

/**
 * All dependencies arrive through the constructor, so the host must create this fragment through a
 * FragmentFactory that can supply them, including when the system recreates it.
 */
class SocialProfileFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val cardStackConfig: CardStackConfig,
    private val navigator: Navigator2,
    private val feedSocialProfileNavigator: SocialProfileScreenListener,
) : Fragment(LayoutIds.fragmentSocialProfile), FeatureToggle,
    DialogCallbacks by DialogCallbacks.Default {

    /**
     * The binding is tied to the view lifecycle, so it may be read only between onViewCreated and
     * the view's destruction.
     */
    private val binding by viewBinding(FragmentSocialProfileBinding::bind)

    private val socialProfileScreenArgs by fragmentArgs<SocialProfileScreenArgs>()
    /**
     * The injected factory builds the view model, which outlives view recreation within this
     * fragment.
     */
    private val viewModel by viewModels<SocialProfileViewModel> { viewModelProviderFactory }
    /**
     * The adapter is built once per fragment instance and routes card callbacks to the view model.
     */
    private val cardStackAdapter by lazy {
        buildCardStack {
            setCardStackConfig { cardStackConfig }
            setDelegate { viewModel }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sending Init here means a view rebuilt from the back stack does not reload, but a
        // recreated fragment sends Init again.
        dispatchInitialLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
        observeViewModel()
    }

    private fun setupContent() {
        // Binding observers follow the view lifecycle, so they stop with the view rather than the
        // fragment.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.composeView.setContent {
            ProfileContent(
                viewState = viewModel.viewState,
                isUserMe = socialProfileScreenArgs.isProfileOwner,
                onInputTextTyped = { this.onInputTextTyped(it) },
                onBackButtonClick = { this.onBackButtonPressed() },
                shareAction = { this.onShareClicked() },
                onFollowButtonClick = { this.onFollowButtonClicked() },
                onTextInputEnterClick = { this.onTextInputEnterClick() },
            )
        }

        bindViews()
    }

    private fun bindViews() {
        bindRecyclerView()
    }

    private fun bindRecyclerView() {
        val rv = binding.recyclerView
        // The same lazily built adapter is attached again to each newly created recycler view.
        cardStackAdapter.attachRecyclerView(rv)
    }

    private fun observeViewModel() {
        with(viewModel.viewState) {
            // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
            // registering them again in each onViewCreated does not duplicate them.
            backEvents.observe(viewLifecycleOwner, { navigateToFeed() })
            followEvents.observe(viewLifecycleOwner, { onBackPressed() })
        }
    }

    private fun navigateToFeed() {
        feedSocialProfileNavigator.showFeedSocialProfileScreen(
            false,
            viewModel.viewState.searchText.value
        )
    }

    private fun onBackButtonPressed() {
        navigator.canGoBack()
    }

    private fun dispatchInitialLoad() {
        viewModel.dispatchViewAction(
            ViewAction.Init(
                socialProfileScreenArgs.isProfileOwner,
                socialProfileScreenArgs.username
            )
        )
    }

    private fun onFollowButtonClicked() {
        viewModel.dispatchViewAction(ViewAction.FollowClick)
    }

    private fun onInputTextTyped(text: String) {
        viewModel.dispatchViewAction(ViewAction.OnTextTyped(text))
    }

    private fun onShareClicked() {
    }

    private fun onTextInputEnterClick() {
        // Enter sends Dismiss, since each keystroke has already reached the view model through
        // OnTextTyped.
        viewModel.dispatchViewAction(ViewAction.Dismiss)
    }

    fun onBackPressed(): Boolean = navigator.canGoBack()

    // The host asks its screens through FeatureToggle whether they take the back press.
    override fun isEnabled2(): Boolean = onBackPressed()
}
