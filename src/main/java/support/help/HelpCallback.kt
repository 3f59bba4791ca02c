/*
 * Declares the callbacks for help clicks, help link actions and help page load results. Its enums
 * give each help type, access point and link action a string value.
 */
package support.help

import app.help2.HelpCapabilityParams

interface HelpCallback {
    fun onHelpClick(type: HelpType, accessPoint: AccessPoint2, url: String? = null, title: String? = null)
    fun onHelpLinkClick(action: HelpLinkAction, value: String)
    fun onPageLoadResult(url: String, success: Boolean, errorCode: Int?, errorMessage: String?, helpCapabilityParams: HelpCapabilityParams,)
    enum class HelpType(val type: String) {
        HELP("help"),
        ORDER_HELP("order_help"),
        CHAT("chat")
    }

    /**
     * Some constant names differ from their values; for example, ME maps to user_area.
     */
    enum class AccessPoint2(val accessPoint: String) {
        WAITING("waiting"),
        WAITING_HEADER("waiting_header"),
        WAITING_CANCEL("cancel_message"),
        ORDER_LIST("order_list"),
        ME("user_area"),
        IFOOD_BOX("box_component"),
        ORDER_DETAILS("order_details"),
        WAITING_PAYMENT("waiting_payment"),
    }

    enum class HelpLinkAction(val value: String) {
        DEEPLINK("deepLink"),
        EXTERNAL_LINK("externalLink"),
        GO_BACK("goBack"),
        SEND_EMAIL("sendEmail")
    }
}
