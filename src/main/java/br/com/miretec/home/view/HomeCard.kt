/*
 * A NAVIGATION-layer card that hosts a single child fragment in card_child_container. When its
 * view is created, it reuses the child saved in the bundle or creates a new HomeFragment. It
 * stores that child again when state is saved and passes unhandled back presses down to it.
 */
package br.com.miretec.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseCard
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.HomeCardBinding
import br.com.miretec.deck.Layer
import br.com.miretec.toolkit.SoftInputAdjustResizeFix

class HomeCard : BaseCard(Layer.NAVIGATION) {

    private lateinit var binding: HomeCardBinding

    override fun onCreateView(parent: ViewGroup, savedInstanceState: Bundle?) =
        HomeCardBinding.inflate(LayoutInflater.from(parent.context)).let {
            binding = it
            // activity!! throws if the card is not attached to an activity when its view is
            // created.
            SoftInputAdjustResizeFix(activity!!, it.root)

            val fragment =
                savedInstanceState?.let {
                    childFragmentManager.getFragment(it, KEY_FRAGMENT_SAVED_STATE)
                } ?: HomeFragment.newInstance()

            childFragmentManager.beginTransaction()
                .replace(R.id.card_child_container, fragment)
                .commit()
            return@let it.root
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        childFragmentManager.findFragmentById(R.id.card_child_container)
            ?.also { childFragmentManager.putFragment(outState, KEY_FRAGMENT_SAVED_STATE, it) }
    }

    /**
     * Returns true if either the base card or a child BaseFragment consumed the press. It returns
     * false when the child is missing or is not a BaseFragment.
     */
    override fun onBackPressed(): Boolean {
        val parentHasHandledBackPressed = super.onBackPressed()
        if (!parentHasHandledBackPressed) {
            val childFragment = childFragmentManager.findFragmentById(R.id.card_child_container)
            return (childFragment as? BaseFragment)?.onBackPressed() ?: false
        }
        return parentHasHandledBackPressed
    }

    companion object {
        private const val KEY_FRAGMENT_SAVED_STATE = "SAVED_STATE"
    }
}
