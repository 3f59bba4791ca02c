/*
 * Shows the addresses found for a street or zip-code query. The query text, hint, alias and origin
 * go into a Bundle in newInstance and are read back through the companion getters. onCreateView
 * fills the toolbar, query field and list, passes the origin to the view model, and then
 * subscribes to three LiveData streams. Result lists go to the adapter, and complete-address
 * states drive the loading overlay and error toasts. Action events are passed to the parent
 * fragment through ContextActionCardInteraction. List taps and the street button report to the
 * view model, which answers through those same streams.
 */
package br.com.miretec.address.legacy.view

import android.arch.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import br.com.miretec.R
import br.com.miretec.address.legacy.business.AddressSearchResultOrigin
import br.com.miretec.address.view.AddressAction
import br.com.miretec.address.viewmodel.AddressSearchResultViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.AddressSearchResultFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import app.ui.attrs.addPaddingTop
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.SimpleBottomDialog

class AddressSearchResultFragment : BaseFragment() {
    private val adapter by lazy {
        // The alias is read from the arguments on each tap rather than captured once, so the click
        // uses whatever alias the Bundle holds at that moment.
        AddressListAdapter { address -> viewModel.onAddressListItemClick(address, getAliasFromArgument(arguments)) }
    }

    internal val viewModel: AddressSearchResultViewModel by lazy {
        getViewModel(AddressSearchResultViewModel::class.java)
    }

    private lateinit var binding: AddressSearchResultFragmentBinding

    /**
     * Assigned only in onAttach, and only when the parent fragment implements
     * ContextActionCardInteraction; the action observer dereferences it, so a parent implementing
     * that interface is required before any action is delivered.
     */
    private lateinit var interactionCallback: ContextActionCardInteraction

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        if (parentFragment is ContextActionCardInteraction) {
            interactionCallback = parentFragment as ContextActionCardInteraction
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = AddressSearchResultFragmentBinding.inflate(LayoutInflater.from(context), container, false)

        binding.toolbar.root.addPaddingTop(statusBarHeightOverCard())
        binding.list.adapter = adapter
        // The source string from the arguments becomes the hint of the query field.
        binding.queryLayout.hint = getSourceFromArgument(arguments)
        binding.queryInput.setText(getQueryFromArgument(arguments))

        binding.toolbar.backButton.setOnClickListener {
            deck.goBack(this)
        }

        // The when covers both origins exhaustively, so a new AddressSearchResultOrigin constant
        // needs a branch here and in the origin-to-input mapping in the action observer.
        binding.toolbar.title.text = when (getOriginFromArgument(arguments)) {
            AddressSearchResultOrigin.STREET -> getString(R.string.street_search_title)
            AddressSearchResultOrigin.ZIP_CODE -> getString(R.string.cep_search_title)
        }

        // The fallback button is visible only for zip-code searches; its listener below is set in
        // every case but can only fire when the button is shown.
        if (getOriginFromArgument(arguments) != AddressSearchResultOrigin.ZIP_CODE) {
            binding.dontKnowStreetButton.hide()
        }

        binding.dontKnowStreetButton.setOnClickListener {
            viewModel.onSearchByStreetClick(getAliasFromArgument(arguments))
        }

        // The origin is handed to the view model before the observers are attached.
        viewModel.setAddressSearchResultOrigin(getOriginFromArgument(arguments))
        observeChangesInViewModel()
        return binding.root
    }

    override fun onConfigureAccessibility() {
        super.onConfigureAccessibility()

        binding.toolbar.backButton.changeContentDescription(R.string.content_description_back)
    }

    private fun observeChangesInViewModel() {
        // onCreateView can run again for the same fragment instance when its view is recreated,
        // and observing with the fragment as owner would then stack a second observer; clearing
        // first keeps one observer per stream, so results and actions are not applied twice.
        viewModel.lastSearchResults.removeObservers(this)
        viewModel.lastSearchResults.observe(this, Observer { response ->
            when (response?.status) {
                // Only SUCCESS is handled for the list; loading and error states, and a SUCCESS
                // with null data, leave the current list unchanged.
                Status.SUCCESS -> response.data?.let(adapter::setData)
            }
        })

        viewModel.completeAddress.removeObservers(this)
        viewModel.completeAddress.observe(this, Observer { response ->
            when (response?.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> hideLoading()
                // On failure the overlay is hidden and the message is toasted; the message may be
                // null.
                Status.ERROR -> {
                    hideLoading()
                    showErrorMessage(response.message)
                }
            }
        })

        viewModel.action.removeObservers(this)
        viewModel.action.observe(this, Observer { action ->
            when (action) {
                is AddressAction.OpenCompleteAddress -> {
                    // Maps this screen's origin onto the SearchAddressInput value the parent
                    // expects, for example STREET to SearchAddressInput.STREET.
                    val addressInput = when (getOriginFromArgument(arguments)) {
                        AddressSearchResultOrigin.ZIP_CODE -> SearchAddressInput.ZIP_CODE
                        AddressSearchResultOrigin.STREET -> SearchAddressInput.STREET
                    }
                    interactionCallback.onAddressInResultsSelected(action.addressEntity, addressInput)
                }
                is AddressAction.OpenSearchByStreet -> interactionCallback.onSearchByStreetClick(action.alias)
                is AddressAction.OpenSearchByZipCode -> interactionCallback.onSearchByZipCodeClick(action.alias)
                is AddressAction.FinishCompletedAddress -> {
                    // The keyboard is closed before the parent finishes the flow.
                    hideSoftInput()
                    interactionCallback.onFinishWithAddress()
                }
                is AddressAction.ShowRestaurantUnavailableOnAddressAlert -> showRestaurantUnavailableOnAddressAlert(action.restaurantName)
            }
        })
    }

    private fun showRestaurantUnavailableOnAddressAlert(restaurantName: String) {
        // The positive button notifies the view model and then dismisses the dialog; the negative
        // button gets no handler here.
        SimpleBottomDialog.Builder(this.fragmentManager)
                .setTitle(getString(R.string.bag_cant_deliver_on_address_title, restaurantName))
                .setMessage(getString(R.string.bag_cant_deliver_on_address_message))
                .setPositiveButton(getString(R.string.bag_cant_deliver_on_address_positive_button)) { dialog ->
                    viewModel.onBagCantDeliveryOnAddressDialogPositiveButtonClick()
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.bag_cant_deliver_on_address_negative_button))
                .show()
    }

    private fun showLoading() {
        binding.fullScreenLoading.show()
    }

    private fun hideLoading() {
        binding.fullScreenLoading.setInvisible()
    }

    private fun showErrorMessage(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {

        private const val EXTRA_SOURCE = "EXTRA_SOURCE"
        private const val EXTRA_QUERY = "EXTRA_QUERY"
        private const val EXTRA_ALIAS = "EXTRA_ALIAS"
        private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"

        /**
         * The origin is stored by ordinal. The alias key is written only when an alias is given,
         * so getAliasFromArgument later returns null.
         */
        fun newInstance(source: String, query: String, alias: String? = null, origin: AddressSearchResultOrigin): AddressSearchResultFragment {
            return AddressSearchResultFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SOURCE, source)
                    putString(EXTRA_QUERY, query)
                    putInt(EXTRA_ORIGIN, origin.ordinal)
                    if (alias != null) {
                        putString(EXTRA_ALIAS, alias)
                    }
                }
            }
        }

        fun getSourceFromArgument(argument: Bundle?): String? {
            return argument?.getString(EXTRA_SOURCE)
        }

        fun getQueryFromArgument(argument: Bundle?): String? {
            return argument?.getString(EXTRA_QUERY)
        }

        fun getAliasFromArgument(argument: Bundle?): String? {
            // The explicit null default makes a missing alias read back as null.
            return argument?.getString(EXTRA_ALIAS, null)
        }

        fun getOriginFromArgument(argument: Bundle?): AddressSearchResultOrigin {
            // A missing key or a null Bundle yields 0, which selects the first declared constant.
            // Because ordinals are stored, reordering the enum changes what a saved Bundle reads
            // back as.
            return AddressSearchResultOrigin.values()[argument?.getInt(EXTRA_ORIGIN) ?: 0]
        }
    }
}
