/*
 * Shows the finished-chat list inside a parent screen and shares the parent's ChatInboxViewModel.
 * The binding gets that view model and the view lifecycle owner. Its recycler uses an adapter
 * whose item clicks send OnChatItemClicked with the chat id and unread count. The empty-state
 * header views get content descriptions from ChatTitleResolver. Back interception and navigation
 * hiding are left to FragmentDelegate.Default.
 */
package br.com.miretec.chat.presentation.inbox.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding2.ChatListBinding
import app.chat.inbox.ChatInboxViewModel
import inbox.InboxIntent
import chat.inbox4.InboxMessagesAdapter
import app.di.orders3.ChatTitleResolver
import app.restaurant.menu.FragmentDelegate

class InboxFinishedFragment : BaseFragment() {

    private val behavior = FragmentDelegate.Default
    /**
     * Lazy, because requireContext only works once the fragment is attached; it is first used in
     * onViewCreated.
     */
    private val resourceProvider by lazy { ChatTitleResolver(requireContext().resources) }
    private val binding: ChatListBinding by viewBinding { ChatListBinding.inflate(layoutInflater) }
    /**
     * Got through getParentViewModel and not getViewModel, so clicks here go to the parent's view
     * model.
     */
    private val viewModel: ChatInboxViewModel by lazy { getParentViewModel(ChatInboxViewModel::class.java) }
    /**
     * Made once per fragment instance and set again on each new RecyclerView in onViewCreated.
     */
    private val adapter by lazy {
        InboxMessagesAdapter { chatId, unreadCount ->
            viewModel.dispatchViewAction(InboxIntent.OnChatItemClicked(chatId, unreadCount))
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter

        // Only the content descriptions are set here; the visible header text is not changed.
        binding.headerBinding.nameView.contentDescription = resourceProvider.emptyStateTitle()
        binding.headerBinding.subtitleView.contentDescription = resourceProvider.emptyStateSubtitle()
    }

    override fun isEnabled2(): Boolean = behavior.shouldInterceptBack()

    override fun hidesNavigation(): Boolean = behavior.shouldHideStatusBar()

    companion object {

        fun newInstance(): InboxFinishedFragment {
            return InboxFinishedFragment()
        }

    }

}
