/*
 * Shows the subscription success screen and sends both its on-screen back button and isEnabled2
 * through the view model's onBackPressed. The view model then emits a one-shot
 * BackToPreviousFragment action. The fragment observes that action and clears the "PLUS_STACK"
 * back stack through deck. In onCreateView the binding is inflated and the toolbar is padded below
 * the status bar, with its back button made invisible, its divider hidden and the plus title set.
 */
package br.com.miretec.plus.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.PlusSubscriptionSuccessFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.plus.viewmodel.PlusSubscriptionSuccessViewModel
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.setInvisible

class PlusSubscriptionSuccessFragment : BaseFragment() {

    /**
     * Nullable because it only exists once onCreateView has inflated the layout, and the root is
     * returned through it.
     */
    private var binding: PlusSubscriptionSuccessFragmentBinding? = null

    /**
     * Resolved on first access, which is when the click listener or the observer in onCreateView
     * first touches it.
     */
    private val viewModel: PlusSubscriptionSuccessViewModel by lazy {
        getViewModel(PlusSubscriptionSuccessViewModel::class.java)
    }

    companion object {
        fun newInstance(): PlusSubscriptionSuccessFragment = PlusSubscriptionSuccessFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PlusSubscriptionSuccessFragmentBinding.inflate(inflater, container, false).apply {
            with(toolbar) {
                this.container.addPaddingTop(this@PlusSubscriptionSuccessFragment.statusBarHeightOverCard())
                backButton.setInvisible()
                divider.hide()
                title.setText(R.string.plus_toolbar_title)
            }

            buttonBack.setOnClickListener {
                viewModel.onBackPressed()
            }
        }
        observeChangesInViewModel()
        return binding?.root
    }

    private fun observeChangesInViewModel() {
        // The observer is tied to the fragment's lifecycle rather than the view's. If onCreateView
        // runs again on the same instance, a new observer would be added without this removal, and
        // one action would clear the back stack several times.
        viewModel.action().removeObservers(this)
        viewModel.action().observe(this, Observer {
            when (it) {
                is PlusSubscriptionSuccessViewModel.Action.BackToPreviousFragment -> deck.clearBackStack(this@PlusSubscriptionSuccessFragment, "PLUS_STACK")
            }
        })
    }

    /**
     * Uses the same path as the on-screen button, so both end in the same back-stack clear, and
     * always returns true.
     */
    override fun isEnabled2(): Boolean {
        viewModel.onBackPressed()
        return true
    }
}
