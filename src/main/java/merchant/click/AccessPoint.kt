/*
 * Lists the entry points a merchant click can come from, each paired with a lowercase string
 * value.
 */
package merchant.click

enum class AccessPoint(private val value: String) {
    ME("me"),
    HOME("home"),
    DEEP_LINK("deep_link"),
    WAITING_PAYMENT("waiting_payment"),
    EVALUATION_REALIZED("evaluation_realized");
}
