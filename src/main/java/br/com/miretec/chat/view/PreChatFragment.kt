/*
 * Shows the pre-chat screen. onCreateView inflates the binding, pads the toolbar for the status
 * bar, wires the toolbar clicks and then subscribes to PreChatViewModel. The view model is created
 * lazily on first access, which is no later than the first click or observer callback. Observers
 * are bound to viewLifecycleOwner, so they stop when the view is destroyed even while the fragment
 * itself lives on. An EndChat action is confirmed through a yes/no dialog before endChat runs.
 */
package br.com.miretec.chat.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.chat.viewmodel.PreChatViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.PreChatFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.help.data.UserInfo
import br.com.miretec.toolkit.addPaddingTop

class PreChatFragment : BaseFragment() {

    private val viewModel by lazy { getViewModel(PreChatViewModel::class.java) }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PreChatFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PreChatFragmentBinding.inflate(inflater, container, false)
        with(binding.toolbar) {
            // The explicit this is needed because the container parameter of onCreateView would
            // otherwise shadow the toolbar's container.
            this.container.addPaddingTop(statusBarHeightOverCard())
            space.setOnClickListener { viewModel.endChat() }
            backButton.setOnClickListener { deck.goBack(this@PreChatFragment) }
        }
        observeChanges()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the hidden action card and light status bar are applied again
        // whenever this layer returns to the foreground.
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
        deck.setLightStatusBarForLayer(this, true)
    }

    private fun observeChanges() {
        viewModel.userInfo.observe(viewLifecycleOwner, Observer<UserInfo> { userInfo ->
            if (userInfo != null) {
                handleChatInit(userInfo)
            }
        })

        viewModel.action().observe(viewLifecycleOwner, { action ->
            when (action) {
                PreChatViewModel.Action.OpenChat -> initChat()
                PreChatViewModel.Action.ResumeChat -> resumeChat()
                // If the fragment is no longer attached, context is null and no dialog is shown.
                PreChatViewModel.Action.EndChat -> context?.let {
                    AlertDialog.Builder(it)
                            .setMessage(R.string.cx_confirm_end_chat_question)
                            .setPositiveButton(R.string.yes) { _, _ -> endChat() }
                            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                            .show()
                }
            }
        })
    }

    private fun handleChatInit(userInfo: UserInfo) {

    }

    private fun buildOnGoingOrdersNoteString(userInfo: UserInfo): String? {
        return null
    }

    internal fun initChat() {

    }

    internal fun resumeChat() {

    }

    internal fun endChat() {

    }

    private fun sendEvent(userInfo: UserInfo) {

    }

    companion object {

        private const val LIMIT_HOUR_SHOW_ORDER = 24

        private const val EXTRA_DEEP_LINK_ACTION = "EXTRA_DEEP_LINK_ACTION"

        /**
         * Takes no arguments and sets none on the fragment.
         */
        fun newInstance(): PreChatFragment {
            return PreChatFragment()
        }
    }

}
