/*
 * Hosts a Compose referral screen inside a fragment and carries out the share side effects for it.
 * The view model's state picks a loading indicator, a retry error or one of two success layouts.
 * Each layout's callbacks send a ShareAction to the view model. The fragment observes viewActions
 * and turns each action into a chooser intent, a direct app share or a clipboard write.
 * onViewCreated sends the idle action and then starts observing. onResume reports the access point
 * that createArguments stored in the arguments Bundle.
 */
package br.com.miretec.mgm.view

import app.gateway.factory.EntryPointType as ReferralAccessPoint
import share.action.ShareAction
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import app.dialog.LoadingIndicator
import app.dialog.RetryError
import navigation.FeatureToggle
import mgm.R
import navigation.Navigator2
import screen.ScreenState
import app.memberget.di.CodeScreen
import app.memberget.di.buildShareContent
import app.referral.ReferralState
import app.catalog.di.MemberGetMemberViewModel

class MemberGetMemberFragment(
    private val navigator: Navigator2,
    private val viewModelProviderFactory: ViewModelProvider.Factory
) : Fragment(),
    ScreenState by NavigatorCallbacks(navigator),
    FeatureToggle by BackNavigationHandler(navigator) {

    /**
     * Read once, on first use. It falls back to USER_AREA when there are no arguments or the
     * stored value is not a ReferralAccessPoint. The key must match the one used in
     * createArguments.
     */
    private val accessPoint: ReferralAccessPoint by lazy {
        val bundle = arguments
        bundle?.getSerializable("EXTRA_ACCESS_POINT") as? ReferralAccessPoint ?: ReferralAccessPoint.USER_AREA
    }

    /**
     * Scoped to this fragment and built by the injected factory, so it survives configuration
     * changes.
     */
    private val viewModel by viewModels<MemberGetMemberViewModel> { viewModelProviderFactory }

    @Composable
    private fun renderLinks(state: ReferralState.Success) {
        // Layout used when isNewMgmScreenEnabled is false. The terms link opens in a Custom Tab.
        // Copy and share go to the view model instead of acting here, so their effect only happens
        // in observeViewActions.
        CodeScreen(
            state = state,
            onBackButtonClick = ::goBack,
            onSeeTermsClick = {
                with(CustomTabsIntent.Builder().build()) {
                    launchUrl(requireContext(), Uri.parse(state.mgmTermsInfo.url))
                }
            },
            onCopyCodeClick = {
                viewModel.dispatchViewAction(ShareAction.ShareCodeAction(it))
            },
            onShareCodeClick = {
                viewModel.dispatchViewAction(ShareAction.ShareTextAction(it))
            }
        )
    }

    @Composable
    private fun renderSocialNetworks(state: ReferralState.Success) {
        // Only offer social networks whose app is installed on the device
        val newState = state.socialNetworks.filter { isAppInstalled(it.appPackage) }
        // The filtered list replaces socialNetworks in a copy of the state. Because the filter
        // runs during composition, the package lookups repeat on each recomposition.
        buildShareContent(
            state = state.copy(socialNetworks = newState),
            onBackButtonClick = ::goBack,
            onSeeTermsClick = {
                with(CustomTabsIntent.Builder().build()) {
                    launchUrl(requireContext(), Uri.parse(state.mgmTermsInfo.url))
                }
            },
            onCopyCodeClick = {
                viewModel.dispatchViewAction(ShareAction.ShareCodeAction(it))
            },
            onShareMoreClick = {
                viewModel.dispatchViewAction(ShareAction.ShareTextAction(it))
            },
            onSocialClick = { socialNetwork, shareText ->
                viewModel.dispatchViewAction(ShareAction.ShareNetworkAction(socialNetwork, shareText))
            }
        )
    }

    private fun observeViewActions() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed. It
        // therefore can only start once a view exists, which is why it is called from
        // onViewCreated.
        viewModel.viewActions.observe(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is ShareAction.ShareTextAction -> {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, viewEvent.shareText)
                        type = "text/plain"
                    }

                    // Wraps the send intent in a chooser so the user picks the target app each
                    // time.
                    val shareIntent = Intent.createChooser(sendIntent, resources.getString(R.string.share_chooser_title))
                    startActivity(shareIntent)
                }
                is ShareAction.ShareNetworkAction -> {
                    shareViaApp(viewEvent.socialNetwork.appPackage, viewEvent.shareText)
                }
                is ShareAction.ShareCodeAction -> {
                    // Puts the referral code on the clipboard as plain text under the label
                    // shareCode.
                    val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("shareCode", viewEvent.code)
                    clipboard.setPrimaryClip(clip)
                }
                is ShareAction.AccessPointAction -> {
                }
                // Neither this action nor AccessPointAction causes a side effect in the fragment.
                ShareAction.IdleShareAction -> {
                }
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, so reaching true means
     * it was found. With no context, the safe call yields null without throwing, which also
     * returns true.
     */
    private fun isAppInstalled(appPackage: String): Boolean {
        return try {
            context?.packageManager?.getPackageInfo(appPackage, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun shareViaApp(appPackage: String, shareText: String) {
        // Sends the text only to the given package, skipping the chooser. It is reached only for
        // networks kept by the isAppInstalled filter.
        val sendIntent = Intent("android.intent.action.SEND").apply {
            type = "text/plain"
            setPackage(appPackage)
            putExtra(Intent.EXTRA_TEXT, shareText)
        }

        startActivity(sendIntent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Recomposes whenever the view model emits a new state.
                val viewState = viewModel.viewState.collectAsState().value

                when (viewState) {
                    ReferralState.ReferralUnavailable -> {
                        LoadingIndicator()
                    }
                    ReferralState.ReferralDisabled -> {
                        RetryError(tryAgainAction = { viewModel.dispatchViewAction(ShareAction.IdleShareAction) })
                    }
                    is ReferralState.Success -> {
                        // For example, isNewMgmScreenEnabled set to true shows the social-network
                        // layout; false shows the links layout.
                        if (viewState.isNewMgmScreenEnabled) renderSocialNetworks(viewState) else renderLinks(
                            viewState
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from a share chooser, so the access point is
        // reported again each time.
        viewModel.dispatchViewAction(ShareAction.AccessPointAction(accessPoint.value))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent before the observer is attached.
        viewModel.dispatchViewAction(ShareAction.IdleShareAction)

        observeViewActions()
    }

    companion object ArgsFactory {
        /**
         * Stores the access point under the same key that the lazy accessPoint property reads.
         */
        fun createArguments(accessPoint: ReferralAccessPoint) = Bundle().apply {
            putSerializable("EXTRA_ACCESS_POINT", accessPoint)
        }
    }
}
