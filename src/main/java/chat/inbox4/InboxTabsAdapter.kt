/*
 * Builds one inbox page per InboxTab, in list order, choosing the fragment by tab kind and taking
 * the page title from the tab.
 */
package chat.inbox4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import br.com.miretec.chat.presentation.inbox.view.InboxFinishedFragment
import br.com.miretec.chat.presentation.inbox.view.InboxOngoingFragment

/**
 * With this behaviour only the visible page reaches RESUMED; the other pages stop at STARTED.
 */
class InboxTabsAdapter(
    fragmentManager: FragmentManager,
    private val tabs: List<InboxTab>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return when (tabs[position].tab) {
            InboxTabType.ONGOING -> InboxOngoingFragment.create()
            InboxTabType.ENDED -> InboxFinishedFragment.newInstance()
        }
    }

    override fun getCount(): Int = tabs.size
    override fun getPageTitle(position: Int): CharSequence = tabs[position].title
}
