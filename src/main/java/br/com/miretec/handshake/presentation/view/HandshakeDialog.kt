/*
 * Shows a bottom sheet that lists handshake topics in a recycler view driven by a view model. When
 * the view is created, it binds the view model as the layout handler with an Idle state and
 * attaches the topic adapter. It then sends a Visible state built from the dialog args and starts
 * observing. Each topic list from the view model is passed to the adapter, and a Dismiss event
 * closes the sheet through dismissSafely.
 */
package br.com.miretec.handshake.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding3.RecyclerDialogBase
import app.topics.TopicAdapter
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.lifecycle.autoCleared
import handshake.presentation.viewmodel.RecyclerDialogViewModel as HandshakeDialogViewModel
import handshake.ui2.HandshakeDialogArgs
import handshake.ui2.HandshakeDialogState
import handshake.ui2.HandshakeTopicsViewModel
import validation.ArgsProvider

class HandshakeDialog : BaseBottomSheetDialogFragment() {

    private val viewModel: HandshakeDialogViewModel by viewModels { viewModelFactory }
    private val handshakeDialogArgs: HandshakeDialogArgs by ArgsProvider.create()
    private val handshakeTopicAdapter by autoCleared { TopicAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater instead of the inflater parameter, and
        // without a container.
        return RecyclerDialogBase.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setHandler(viewModel)
            setViewModel(HandshakeDialogState.Idle)
            recyclerView.adapter = handshakeTopicAdapter
            expandOnShow()
            dispatchHandshakeData()
            observeViewModel()
        }.root
    }

    private fun dispatchHandshakeData() {
        // The args are passed by position, so their order must match the parameter order of
        // Visible's constructor.
        viewModel.dispatchViewAction(
            HandshakeDialogState.Visible(
                handshakeDialogArgs.orderUuid,
                handshakeDialogArgs.driverUuid,
                handshakeDialogArgs.accessPoint,
                handshakeDialogArgs.sourceOfCode,
                handshakeDialogArgs.isDelivery
            )
        )
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again on each onCreateView.
        viewModel.state.events.observe(viewLifecycleOwner) { handleViewAction(it) }
        viewModel.state.topics.observe(viewLifecycleOwner) { topics -> handshakeTopicAdapter.updateTopics(topics) }
    }

    /**
     * Only Dismiss acts; a null event is ignored.
     */
    private fun handleViewAction(event: HandshakeTopicsViewModel.HandshakeTopicsEvent?) {
        when (event) {
            is HandshakeTopicsViewModel.HandshakeTopicsEvent.Dismiss -> dismissSafely()
            null -> Unit
        }
    }
}
