package br.com.miretec.authentication.internal.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.authentication.di.AuthenticationComponentHolder
import app.authentication.di.AuthenticationDependencies
import app.ui.binding13.InformationViewBinding
import br.com.miretec.R
import br.com.miretec.authentication.internal.statemachine.BaseFragmentState
import injection.dependencies
import screenstate.ScreenState

/**
 * Tells the user that the account's access is blocked. Its button, like back, closes the sign-in
 * flow: it posts Collapsed.CollapsedDefault, the intention that the flows' graphs lead from the
 * blocked screen to their end.
 */
internal class AccountAccessBlockedFragment :
    BaseFragmentState<ScreenState>(null, ScreenState.Inactive) {

    private var binding: InformationViewBinding? = null

    override fun onAttach(context: Context) {
        AuthenticationComponentHolder
            .getOrCreate(requireContext().applicationContext.dependencies<AuthenticationDependencies>())
            .injectAccountAccessBlocked(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) { close() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = InformationViewBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.infoView?.apply {
            title = getString(R.string.account_access_blocked_title)
            subtitle = getString(R.string.account_access_blocked_message)
            primaryButtonMessage = getString(R.string.account_access_blocked_button)
            onPrimaryButtonClick = { close() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun close() {
        coordinator.postIntention(ScreenState.Collapsed.CollapsedDefault, this)
    }

    companion object {
        fun newInstance() = AccountAccessBlockedFragment()
    }
}
