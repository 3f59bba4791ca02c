/*
 * A closed set of sharing requests; only ShareCodeAction accepts a null payload, and
 * IdleShareAction carries no data.
 */
package share.action

import referral.ShareApp

sealed class ShareAction {
    class ShareTextAction(val shareText: String) : ShareAction()
    class ShareNetworkAction(val socialNetwork: ShareApp, val shareText: String) : ShareAction()
    class ShareCodeAction(val code: String?) : ShareAction()
    class AccessPointAction(val accessPoint: String) : ShareAction()
    object IdleShareAction : ShareAction()
}
