/*
 * Shows the list of a user's previous orders and opens an order's details when one is tapped.
 * newInstance stores the caller's AccessPoint in the arguments, and extraOrigin reads it back,
 * falling back to HOME. onCreateView inflates the layout, sets up the toolbar and the retry
 * button, and hands the origin to the view model before observing its orders LiveData. The
 * observer then switches between the loading, error, empty and list states. The same stored origin
 * is mapped to an OrderDetailsFragment access point when an order is clicked.
 */
package br.com.miretec.me.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.database.model.OrderModel
import br.com.miretec.databinding.PreviousOrdersListFragmentBinding
import br.com.miretec.deck.Layer
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.me.adapter.PreviousOrdersListAdapter
import br.com.miretec.me.view.viewmodel.PreviousOrdersListViewModel
import br.com.miretec.order.view.OrderDetailsFragment
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

class PreviousOrdersListFragment : BaseFragment(), PreviousOrdersListAdapter.Listener {

    /*****************************************************
     *
     * COMPANIONS
     *
     ******************************************************/

    companion object {

        /**
         * Argument key under which the enum constant's name is stored, so the origin survives
         * fragment re-creation.
         */
        private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"

        fun newInstance(accessPoint: AccessPoint): PreviousOrdersListFragment {
            val fragment = PreviousOrdersListFragment()
            // Stores the enum's name rather than the enum itself. For example, ME is written as
            // "ME", and extraOrigin turns it back into AccessPoint.ME with valueOf.
            fragment.arguments = Bundle().apply { putString(EXTRA_ORIGIN, accessPoint.name) }

            return fragment
        }

        /**
         * Returns HOME both when there is no arguments Bundle and when the Bundle lacks the key,
         * so a fragment built without newInstance behaves as if opened from HOME.
         */
        fun extraOrigin(arguments: Bundle?): AccessPoint {
            return if (arguments != null) {
                arguments
                    .getString(EXTRA_ORIGIN)
                    ?.let { AccessPoint.valueOf(it) }
                    ?: AccessPoint.HOME
            } else {
                AccessPoint.HOME
            }
        }

    }

    /*****************************************************
     *
     * INNER CLASSES
     *
     ******************************************************/

    enum class AccessPoint {
        ME, HOME
    }

    /*****************************************************
     *
     * PROPERTIES
     *
     ******************************************************/

    private lateinit var binding: PreviousOrdersListFragmentBinding

    /*****************************************************
     *
     * INITIALIZERS
     *
     ******************************************************/

    internal val viewModel by lazy {
        // Created lazily, so the view model is first fetched inside onCreateView when setOrigin is
        // called.
        getViewModel(PreviousOrdersListViewModel::class.java)
    }

    /*****************************************************
     *
     * OVERRIDDEN
     *
     ******************************************************/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = PreviousOrdersListFragmentBinding.inflate(LayoutInflater.from(container?.context))
        with(binding.toolbar) {
            // Pads the toolbar container by statusBarHeightOverCard() so the toolbar content
            // clears the status bar. Every toolbar part is reached through ?. because the binding
            // exposes them as nullable.
            this?.container?.addPaddingTop(statusBarHeightOverCard())
            this?.title?.text = getString(R.string.previous_orders_title)
            // Back asks the deck to pop this fragment rather than finishing the activity.
            this?.backButton?.run { setOnClickListener { deck.goBack(this@PreviousOrdersListFragment) } }
            this?.subtitle?.hide()
            this?.divider?.show()
        }
        // Retry only notifies the view model; the new LOADING, ERROR or SUCCESS state comes back
        // through the observer below.
        binding.error?.tryAgainButton?.run { setOnClickListener { viewModel.onTryAgainClick() } }
        // The origin is passed before observation starts, so the view model knows it before any
        // result is delivered.
        viewModel.setOrigin(extraOrigin(arguments))

        observeChangesOnViewModel()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Status bar style and action card visibility are set on every resume, not only at
        // creation.
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)

        viewModel.onResume()
    }

    /*****************************************************
     *
     * OBSERVERS
     *
     ******************************************************/

    private fun observeChangesOnViewModel() {

        // Bound to viewLifecycleOwner, so the observer is dropped with the view, and a re-created
        // view registers a fresh one instead of stacking them.
        viewModel.ordersList().observe(viewLifecycleOwner, Observer { resource ->
            when (resource?.status) {
                // Loading hides the error panel but leaves the list and empty views as they were.
                Status.LOADING -> {
                    binding.loading.show()
                    binding.error?.root?.hide()
                }
                // A null resource or status matches no branch, so the screen keeps its previous
                // state.
                Status.ERROR -> {
                    binding.loading.hide()
                    binding.error?.root?.show()
                }
                Status.SUCCESS -> {
                    binding.loading.hide()
                    binding.list.show()

                    // The list is shown even when empty; the empty view is drawn alongside it, and
                    // the old adapter is cleared.
                    if (resource.data.isNullOrEmpty()) {
                        binding.list.adapter = null
                        binding.empty?.root?.show()
                    } else {
                        binding.empty?.root?.hide()
                        // A new adapter is built for every successful emission, with this fragment
                        // as the click listener.
                        binding.list.adapter = PreviousOrdersListAdapter(resource.data, this)
                    }
                }
            }
        })

    }

    /*****************************************************
     *
     * PRIVATES
     *
     ******************************************************/

    @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
    private fun findOrderDetailsAccessPoint(accessPoint: AccessPoint): OrderDetailsFragment.AccessPoint {
        // Exhaustive mapping: HOME stays HOME and ME becomes USER_AREA. The suppression covers the
        // Java-side possibility of a null enum.
        return when (accessPoint) {
            AccessPoint.HOME -> OrderDetailsFragment.AccessPoint.HOME
            AccessPoint.ME -> OrderDetailsFragment.AccessPoint.USER_AREA
        }
    }

    /*****************************************************
     *
     * LISTENERS
     *
     ******************************************************/

    override fun onOrderClick(orderModel: OrderModel) {
        // The origin is read again from the arguments at click time rather than taken from the
        // view model.
        val accessPoint = findOrderDetailsAccessPoint(extraOrigin(arguments))
        // Opens the details as a side fragment on the NAVIGATION layer, identified by the order
        // entity's o_number.
        deck.showSideFragment(Layer.NAVIGATION, OrderDetailsFragment.newInstance(orderModel.orderEntity.o_number, accessPoint))
    }

}
