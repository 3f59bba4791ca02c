/*
 * Shows a list of addresses with at most one entry per non-blank district and passes the tapped
 * one to the parent fragment. injectMultipleAddresses must run before onActivityCreated, because
 * the list is a lateinit that the adapter reads there. onAttach takes the parent fragment as the
 * selection callback when it implements ContextActionCardInteraction. onActivityCreated sets up
 * the toolbar and wires an AddressListAdapter whose rows are drawn by renderListView and whose
 * clicks go to onAddressSelected.
 */
package br.com.miretec.address.view

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.address.legacy.view.AddressListAdapter
import br.com.miretec.address.legacy.view.ContextActionCardInteraction
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.printDistrictAndCity
import br.com.miretec.databinding.AddressListItemBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import app.ui.attrs.addPaddingTop
import text.capitalizeWords
import br.com.miretec.toolkit.hide
import kotlinx.android.synthetic.main.simple_list_view.view.*

class MultipleAddressListFragment : BaseFragment() {

    // Set only by injectMultipleAddresses; reading it before that call throws.
    private lateinit var multipleAddresses: List<AddressEntity>
    // Left unset when the parent fragment does not implement ContextActionCardInteraction, in
    // which case selecting an address throws.
    private lateinit var interactionCallback: ContextActionCardInteraction

    // Returns the same fragment so it can be chained after newInstance().
    fun injectMultipleAddresses(addresses: List<AddressEntity>): MultipleAddressListFragment {

        // Blank districts are dropped first, then distinctBy keeps the first address of each
        // district: for districts "Centro", "Centro", "" only the first "Centro" entry remains.
        multipleAddresses = addresses
            .filter { it.district.isNotBlank() }
            .distinctBy(AddressEntity::district)

        return this
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        parentFragment?.let { fragment ->
            if (fragment is ContextActionCardInteraction) {
                interactionCallback = fragment
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.simple_list_view, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is created by onCreateView by this point, so the non-null assertion holds
        // there.
        with(view!!) {
            toolbar.addPaddingTop(statusBarHeightOverCard())
            toolbar.title = getString(R.string.multiple_adresses_list_title)
            // Back navigation goes through the deck, passing this fragment rather than the parent.
            toolbar.backButtonClickListener = { deck.goBack(this@MultipleAddressListFragment) }
            toolbar.disableSearchFeature()
            list.layoutManager = LinearLayoutManager(this@MultipleAddressListFragment.context)

            val adapter = AddressListAdapter { address -> onAddressSelected(address) }

            // The list is already in memory, so the loading indicator is hidden before the adapter
            // is filled.
            loading.hide()
            // toList() gives the adapter its own list instead of the fragment's field.
            adapter.setData(multipleAddresses.toList())
            adapter.injectViewInitializer { itemViewBinding: AddressListItemBinding, address: AddressEntity ->
                renderListView(itemViewBinding, address)
            }
            list.adapter = adapter
        }
    }

    internal fun renderListView(itemView: AddressListItemBinding, address: AddressEntity) {
        // Row text takes the form "<capitalized street> #<dependentAddress>, <streetNumber>".
        itemView.street.text = "${capitalizeWords(address.street)} #${address.dependentAddress}, ${address.streetNumber}"
        itemView.districtAndCity.text = printDistrictAndCity(address)
    }

    private fun onAddressSelected(address: AddressEntity) {
        interactionCallback.onCompletedColombiaAddress(address)
    }

    companion object {
        fun newInstance() = MultipleAddressListFragment()
    }
}
