/*
 * Answers the linked-account check only from the injected toggle. isLinked is true exactly when
 * isEnabled() is true, because a non-null String id is never null.
 */
package app.socialfeed

import app.menu.providers.SocialAccountLinkedChecker
import app.wiring.holder.FeedSocialProfileToggle

class SocialFeedProfileChecker(private val socialFeedProfileDefaultService: FeedSocialProfileToggle) :
    SocialAccountLinkedChecker {

    override fun isLinked(accountId: String): Boolean {
        return socialFeedProfileDefaultService.isEnabled() && accountId != null
    }
}
