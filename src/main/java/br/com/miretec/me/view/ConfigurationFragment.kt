/*
 * Settings screen that wires five rows to view-model click handlers, then reacts to what the view
 * model publishes. Its view-model actions either open a side fragment on the navigation layer or
 * go back. Its login state shows or hides the account rows. onCreateView must assign the binding
 * before the toolbar, component and observer setup run, since all three read it.
 */
package br.com.miretec.me.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.ConfigurationFragmentBinding
import br.com.miretec.deck.Layer
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.me.view.viewmodel.ConfigurationViewModel
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.receiveFocusAccessibility
import br.com.miretec.toolkit.show

class ConfigurationFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView, so any helper reading it before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConfigurationFragmentBinding

    /**
     * Resolved on first access, which happens in observeChangesInViewModel during view creation.
     */
    private val viewModel: ConfigurationViewModel by lazy { getViewModel(ConfigurationViewModel::class.java) }

    companion object {
        fun newInstance(): ConfigurationFragment {
            return ConfigurationFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the returned root is attached by the fragment framework,
        // not here.
        binding = ConfigurationFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        // Shifts the toolbar content down by the height returned from statusBarHeightOverCard, so
        // it clears the status bar drawn over the card.
        binding.toolbar?.container?.addPaddingTop(statusBarHeightOverCard())
        initializeToolbar()
        initializeComponents()
        observeChangesInViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than once, so the status bar and action card state is reapplied
        // each time this layer returns to the foreground.
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
    }

    private fun initializeToolbar() {
        binding.toolbar?.apply {
            backButton.setOnClickListener { fragmentManager?.popBackStack() }
            title.text = getString(R.string.configuration_title)
            subtitle.hide()
            divider.show()
        }

        // Posting defers the focus request until after onCreateView returns and the view is
        // attached.
        binding.toolbar?.backButton?.post {
            //Focus on back button by default
            binding.toolbar?.backButton?.receiveFocusAccessibility()
        }
    }

    private fun initializeComponents() {
        binding.edit?.apply {
            title.setText(R.string.configuration_edit_data)
            container.setOnClickListener { viewModel.onEditClick() }
        }

        binding.notifications?.apply {
            title.setText(R.string.configuration_notifications)
            container.setOnClickListener { viewModel.onNotificationsClick() }
        }

        binding.aboutVersion?.apply {
            title.setText(R.string.configuration_about_version)
            container.setOnClickListener { viewModel.onAboutVersionClick() }
        }

        // The arrow is hidden on this row and the leave row because the observer below opens no
        // side fragment for their clicks.
        binding.cleanHistory?.apply {
            title.setText(R.string.configuration_clean_history)
            container.setOnClickListener { viewModel.onCleanHistoryClick() }
            arrow.hide()
        }

        binding.leave?.apply {
            title.setText(R.string.configuration_leave)
            container.setOnClickListener { viewModel.onLogoutClick() }
            arrow.hide()
        }
    }

    private fun observeChangesInViewModel() {
        // Observing with the view lifecycle as owner ties the subscription to the fragment's view,
        // so the observers of a destroyed view are removed before a recreated view adds its own.
        viewModel.action.observe(viewLifecycleOwner, Observer {
            // Used as a statement, so an action not matched here, or a null value, is ignored.
            when (it) {
                is ConfigurationViewModel.Action.Edit -> {
                    deck.showSideFragment(Layer.NAVIGATION, EditAccountFragment.newInstance())
                }

                is ConfigurationViewModel.Action.Notifications -> {
                    deck.showSideFragment(Layer.NAVIGATION, NotificationFragment.newInstance())
                }

                is ConfigurationViewModel.Action.AboutVersion -> {
                    deck.showSideFragment(Layer.NAVIGATION, AboutVersionFragment.newInstance())
                }

                is ConfigurationViewModel.Action.Logout -> {
                    // Logout leaves this screen through the deck instead of opening another
                    // fragment.
                    deck.goBack(this)
                }
            }
        })

        viewModel.isLogged.observe(viewLifecycleOwner, Observer {
            // A null value matches neither branch, so the rows keep their current visibility;
            // about version and clean history stay visible in both states.
            when (it) {
                true -> {
                    binding.edit?.root?.show()
                    binding.leave?.root?.show()
                    binding.notifications?.root?.show()
                }

                false -> {
                    binding.edit?.root?.hide()
                    binding.leave?.root?.hide()
                    binding.notifications?.root?.hide()
                }
            }
        })
    }
}
