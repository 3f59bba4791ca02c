/*
 * Turns the launching intent into a DeepLink through the injected mapper, then either opens
 * HomeActivity at once or passes the link to the view model and waits for a navigation event.
 * Auth-code links go only to the view model's OTP handler. Custom-base-URL links go to the view
 * model and also open home straight away. Any other result, including null, opens home directly.
 * Every route starts HomeActivity carrying this intent's data URI, then finishes this activity
 * with no transition animation.
 */
package br.com.miretec.app.core.deeplink.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base3.BaseActivity
import br.com.miretec.activity.HomeActivity
import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.Bugsnag
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLinkRequest
import dependencies.HasActivityDependencies
import app.deeplink.events.DeepLinkEventHost
import javax.inject.Inject
import mapping.Mapper
import app.ui.asExhaustive
import deeplink.viewmodel.DeepLinkViewModel

class DeepLinkActivity : BaseActivity(), HasActivityDependencies {

    private val viewModel: DeepLinkViewModel by lazy {
        getViewModel(DeepLinkViewModel::class.java)
    }

    @Inject
    lateinit var deepLinkMapper: Mapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        handleDeepLink(savedInstanceState)
    }

    private fun observeViewModel() {
        viewModel.uiState.events.observe(this, { handleAction(it) })
    }

    /**
     * Passing 0, 0 right after finish() turns off the exit animation, so this screen closes
     * without any visible transition.
     */
    private fun closeActivity() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Reached only through the uiState events observer, so this runs after the view model has
     * handled an auth-code link.
     */
    private fun handleAction(event: DeepLinkEventHost.NavigationEvent) {
        when (event) {
            is DeepLinkEventHost.NavigationEvent.DeepLinkCleared -> routeIfTaskRoot(event.deepLink)
            is DeepLinkEventHost.NavigationEvent.DismissEvent -> closeActivity()
            is DeepLinkEventHost.NavigationEvent.DeepLinkEvent -> launchDirect(event.deepLink)
        }.asExhaustive()
    }

    private fun launchHome(deepLink: DeepLink?) {
        // Only when this activity is the task root does the new intent also copy every extra from
        // the incoming intent. Otherwise it carries just the data URI and the DeepLink.
        val intent = if (isTaskRoot) {
            HomeActivity.createIntent(this, isTaskRoot, deepLink).apply {
                data = this@DeepLinkActivity.intent.data
                putExtras(this@DeepLinkActivity.intent)
            }
        } else {
            HomeActivity.createIntent(this, isTaskRoot, deepLink).apply {
                data = this@DeepLinkActivity.intent.data
            }
        }

        // Inside this function, `intent` is the local HomeActivity intent, not the activity's own.
        // Its data was copied from the incoming intent, so the breadcrumb logs the same URI.
        Bugsnag.leaveBreadcrumb(
            "DeepLink Received",
            mapOf("URI" to intent.dataString),
            BreadcrumbType.LOG
        )

        startAndFinish(intent)
    }

    /**
     * When this activity is not the task root, a cleared link starts nothing and does not finish
     * this activity.
     */
    private fun routeIfTaskRoot(deepLink: DeepLink.DeepLinkAuthCode?) {
        if (isTaskRoot) {
            launchHome(deepLink)
        }
    }

    private fun launchDirect(deepLink: DeepLink.DeepLinkAuthCode) {
        HomeActivity.createIntent(this, isTaskRoot, deepLink).apply {
            data = this@DeepLinkActivity.intent.data
            startAndFinish(this)
        }
    }

    private fun startAndFinish(intent: Intent) {
        startActivity(intent)
        closeActivity()
    }

    fun handleDeepLink(bundle: Bundle?) {
        val deepLink = deepLinkMapper.convert(DeepLinkRequest(intent = intent))

        // For an auth code, navigation waits for the view model to emit an event. The other two
        // branches launch home immediately.
        when(deepLink) {
            is DeepLink.DeepLinkAuthCode -> viewModel.onOTPDeepLinkReceived(deepLink)
            is DeepLink.DeepLinkCustomBaseUrls -> {
                viewModel.handleDeepLink(deepLink)
                launchHome(deepLink)
            }
            else -> launchHome(deepLink)
        }
    }

    companion object {
        fun createIntent(context: Context, extras: Bundle): Intent {
            return Intent(context, DeepLinkActivity::class.java).apply {
                putExtras(extras)
            }
        }
    }
}
