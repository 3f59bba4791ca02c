package br.com.miretec.chat.presentation.inbox.view

import app.di.orders3.ChatTitleResolver
import chat.inbox4.InboxMessagesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.InboxFragmentBinding
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import inbox.InboxIntent
import app.navigation11.FragmentDelegate
import app.chat.inbox.ChatInboxViewModel

class InboxOngoingFragment : BaseFragment() {
    private val backHandler: FragmentDelegate = FragmentDelegate
    private val binding: InboxFragmentBinding by viewBinding {
        InboxFragmentBinding.inflate(layoutInflater)
    }
    private val viewModel: ChatInboxViewModel by lazy { getParentViewModel(ChatInboxViewModel::class.java) }
    private val adapter by lazy {
        InboxMessagesAdapter { chatId, unreadMessages ->
            viewModel.dispatchViewAction(InboxIntent.OnChatItemClicked(chatId, unreadMessages))
        }
    }

    private val resourceFormatter: ChatTitleResolver by lazy {
        ChatTitleResolver(requireContext().resources)
    }

    companion object {
        fun create() = InboxOngoingFragment()
    }

    override fun shouldShowBottomNavigation(): Boolean = backHandler.isBottomBarVisible

    override fun shouldShowToolbar(): Boolean = backHandler.isToolbarVisible

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupViews()
    }

    private fun setupViews() {
        binding.inboxList.adapter = adapter
        binding.emptyStateLayout.nameView.contentDescription = resourceFormatter.emptyStateTitle()
        binding.emptyStateLayout.subtitleView.contentDescription = resourceFormatter.emptyStateSubtitle()
    }
}
