/*
 * Shows a floating card described by a SelvoNorUiModel that arrives in the arguments bundle with
 * an OrderEntryTarget. It reports interaction to SelvoNorViewModel. Once the view exists, it
 * observes the view model's events and dispatches a Shown state, then sets up dismissal and binds
 * the image, texts and click handling. A tap dispatches a Visible state. The view model answers
 * with events that either open a route through the RouteDispatcher or dismiss the card with the
 * helper's exit animation.
 */
package br.com.miretec.selvonor.presentation.view

import app.order.target.OrderEntryTarget
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import br.com.miretec.selvonor.R
import br.com.miretec.selvonor.databinding.SelvoNorFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import dialog.DialogCallbacks
import dialog.FragmentDelegate
import network.ui.sheet.Dismissible
import network.ui.sheet.SheetDismissHelper
import imageloader.load
import imageloader.viewSize
import image.loading.ImageUrlBuilder
import app.navigation7.NavigationRoute
import app.navigation7.RouteSource
import app.di.sets.RouteDispatcher
import ui.richtext.RichTextFormatter
import common.di.SelvoNorState
import common.di.SelvoNorStateHolder
import common.di.SelvoNorStateHolder.SelvoNorEvent
import app.brinolix.SelvoNorUiModel
import app.ui.asExhaustive
import checkout.selvonor.viewmodel.SelvoNorViewModel

/**
 * Dependencies come through the constructor, so a fragment factory that supplies them must create
 * this fragment instead of the no-argument path.
 */
class SelvoNorFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val componentDismissConfigurator: SheetDismissHelper,
    private val routeNavigator: RouteDispatcher
) : Fragment(R.layout.floating_card_fragment),
    Dismissible,
    DialogCallbacks by FragmentDelegate.Default {

    // Both values are read from the bundle built by createArguments.
    private val selvoNorUiModel by lazy {
        // Either value is null if arguments are missing or hold another type, and it is still sent
        // with every dispatched state.
        arguments?.getParcelable<SelvoNorUiModel>(
            EXTRA_FLOATING_CARD_MODEL
        ) as? SelvoNorUiModel
    }

    private val accessPoint by lazy {
        arguments?.getParcelable<OrderEntryTarget>(EXTRA_FLOATING_CARD_ACCESS_POINT) as? OrderEntryTarget
    }

    private val viewModel by viewModels<SelvoNorViewModel> { viewModelProviderFactory }

    private val binding by viewBinding(SelvoNorFragmentBinding::bind)

    companion object {
        private const val EXTRA_FLOATING_CARD_MODEL = "EXTRA_FLOATING_CARD_MODEL"
        private const val EXTRA_FLOATING_CARD_ACCESS_POINT = "EXTRA_FLOATING_CARD_ACCESS_POINT"

        fun createArguments(
            selvoNorUiModel: SelvoNorUiModel,
            accessPoint: OrderEntryTarget
        ) = Bundle().apply {
            putParcelable(EXTRA_FLOATING_CARD_MODEL, selvoNorUiModel)
            putParcelable(EXTRA_FLOATING_CARD_ACCESS_POINT, accessPoint)
        }
    }

    private fun setupViews() {
        configureDismissal()
        bindUiModel()
    }

    private fun openRoute(route: NavigationRoute) {
        routeNavigator.handle(route, RouteSource.FLOATING_CARD)
    }

    private fun dispatchImpression() {
        viewModel.dispatchViewAction(SelvoNorState.Shown(selvoNorUiModel, accessPoint))
    }

    private fun bindClickListener(
        action: String?,
        view: View
    ) {
        // A null or empty action clears any listener, leaving the card untappable; otherwise a tap
        // sends Visible instead of navigating directly.
        if (action.isNullOrEmpty()) {
            view.setOnClickListener(null)
        } else view.setOnClickListener {
            viewModel.dispatchViewAction(SelvoNorState.Visible(selvoNorUiModel, accessPoint))
        }
    }

    private fun configureDismissal() {
        componentDismissConfigurator
            .scheduleDismiss(this, binding.root)
        componentDismissConfigurator
            .attachTouchListener(this, binding.innerView, binding.selvoNorLayout)
    }

    /**
     * With no model nothing is bound, although dispatchImpression has already sent Shown with a
     * null model.
     */
    private fun bindUiModel() = selvoNorUiModel?.let {
        loadImage(it.imageUrl)
        binding.titleView.text = RichTextFormatter.format(it.title)
        binding.subtitleView.text = RichTextFormatter.format(it.subtitle)
        bindClickListener(it.action, binding.innerView)
    }

    private fun loadImage(url: String?) {
        // A null url becomes an empty string before the view size is applied.
        val modifiedUrl = ImageUrlBuilder
            .applyResolution(url.orEmpty(), viewSize(binding.image))
        // fallbackImage serves as both placeholder and error image.
        binding.image.load(modifiedUrl) {
            placeholderResId = selvoNorUiModel?.fallbackImage
            errorResId = selvoNorUiModel?.fallbackImage
        }
    }

    private fun handleAction(action: SelvoNorEvent) {
        when (action) {
            is SelvoNorEvent.Navigate -> openRoute(action.route)
            SelvoNorEvent.Dismissed -> dismiss()
        }.asExhaustive()
    }

    private fun observeState(stateHolder: SelvoNorStateHolder) {
        // Observing with viewLifecycleOwner ties delivery to the view, so events stop when the
        // view is destroyed.
        stateHolder.stateEvents.observe(viewLifecycleOwner) { handleAction(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is in place before Shown is dispatched, and the binding is touched only
        // here, after the view exists.
        observeState(viewModel.viewState)
        dispatchImpression()
        setupViews()
    }

    override fun dismiss(
        timeoutValue: Long?,
        scrollThreshold: Int?
    ) {
        // Both parameters are ignored; every dismissal, including the Dismissed event, runs the
        // helper's exit animation.
        componentDismissConfigurator.animateOut(this)
    }
}
