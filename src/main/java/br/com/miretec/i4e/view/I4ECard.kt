/*
 * Shows the I4E layer as a deck card and turns the view model's action stream into card
 * operations: discarding, opening the checkout action card, or asking before the bag is cleared.
 * The companion factories put the list id and bag origin into the arguments, and onCreateView
 * hands the origin to the view model before it starts observing actions. Confirming the clear-bag
 * dialog sets up a one-shot observer that repeats the add-to-bag click once clearing is reported.
 * The checkout action-card screen is enabled when checkout opens and disabled again when the card
 * is discarded.
 */
package br.com.miretec.i4e.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.core.base.BaseCard
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.BagOriginListType
import br.com.miretec.core.model.Account
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.databinding.I4eCardBinding
import br.com.miretec.deck.Layer
import br.com.miretec.deck.view.ActionCardScreen.Screen.I4ECheckout
import br.com.miretec.deck.view.ActionCardScreen.Screen.Waiting
import br.com.miretec.deck.view.CardContentView
import br.com.miretec.deck.view.CardView
import br.com.miretec.deck.view.CardView.ChangeState
import br.com.miretec.i4e.viewmodel.I4ECardViewModel
import br.com.miretec.i4e.viewmodel.I4ECardViewModel.Action
import br.com.miretec.toolkit.SoftInputAdjustResizeFix
import br.com.miretec.toolkit.view.SimpleBottomDialog
import br.com.miretec.webservice.response.discovery.DiscoveryContentResponse
import br.com.miretec.webservice.toolkit.JSONUtils

class I4ECard : BaseCard(Layer.I4E) {

    /**
     * Resolved on first access, so the view model is only requested once the card touches it.
     */
    private val cardViewModel by lazy { getViewModel(I4ECardViewModel::class.java) }
    private lateinit var binding: I4eCardBinding
    /**
     * Removes every clearBagAction observer this card owns before calling onAddToBagViewClick, so
     * one clear leads to exactly one add-to-bag retry.
     */
    private val bagChanges = Observer<Unit> {
        cardViewModel.clearBagAction.removeObservers(this)
        cardViewModel.onAddToBagViewClick()
    }

    private val responseList = mutableListOf<DiscoveryContentResponse>()

    override fun onCreateView(parent: ViewGroup, savedInstanceState: Bundle?): CardContentView {
        binding = I4eCardBinding.inflate(LayoutInflater.from(parent.context))
        deck.setLightStatusBarForLayer(this, true)
        SoftInputAdjustResizeFix(activity!!, binding.root)
        // Without arguments the origin is never set; with arguments, the non-null cast fails if
        // EXTRA_BAG_ORIGIN is missing.
        arguments?.let { args ->
            cardViewModel.setBagOrigin(args.getSerializable(EXTRA_BAG_ORIGIN) as BagOrigin)
        }
        deck.disableActionCardScreen(Waiting())

        // Actions are observed before the view is returned, so the card reacts from its first
        // lifecycle-active moment.
        observeCardActions()
        return binding.root
    }

    private fun storeContentLoadedLocal(data: Map<String, Any>?) {
        responseList.clear()
        val dataListKey =
            JSONUtils.getDataListKey(
                "discoveryContents",
                DiscoveryContentResponse::class.java,
                data
            )
        responseList.addAll(dataListKey)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onExpand(cardView: CardView, changeState: ChangeState, wasAlreadyExpanded: Boolean) {
        super.onExpand(cardView, changeState, wasAlreadyExpanded)
        // The base expand handling runs first, then the view model is told.
        cardViewModel.onExpand()
    }


    private fun observeCardActions() {
        // Each listed subtype maps to one card operation, and any other action is ignored.
        cardViewModel.action.observe(this, Observer {
            if (it is Action.Discard) {
                discard()
            } else if (it is Action.Checkout) {
                openCheckout()
            } else if (it is Action.ShowClearBagAlert) {
                showClearBagAlert()
            } else if( it is Action.Initialize) {
                initIfood4All(it.account, it.addressEntity)
            }
        })
    }

    override fun onDiscard(cardView: CardView) {
        super.onDiscard(cardView)
        // Undoes the enable done in openCheckout, so a discarded card leaves no checkout screen
        // behind.
        deck.disableActionCardScreen(I4ECheckout())
    }

    private fun showClearBagAlert() {
        SimpleBottomDialog.Builder(fragmentManager)
                .setTitle(getString(R.string.bag_change_alert_title))
                .setMessage(getString(R.string.bag_change_alert_message))
                .setPositiveButton(getString(R.string.bag_change_alert_positive_button)) {
                    // The bagChanges observer is attached only on confirmation, so the add-to-bag
                    // retry follows a clear the user accepted. The negative button just dismisses
                    // the dialog and leaves the bag as it is.
                    cardViewModel.clearBagAction.observe(this, bagChanges)
                    cardViewModel.onClearBag()
                    it.dismiss()
                }
                .setNegativeButton(getString(R.string.no)) {
                    it.dismiss()
                }.show()
    }

    private fun openCheckout() {
        // The screen is enabled before opening, so the action card opens on checkout.
        deck.enableActionCardScreen(I4ECheckout())
        deck.openActionCard()
    }

    private fun initIfood4All(account: Account, addressEntity: AddressEntity) {

    }


    companion object {
        private const val EXTRA_LIST_UUID = "EXTRA_LIST_UUID"
        private const val EXTRA_BAG_ORIGIN = "EXTRA_BAG_ORIGIN"

        /**
         * Both values go into the arguments, and onCreateView reads the origin back.
         */
        fun newInstance(listUUID: String, bagOrigin: BagOrigin): I4ECard {
            val card = I4ECard()
            val bundle = Bundle()
            bundle.putString(EXTRA_LIST_UUID, listUUID)
            bundle.putSerializable(EXTRA_BAG_ORIGIN, bagOrigin)
            card.arguments = bundle
            return card
        }

        fun newInstanceFromDeepLink(listUUID: String): I4ECard {
            // Deep links tag the origin with the DEEP_LINK list type.
            return newInstance(listUUID, BagOrigin(BagOriginListType.DEEP_LINK, ""))
        }
    }

}
