/*
 * Shows the list of components for one order and keeps it current through LanlaDexViewModel. Once
 * the view exists, the fragment asks the view model for components using the order id from its
 * arguments. The view model publishes UI models, which the Compose content observes and renders.
 * Actions raised by a rendered component go straight to the help action dispatcher. Pausing
 * cancels polling, and the pollingCancelled flag makes the next resume request components again.
 */
package br.com.miretec.waiting.platform.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.order.help.HelpActionDispatcher
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import designsystem.AppSpacing
import validation.fragmentArgs
import navigation.FeatureToggle
import navigation.Navigator2
import screen.ScreenState
import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers
import app.waiting.di.LanlaDexArgs
import app.waiting.di.LanlaDexViewAction
import app.waiting.di.LanlaDexViewModel

/**
 * The constructor takes arguments, so a custom FragmentFactory must create this fragment.
 */
class LanlaDexFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator2, private val lanlaDexActionNavigator: HelpActionDispatcher
) : Fragment(),
    FeatureToggle by BackNavigationHandler(navigator),
    ScreenState by NavigatorCallbacks(navigator),
    BackHandler by BackHandlers {

    private val viewModel: LanlaDexViewModel by viewModels { viewModelProviderFactory }

    private val args: LanlaDexArgs by fragmentArgs()

    /**
     * Set on pause so that the next resume reloads. It is cleared before every load, so each
     * visible session sends only one request.
     */
    private var pollingCancelled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Recomposes the list whenever the view model publishes new models.
            val uiModels by viewModel.uiModels.collectAsState()

            Column(
                modifier = Modifier.padding(
                    start = AppSpacing.horizontal,
                    top = AppSpacing.screenPadding,
                    end = AppSpacing.horizontal,
                )
            ) {
                LazyColumn {
                    items(uiModels) {
                        // Draws a divider above every item, including the first.
                        Divider(modifier = Modifier.padding(top = AppSpacing.vertical, bottom = AppSpacing.vertical))
                        // Each entry pairs a component with its own model, and the component
                        // forwards user actions through this callback.
                        it.uiComponent.render(it.uiModel) { action ->
                            lanlaDexActionNavigator.dispatch(
                                action
                            )
                        }
                    }
                }
            }

        }
    }


    /**
     * Polling stops whenever the screen leaves the foreground, and components are requested again
     * on resume when the view was kept.
     */
    override fun onPause() {
        super.onPause()
        viewModel.dispatchViewAction(LanlaDexViewAction.CancelPolling)
        pollingCancelled = true
    }

    override fun onResume() {
        super.onResume()
        // On first start, onViewCreated has already loaded and cleared the flag, so this skips the
        // load. After a pause, the flag is true and the components load again.
        if (pollingCancelled) {
            pollingCancelled = false
            loadComponents()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pollingCancelled = false
        loadComponents()
    }

    private fun loadComponents() {
        viewModel.dispatchViewAction(LanlaDexViewAction.GetComponents(orderId = args.orderId))
    }
}
