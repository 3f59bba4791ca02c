/*
 * Runs a PIN-based two-factor challenge behind a loading screen and reports the outcome to
 * AuthChallengeManager. onCreate registers a listener for the "TWO_FA_VALIDATE_PIN" result.
 * onViewCreated binds the layout, starts observing view-model events and sends Init. An Idle event
 * opens PIN entry through PinScreenNavigator. The PIN result becomes a ScreenState sent back to
 * the view model, whose finish event this fragment turns into a success flag for the coordinator.
 */
package br.com.miretec.authchallengemanager.view

import app.authchallenge.AuthChallengeManagerFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import validation.navArgs
import app.auth.AuthChallenge
import app.auth.AuthChallengeType
import databinding.loading.LoadingBinding
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import auth.challenge.AuthChallengeManager
import auth.challenge.AuthChallengeResult
import javax.inject.Inject
import app.screenstate.ScreenState
import app.pin.flow.PinScreenNavigator
import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers
import authchallenge2.AuthChallengeViewAction
import authchallenge2.AuthChallengeViewModel
import authchallenge2.AuthChallengeViewStateHolder.AuthChallengeEvent

class AuthChallengeManagerFragment : BaseFragment(), BackHandler by BackHandlers {

    @Inject
    lateinit var twoFaNavigator: PinScreenNavigator

    @Inject
    lateinit var authChallengeCoordinator: AuthChallengeManager

    private val args: AuthChallengeManagerFragmentArgs by navArgs()
    private val binding by viewBinding { LoadingBinding.inflate(layoutInflater) }

    private val viewModel: AuthChallengeViewModel by lazy {
        getViewModel(AuthChallengeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so the listener exists before PIN
        // entry is ever opened.
        setFragmentResultListener("TWO_FA_VALIDATE_PIN") { requestKey, bundle ->
            handleFragmentResult(requestKey, bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewLifecycle()
        observeState()
        // Init carries the nav args, this fragment and its navigation controller; when the base
        // class reports the view destroyed, Dismiss is sent instead.
        if (isViewDestroyed.not()) {
            viewModel.dispatchViewAction(AuthChallengeViewAction.Init(isViewDestroyed, args, this, navigationController))
        } else {
            viewModel.dispatchViewAction(AuthChallengeViewAction.Dismiss)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    private fun bindViewLifecycle() {
        // Ties the binding's observation to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun observeState() {
        viewModel.viewState.events.observe(viewLifecycleOwner, ::handleState)
    }

    private fun handleState(event: AuthChallengeEvent?) {
        when (event) {
            is AuthChallengeEvent.OnFinishAuthChallengeManager -> dispatchResult(event.authContextId, event.challengeResult)
            // Idle starts PIN entry for the context id from the nav args; every other event is
            // ignored.
            AuthChallengeEvent.Idle -> twoFaNavigator.showPinEntry(args.authContextId)
            else -> Unit
        }
    }

    /**
     * Success is true only for ScreenState.Idle; Loading, or any other state, reports false.
     */
    private fun dispatchResult(authContextId: String, challengeResult: ScreenState) =
        authChallengeCoordinator.finish(
            AuthChallengeResult(authContextId, challengeResult is ScreenState.Idle)
        )

    private fun handleFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            "TWO_FA_VALIDATE_PIN" -> dispatchPinResult(bundle)
        }
    }

    private fun dispatchPinResult(bundle: Bundle) {
        // Bundle.getBoolean returns false for a missing key, so an absent flag counts as failure
        // and maps to Loading.
        val challengeResult: ScreenState = if (bundle.getBoolean("IS_SUCCESSFUL")) ScreenState.Idle else ScreenState.Loading
        viewModel.dispatchViewAction(AuthChallengeViewAction.FinishAuthChallengeExecution(AuthChallenge(AuthChallengeType.TWO_FA_PIN), challengeResult))
    }
}
