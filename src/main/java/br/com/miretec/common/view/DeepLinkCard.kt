/*
 * A card on the navigation layer that shows the home card layout and handles back presses. The
 * card base class gets the first chance to handle a back press, and only then the fragment in its
 * child container.
 */
package br.com.miretec.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseCard
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.HomeCardBinding
import br.com.miretec.deck.Layer
import br.com.miretec.deck.view.CardContentView
import br.com.miretec.toolkit.SoftInputAdjustResizeFix

class DeepLinkCard : BaseCard(Layer.NAVIGATION) {

    private lateinit var binding: HomeCardBinding

    override fun onCreateView(parent: ViewGroup, savedInstanceState: Bundle?): CardContentView {
        binding = HomeCardBinding.inflate(LayoutInflater.from(parent.context))
        // Needs the host activity when the view is created, since activity!! throws if there is
        // none. The constructed object is not kept.
        SoftInputAdjustResizeFix(activity!!, binding.root)
        return binding.root
    }

    override fun onBackPressed(): Boolean {
        val handledByCard = super.onBackPressed()
        if (!handledByCard) {
            // If the container holds no fragment, or one that is not a BaseFragment, the safe cast
            // and elvis give false.
            val handledByChild = (this.childFragmentManager.findFragmentById(R.id.card_child_container) as? BaseFragment)
                ?.handleBackPressed() ?: false
            return handledByChild
        }
        return handledByCard
    }
}
