/*
 * Shows the promo accumulator details screen: a title, a description, a status message, an image
 * and a row of order slots filled to show progress through the current cycle. newInstance stores
 * the order count and the render type in the arguments. onCreateView reads them back and picks the
 * 5-slot or the 3-slot layout. The chosen render method sets maxCount before anything else runs,
 * because both the status message index and the number of filled slots are computed modulo
 * maxCount. Texts and the image come from the SingleHomeViewModel scoped to the activity.
 */
package br.com.miretec.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.PromoAccumulatorDetailsFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.home.viewmodel.SingleHomeViewModel
import br.com.miretec.me.view.SimpleWebViewFragment
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.receiveFocusAccessibility
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show

class PromoAccumulatorDetailsFragment : BaseFragment() {
    companion object {
        private const val ORDERS = "ORDERS"
        private const val RENDER_TYPE = "RENDER_TYPE"

        fun newInstance(orders: Int, renderType: Int): PromoAccumulatorDetailsFragment {
            val fragment = PromoAccumulatorDetailsFragment()
            fragment.arguments = Bundle().apply {
                putInt(ORDERS, orders)
                putInt(RENDER_TYPE, renderType)
            }

            return fragment
        }

        /**
         * Returns 0 when there are no arguments, and Bundle.getInt also returns 0 when the key is
         * absent.
         */
        fun getOrders(bundle: Bundle?) = bundle?.getInt(ORDERS) ?: 0

        /**
         * A null bundle falls back to RENDER_WITH_5, and a missing key reads as 0, which is the
         * same value.
         */
        fun Bundle?.renderFlow() = this?.getInt(RENDER_TYPE) ?: RENDER_WITH_5
    }

    private lateinit var binding: PromoAccumulatorDetailsFragmentBinding

    /**
     * The number of slots in one cycle. It must be set by render5 or render3 before the initialize
     * methods read it.
     */
    private var maxCount = 5

    private val viewModel: SingleHomeViewModel by lazy {
        getActivityViewModel(SingleHomeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = PromoAccumulatorDetailsFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        binding.toolbar.container?.addPaddingTop(statusBarHeightOverCard())
        val orders = getOrders(arguments)

        // Any unknown render type gets the 5-slot layout.
        when(arguments.renderFlow()) {
            RENDER_WITH_5 -> render5(orders)
            RENDER_WITH_3 -> render3(orders)
            else -> render5(orders)
        }
        return binding.root
    }

    private fun render5(orders: Int) {
        maxCount = 5
        binding.accumulator3.root.hide()
        binding.accumulator.root.show()
        initializeMessages(orders)
        initializeToolbar()
        initializeAccumulator(orders)
    }

    private fun render3(orders: Int) {
        maxCount = 3
        binding.accumulator.root.setInvisible()
        binding.accumulator3.root.show()
        initializeMessages(orders)
        initializeToolbar()
        initializeAccumulator3(orders)
    }

    private fun initializeMessages(orders: Int) {
        val promoTitle = viewModel.getPromoDetailsTitle()
        val promoMessage = viewModel.getPromoDetailsMessage()
        binding.title.text = if(promoTitle.isNotEmpty()) {
            promoTitle
        } else {
            getString(R.string.accumulator_details_title)
        }
        binding.description.text = promoMessage
        // For example, with maxCount 5 and 7 orders, 7 % 5 = 2, so 3 are missing and the index is
        // 5 - 3 = 2. With 10 orders the index is 5, and with 0 orders it is 0. The index runs from
        // 0 to maxCount, so the suggested message list needs at least maxCount + 1 entries.
        val missingCount = maxCount - (orders % maxCount)
        // A completed cycle (orders > 0, multiple of maxCount) shows the final message
        binding.promoStatusMessage.text = viewModel.getSuggestedPromoMessageDetails()[if (missingCount >= maxCount && orders != 0) maxCount else (maxCount - missingCount)]
        imageLoader.withImage(binding.shareContentIllustrativeImage).loadUrl(viewModel.getPromoImage())
        // Opens the promo accumulator blog as a side web view over this fragment.
        binding.check.setOnClickListener {
            deck.showSideFragment(
                this,
                SimpleWebViewFragment.newInstance(SimpleWebViewFragment.WebFragmentType.PROMO_ACCUMULATOR_BLOG)
            )
        }
    }

    private fun initializeToolbar() {
        binding.toolbar?.apply {
            backButton.setOnClickListener {
                fragmentManager?.popBackStack()
            }
            title.text = getString(R.string.promo_accumulator_toolbar_message)
            subtitle.hide()
            divider.show()
        }
        // The focus request is posted, so it runs after the current pass of view creation rather
        // than during it.
        binding.toolbar?.backButton?.apply {
            post { binding.toolbar?.backButton?.receiveFocusAccessibility() }
        }
    }

    private fun initializeAccumulator(orders: Int) {
        binding.accumulator.arrow.hide()

        val oneOrder = binding.accumulator.one
        val twoOrders = binding.accumulator.two
        val threeOrders = binding.accumulator.three
        val fourOrders = binding.accumulator.four
        val fiveOrders = binding.accumulator.five

        // The slots filled in the current cycle. For example, 7 orders with 5 slots enables slots
        // 1 and 2.
        val verticalOrders = orders % maxCount

        val orderViews = mapOf(
            1 to oneOrder,
            2 to twoOrders,
            3 to threeOrders,
            4 to fourOrders,
            5 to fiveOrders
        )

        if(verticalOrders > 0) {
            // The modulo keeps the highest index at maxCount - 1, so every lookup finds a view.
            for(orderIndex in 1..verticalOrders) {
                orderViews[orderIndex]?.apply {
                    isEnabled = true
                    text = ""
                }
            }
        } else if (verticalOrders == 0 && orders >= maxCount) {
            orderViews.forEach{
                it.value.apply {
                    isEnabled = true
                    text = ""
                }
            }
        }
    }

    /**
     * Works like initializeAccumulator, but with three slots. For example, 4 orders enables slot
     * 1, and 6 orders enables all three.
     */
    private fun initializeAccumulator3(orders: Int) {
        binding.accumulator3.arrow.hide()

        val oneOrder = binding.accumulator3.one
        val twoOrders = binding.accumulator3.two
        val threeOrders = binding.accumulator3.three

        val verticalOrders = orders % maxCount

        val orderViews = mapOf(
            1 to oneOrder,
            2 to twoOrders,
            3 to threeOrders
        )

        if(verticalOrders > 0) {
            for(orderIndex in 1..verticalOrders) {
                orderViews[orderIndex]?.apply {
                    isEnabled = true
                    text = ""
                }
            }
        } else if (verticalOrders == 0 && orders >= maxCount) {
            orderViews.forEach{
                it.value.apply {
                    isEnabled = true
                    text = ""
                }
            }
        }
    }
}
