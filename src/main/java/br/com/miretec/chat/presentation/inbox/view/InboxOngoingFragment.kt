package br.com.miretec.chat.presentation.inbox.view

import app.di.orders3.ChatTitleResolver
import adapter.ChatListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.chat.databinding.InboxOngoingFragmentBinding
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import inbox.InboxIntent
import app.navigation11.FragmentDelegate
import app.chat.inbox.ChatInboxViewModel

class InboxOngoingFragment : BaseFragment() {
    private val backHandler: FragmentDelegate = FragmentDelegate
    private val binding: InboxOngoingFragmentBinding by viewBinding {
        InboxOngoingFragmentBinding.inflate(layoutInflater)
    }
    private val viewModel: ChatInboxViewModel by lazy { getParentViewModel(ChatInboxViewModel::class.java) }
    private val adapter by lazy {
        ChatListAdapter { chatId, unreadMessages ->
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
        binding.warningLayout.title.contentDescription = resourceFormatter.emptyStateTitle()
        binding.warningLayout.subtitle.contentDescription = resourceFormatter.emptyStateSubtitle()
    }
}
