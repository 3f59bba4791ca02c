/*
 * Shows an order's evaluation survey as a list, either for submitting a rating or for viewing one
 * already given, chosen by the evaluating flag. onCreateView inflates the binding, sets up the
 * toolbar and subscribes to the view model. It then builds the adapter and the scroll-driven
 * toolbar animation and passes the launch arguments to the view model. The order and the survey
 * arrive on separate streams, and the list replaces the loading view only once both are present.
 * Arguments travel in a Bundle written by newInstance and read back by Extras.fromArguments.
 */
package br.com.miretec.order.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.model.Survey
import br.com.miretec.core.resource.Status
import br.com.miretec.database.model.OrderModel
import br.com.miretec.databinding.CommonSimpleToolbarBinding
import br.com.miretec.databinding.OrderEvaluateFragmentBinding
import br.com.miretec.deck.Layer
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.home.viewmodel.HomeViewModel
import br.com.miretec.me.view.SimpleWebViewFragment
import br.com.miretec.order.viewmodel.OrderEvaluateViewModel
import br.com.miretec.restaurant.view.ToolbarWithImageAnimation
import app.ui.attrs.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.DropAlert

class OrderEvaluateFragment : BaseFragment() {

    /**
     * Lazy, so the Bundle is read on first use; arguments!! throws if the fragment was created
     * without arguments rather than through newInstance.
     */
    private val extras by lazy {
        Extras.fromArguments(arguments!!)
    }

    private val homeViewModel by lazy {
        getActivityViewModel(HomeViewModel::class.java)
    }

    internal val viewModel by lazy {
        getViewModel(OrderEvaluateViewModel::class.java)
    }

    private lateinit var binding: OrderEvaluateFragmentBinding

    private lateinit var adapter: OrderEvaluateAdapter

    private var order: OrderModel? = null

    private var survey: Survey? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OrderEvaluateFragmentBinding.inflate(LayoutInflater.from(container?.context), container, false)

        initializeToolbar(binding.toolbar, extras.evaluating)

        // Observers are registered before adapter is assigned. LiveData dispatches only once the
        // fragment is started, after onCreateView returns, so the lateinit adapter is set before
        // any callback reads it.
        observeViewModelChanges()

        val context = binding.root.context

        val listLayoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = listLayoutManager

        val toolbarView = binding.toolbar as CommonSimpleToolbarBinding
        val listScroller = ListScroller(toolbarView.root, listLayoutManager)
        // The last flag comes from the activity-scoped home view model, so it is shared with the
        // hosting screen rather than owned by this fragment.
        adapter = OrderEvaluateAdapter(viewModel, extras.evaluating, listScroller, homeViewModel.isExtraDeliveryTimeEnabled())
        val toolbarWithImageAnimation = ToolbarWithImageAnimation(
            this,
            deck,
            ToolbarWithImageAnimation.Views(toolbarView.root,
                toolbarView.title,
                toolbarView.subtitle,
                toolbarView.backButton,
                null,
                null,
                toolbarView.divider),
            object : ToolbarWithImageAnimation.ListImageProvider {
                // Queried on each scroll, so the animation picks up the top image once the adapter
                // has bound it; until then this may return null.
                override fun provideImageView(): View? {
                    return adapter.topImageView
                }
            },
            false)


        binding.list.adapter = adapter
        binding.list.addOnScrollListener(toolbarWithImageAnimation)
        // Called after the observers exist, so the first emissions triggered by these arguments
        // are received.
        viewModel.setArguments(extras.orderNumber, extras.evaluating, extras.accessPoint)
        initializeComponents()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume, because another layer shown on top may have changed the
        // status bar or action card state.
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)

        viewModel.onResume()
    }

    private fun initializeComponents() {
        adapter.apply {
            // The survey is read when the button is clicked, not when the callback is set; with no
            // survey loaded yet the click does nothing.
            onSubmitButtonClick = {
                this@OrderEvaluateFragment.survey?.let {
                    viewModel.onEvaluateButtonClick(it)
                }
            }
        }

        showLoading(binding)
    }

    private fun initializeToolbar(toolbar: CommonSimpleToolbarBinding?, evaluating: Boolean) {
        toolbar?.apply {
            val titleId = when (evaluating) {
                true -> R.string.evaluate_screen_title_evaluating
                else -> R.string.evaluate_screen_title_evaluated
            }

            title.text = getString(titleId)
            subtitle.hide()
            container.addPaddingTop(statusBarHeightOverCard())
            // Intercepts clicks on the toolbar area
            container.setOnClickListener { }
            backButton.setOnClickListener {
                fragmentManager?.popBackStack()
            }
            divider.show()
        }
    }

    private fun showLoading(binding: OrderEvaluateFragmentBinding) {
        binding.error?.root?.hide()
        binding.loading.show()
        binding.imageContainer?.root?.hide()
    }

    private fun observeViewModelChanges() {
        viewModel.evaluationResultLiveData.observe(this, Observer {
            adapter.apply {
                // Only LOADING sets the flag, so SUCCESS, ERROR and null all clear it; only the
                // adapter's last item is rebound for this change.
                loading = it?.status == Status.LOADING
                notifyItemChanged(itemCount - 1)
            }

            // SUCCESS and null are not handled here, so after a success the blocker stays up until
            // the ShowEvaluatedWithSuccess action closes the screen.
            when (it?.status) {
                Status.LOADING -> binding.screenBlocker.show()
                Status.ERROR -> binding.screenBlocker.hide()
            }
        })

        viewModel.action().observe(this, Observer {
            when (it) {
                is OrderEvaluateViewModel.Action.ShowError -> {
                    // Falls back to a generic invalid-evaluation text when the view model sends no
                    // message.
                    val message = it.message ?: getString(R.string.order_evaluate_invalid)
                    DropAlert.show(activity, deck, message, 1)
                }
                is OrderEvaluateViewModel.Action.ShowTalkWithUs -> {
                    deck.showSideFragment(Layer.NAVIGATION, SimpleWebViewFragment.newInstance(SimpleWebViewFragment.WebFragmentType.CONTACT_US))
                }
                is OrderEvaluateViewModel.Action.ShowEvaluatedWithSuccess -> {
                    // The screen is popped first, and the success alert is then shown through the
                    // activity and deck, which outlive this fragment.
                    fragmentManager?.popBackStack()
                    DropAlert.show(activity, deck, context?.getString(R.string.order_evaluate_success))
                }
            }
        })

        // Non-success resources are ignored, so a failed reload keeps the previously loaded order.
        viewModel.orderLiveDataResource().observe(this, Observer { resource ->
            if (resource?.status == Status.SUCCESS) {
                order = resource.data
                updateViews()
            }
        })
        viewModel.surveyLiveData.observe(this, Observer {
            survey = it
            updateViews()
        })

        viewModel.submissionEnabledLiveData.observe(this, Observer {
            // A null value counts as disabled.
            val enabled = it == true
            adapter.apply {
                // Applies only in evaluating mode and only when the value changes, so repeated
                // emissions do not rebind the last item.
                if (evaluating && submissionEnabled != enabled) {
                    submissionEnabled = enabled
                    notifyItemChanged(itemCount - 1)
                }
            }
        })
    }

    private fun updateViews() {
        val order = this.order
        val survey = this.survey

        // Both values arrive independently; whichever arrives first just waits here until the
        // other one is stored.
        if (order == null || survey == null) {
            return
        }

        binding.loading.hide()
        binding.imageContainer?.root?.show()
        binding.toolbar?.subtitle?.show()
        // The subtitle, hidden in initializeToolbar, is shown only now that the restaurant name is
        // known.
        binding.toolbar?.subtitle?.text = order.restaurantEntity.name
        binding.list.show()

        adapter.apply {
            this.order = order
            this.survey = survey
            // Both the order and the survey are replaced, so the whole list is rebound.
            notifyDataSetChanged()
        }
    }

    /**
     * Passed by ordinal, so reordering these entries changes how existing bundles are read.
     */
    enum class AccessPoint {
        RESTAURANT, WAITING, ORDER_DETAILS, DEEP_LINK
    }

    companion object {

        data class Extras(
                val orderNumber: Long?,
                val evaluating: Boolean,
                val accessPoint: AccessPoint?) {

            companion object {
                const val ORDER_NUMBER = "EXTRA_ORDER_NUMBER"
                const val EVALUATING = "EXTRA_EVALUATING"
                const val ACCESS_POINT = "EXTRA_ACCESS_POINT"

                fun fromArguments(arguments: Bundle): Extras {
                    // getLong and getInt return 0 for a missing key, so orderNumber is never null
                    // here and a missing access point becomes RESTAURANT. For example,
                    // ORDER_DETAILS is stored as 2 and read back as values()[2].
                    return Extras(arguments.getLong(ORDER_NUMBER),
                            arguments.getBoolean(EVALUATING),
                            AccessPoint.values()[arguments.getInt(ACCESS_POINT)])
                }
            }
        }

        fun newInstance(orderNumber: Long, evaluating: Boolean, accessPoint: AccessPoint): OrderEvaluateFragment {
            val instance = OrderEvaluateFragment()
            val bundle = Bundle()
            bundle.putLong(Extras.ORDER_NUMBER, orderNumber)
            bundle.putBoolean(Extras.EVALUATING, evaluating)
            bundle.putInt(Extras.ACCESS_POINT, accessPoint.ordinal)
            instance.arguments = bundle
            return instance
        }
    }
}
