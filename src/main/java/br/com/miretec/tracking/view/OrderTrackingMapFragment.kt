/*
 * Shows a map that tracks one order. onCreateView inflates the binding, styles the toolbar, wires
 * the back and adjust buttons, and then builds the map. The order number comes from the arguments
 * that newInstance sets. When it is present, an OrderStatusMap is created with this fragment's
 * view model. Once that map reports it is ready, the fragment starts observing the order so the
 * toolbar title shows the restaurant name. orderStatusMap stays null when there are no arguments,
 * so the adjust button then does nothing.
 */
package br.com.miretec.tracking.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.OrderTrackingMapFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.directions.model.GoogleMapFragment
import app.ui.attrs.addPaddingTop
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide
import br.com.miretec.tracking.viewmodel.OrderTrackingMapViewModel

class OrderTrackingMapFragment : BaseFragment() {

    private lateinit var binding: OrderTrackingMapFragmentBinding

    private var orderStatusMap: OrderStatusMap? = null

    private val viewModel: OrderTrackingMapViewModel by lazy {
        getViewModel(OrderTrackingMapViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OrderTrackingMapFragmentBinding.inflate(inflater, container, false)
        binding.toolbar?.root?.addPaddingTop(statusBarHeightOverCard())
        binding.toolbar?.subtitle?.hide()

        binding.toolbar?.backButton?.setOnClickListener { deck.goBack(this) }

        // The null-aware call turns taps into no-ops until initializeMap has stored a map.
        binding.adjustButton.setOnClickListener { orderStatusMap?.adjustCameraPosition() }

        deck.setLightStatusBarForLayer(this, true)

        initializeMap()

        return binding.root
    }

    private fun initializeMap() {
        val fragment = GoogleMapFragment(R.id.container, childFragmentManager)
        val orderNumber = getOrderNumberFromIntent(arguments)
        // Bundle.getLong returns 0 for a missing key, so only a null arguments bundle skips
        // building the map here.
        orderNumber?.let {
            val map = OrderStatusMap.newInstance(binding.context, viewModel, orderNumber)
            // Start observing the order only once the map is ready
            map.initMap(fragment, this@OrderTrackingMapFragment) {
                // Observing waits for this callback so that order results are not handled before
                // the map can show them.
                observeViewModel()
            }
            orderStatusMap = map
        }
    }

    private fun observeViewModel(){
        // Using viewLifecycleOwner ties the observer to the view, so it is dropped when the view
        // is destroyed rather than the fragment.
        viewModel.order().observe(viewLifecycleOwner, Observer {
            if (it != null && it.isSuccess) {
                it.data?.let { order ->
                    binding.toolbar?.title?.text = order.restaurantEntity.name
                }
            }
        })
    }

    companion object {
        private const val EXTRA_ORDER_NUMBER = "ORDER_NUMBER"

        /**
         * The number is kept in the arguments bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(orderNumber: Long) = OrderTrackingMapFragment().apply {
            arguments = Bundle().apply {
                putLong(EXTRA_ORDER_NUMBER, orderNumber)
            }
        }


        fun getOrderNumberFromIntent(data: Bundle?) = data?.getLong(EXTRA_ORDER_NUMBER)

    }

}
