/*
 * Shows the address results of a street or zip-code search and hands the chosen address back to a
 * parent fragment. A factory packs the hint text, query, origin and optional alias into the
 * arguments bundle, and static readers unpack them wherever the fragment needs them. onCreateView
 * fills the toolbar, input and list from those arguments, passes the origin to the view model,
 * then subscribes to three LiveData streams. Results fill the list, and the complete-address
 * stream drives a loading overlay and an error toast. Action events go to the parent through the
 * callback captured in onAttach.
 */
package br.com.miretec.address.view

import android.arch.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import br.com.miretec.R
import br.com.miretec.address.legacy.business.AddressSearchResultOrigin
import br.com.miretec.address.legacy.business.AddressSearchResultOrigin.STREET
import br.com.miretec.address.legacy.business.AddressSearchResultOrigin.ZIP_CODE
import br.com.miretec.address.legacy.view.ContextActionCardInteraction
import br.com.miretec.address.viewmodel.AddressSearchResultViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.AddressSearchResultFragmentLightBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import app.ui.attrs.addPaddingTop
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.view.SimpleBottomDialog

class AddressSearchResultLightFragment : BaseFragment() {

    private lateinit var binding: AddressSearchResultFragmentLightBinding
    /**
     * Set in onAttach only when the parent fragment implements ContextActionCardInteraction. The
     * action handlers read it without a check, so the parent must implement the interface before
     * any action arrives, or reading this lateinit field throws.
     */
    private lateinit var interactionCallback: ContextActionCardInteraction
    /**
     * Lazy so the click lambda can reach the view model and the arguments after attachment; each
     * tapped item is passed on together with the alias stored in the arguments.
     */
    private val adapter by lazy {
        AddressListLightAdapter {
            viewModel.onAddressListItemClick(it, getAliasFromArgument(arguments))
        }
    }

    private val viewModel: AddressSearchResultViewModel by lazy {
        getViewModel(AddressSearchResultViewModel::class.java)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        parentFragment?.let {
            if (it is ContextActionCardInteraction) {
                interactionCallback = it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddressSearchResultFragmentLightBinding.inflate(LayoutInflater.from(context), container, false)
        binding.toolbar.root.addPaddingTop(statusBarHeightOverCard())

        binding.list.adapter = adapter
        binding.queryLayout.hint = getSourceFromArgument(arguments)
        binding.queryInput.setText(getQueryFromArgument(arguments))
        binding.toolbar.backButton.setOnClickListener { deck.goBack(this) }
        // This when has no else branch, so it must cover every AddressSearchResultOrigin constant;
        // a new constant would need a title here and a mapping in the action observer below.
        binding.toolbar.title.text = when (getOriginFromArgument(arguments)) {
            STREET -> getString(R.string.street_search_title)
            ZIP_CODE -> getString(R.string.cep_search_title)
        }

        // The street-search escape button is offered only when the results came from a zip-code
        // search.
        if (getOriginFromArgument(arguments) != ZIP_CODE) {
            binding.dontKnowStreetButton.hide()
        }
        binding.dontKnowStreetButton.setOnClickListener {
            viewModel.onSearchByStreetClick(getAliasFromArgument(arguments))
        }

        viewModel.setAddressSearchResultOrigin(getOriginFromArgument(arguments))
        observeChangesInViewModel()

        return binding.root
    }

    override fun onConfigureAccessibility() {
        super.onConfigureAccessibility()

        binding.toolbar.backButton.changeContentDescription(R.string.content_description_back)
    }

    private fun observeChangesInViewModel() {
        // onCreateView can run again on the same instance when its view is recreated, while the
        // fragment stays the lifecycle owner, so earlier observers are removed first to avoid
        // duplicate callbacks.
        viewModel.lastSearchResults.removeObservers(this)
        viewModel.completeAddress.removeObservers(this)
        viewModel.action.removeObservers(this)
        viewModel.lastSearchResults.observe(this, Observer { resource ->
            when (resource?.status) {
                // Only successful results reach the list; loading, error and null data leave the
                // current list unchanged.
                Status.SUCCESS -> resource.data?.let { adapter.setData(it) }
            }
        })

        viewModel.completeAddress.observe(this, Observer { resource ->
            when (resource?.status) {
                Status.SUCCESS -> hideLoading()
                Status.LOADING -> showLoading()
                Status.ERROR -> {
                    hideLoading()
                    showErrorMessage(resource.message)
                }
            }
        })

        viewModel.action.observe(this, Observer { action ->
            when (action) {
                is AddressAction.OpenCompleteAddress -> {
                    // Maps the screen's origin to the matching SearchAddressInput value passed to
                    // the parent.
                    val source = when (getOriginFromArgument(arguments)) {
                        ZIP_CODE -> SearchAddressInput.ZIP_CODE
                        STREET -> SearchAddressInput.STREET
                    }
                    interactionCallback.onAddressInResultsSelected(action.addressEntity, source)
                }
                is AddressAction.ShowRestaurantUnavailableOnAddressAlert -> {
                    showRestaurantUnavailableOnAddressAlert(action.restaurantName)
                }
                is AddressAction.FinishCompletedAddress -> {
                    // The soft keyboard is closed before the parent is told the flow has finished.
                    hideSoftInput(this)
                    interactionCallback.onFinishWithAddress()
                }
                is AddressAction.OpenSearchByZipCode -> interactionCallback.onSearchByZipCodeClick(action.alias)
                is AddressAction.OpenSearchByStreet -> interactionCallback.onSearchByStreetClick(action.alias)
            }
        })
    }

    private fun showRestaurantUnavailableOnAddressAlert(restaurantName: String) {
        // The positive button reports to the view model and then dismisses the dialog; the
        // negative button is given only a label.
        SimpleBottomDialog.Builder(fragmentManager)
                .setTitle(getString(R.string.bag_cant_deliver_on_address_title, restaurantName))
                .setMessage(getString(R.string.bag_cant_deliver_on_address_message))
                .setPositiveButton(getString(R.string.bag_cant_deliver_on_address_positive_button)) {
                    viewModel.onBagCantDeliveryOnAddressDialogPositiveButtonClick()
                    it.dismiss()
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
        private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        private const val EXTRA_ALIAS = "EXTRA_ALIAS"

        /**
         * alias is stored only when non-null. origin is stored as its ordinal, so reordering the
         * enum constants changes what existing arguments mean.
         */
        fun newInstance(
                source: String,
                query: String,
                alias: String? = null,
                origin: AddressSearchResultOrigin): AddressSearchResultLightFragment {

            return AddressSearchResultLightFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SOURCE, source)
                    putString(EXTRA_QUERY, query)
                    putInt(EXTRA_ORIGIN, origin.ordinal)
                    alias?.let { putString(EXTRA_ALIAS, it) }
                }
            }
        }

        fun getSourceFromArgument(argument: Bundle?) = argument?.getString(EXTRA_SOURCE)

        fun getQueryFromArgument(argument: Bundle?) = argument?.getString(EXTRA_QUERY)

        /**
         * The null default makes a missing alias read back as null.
         */
        fun getAliasFromArgument(argument: Bundle?) = argument?.getString(EXTRA_ALIAS, null)

        /**
         * A null bundle or a missing key yields ordinal 0, the first declared origin.
         */
        fun getOriginFromArgument(argument: Bundle?) =
                AddressSearchResultOrigin.values()[argument?.getInt(EXTRA_ORIGIN) ?: 0]
    }
}
