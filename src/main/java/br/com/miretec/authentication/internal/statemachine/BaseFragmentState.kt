package br.com.miretec.authentication.internal.statemachine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import auth.viewaccess.AuthViewAccessPointUtil
import auth4.AuthViewAccessPoint
import javax.inject.Inject
import melvifen.IntentionHandler
import navigation.Navigator2

/**
 * Base of the authentication step screens: each step posts its intentions to the coordinator that
 * the router hands it through setCoordinator, and records its view access point when resumed.
 */
internal abstract class BaseFragmentState<I>(
    protected val viewAccessPoint: AuthViewAccessPoint? = null,
    protected val initialScreenState: I
) : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator2

    @Inject
    lateinit var authViewAccessPointUtil: AuthViewAccessPointUtil

    private var intentionHandler: IntentionHandler<I>? = null

    /**
     * Throws IllegalStateException until a router has called setCoordinator.
     */
    protected val coordinator: IntentionHandler<I>
        get() = checkNotNull(intentionHandler) { "No coordinator set on ${javaClass.simpleName}" }

    fun setCoordinator(coordinator: IntentionHandler<I>) {
        intentionHandler = coordinator
    }

    /**
     * Goes back a step: posts the screen's initial state (a back intention for the steps, which
     * start Inactive) to the coordinator and reports the press as handled.
     */
    open fun onBackPressed(): Boolean {
        coordinator.postIntention(initialScreenState, this)
        return true
    }

    fun <VM : ViewModel> getViewModel(modelClass: Class<VM>): VM =
        ViewModelProvider(this, viewModelFactory).get(modelClass)

    override fun onResume() {
        super.onResume()
        viewAccessPoint?.let { authViewAccessPointUtil.setViewAccessPoint(it) }
    }
}
