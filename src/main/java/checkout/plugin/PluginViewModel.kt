package checkout.plugin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import app.cart.CartModel
import app.core.livedata.ViewActionEvent

/**
 * Base class for ViewModels used in checkout plugins.
 * Provides:
 *   - Cart state propagation → mapped UI model
 *   - A mapping hook that transforms cart state into a plugin-specific UI model
 *   - Visibility state
 */
abstract class PluginViewModel<VIEW_ACTION, UI_MODEL>(
    isInitiallyVisible: Boolean,
    private val uiModelMapper: PluginFactory<UI_MODEL>,
    private val pluginContext: PluginContext,
) {

    // Private mutable cart state
    private val currentCartState = MutableLiveData<CartModel?>()

    // Public LiveData output for UI models
    val uiModel: LiveData<UI_MODEL> =
        Transformations.map(currentCartState) { cart ->
            // Map cart and plugin context to the UI model
            uiModelMapper.create(cart, pluginContext)
        }
            // Ensure no duplicate emissions
            .distinctUntilChanged()

    // Events sent to the View
    val viewActions = ViewActionEvent<VIEW_ACTION>()

    // Visibility state: observed by the View to show/hide the plugin
    open val visibility: LiveData<Boolean> = MutableLiveData(isInitiallyVisible)


    /** Called externally when cart state updates. */
    fun updateCart(cart: CartModel?) {
        // Setting the value replays through the mapper, so each call produces a mapped UI model.
        // Observers only see it if it differs from the last one, because distinctUntilChanged
        // drops equal results. This is a main-thread setter, so background callers must switch
        // threads first.
        currentCartState.value = cart
    }
}
