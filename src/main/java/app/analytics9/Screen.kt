/*
 * Names screens by a label string. The labels mix title-case words and snake_case, so consumers
 * must use each label exactly as written.
 */
package app.analytics9

enum class Screen(val label: String) {
    CHECKOUT("Checkout"),
    HOME("Home"),
    ORDER_LIST("Order List"),
    HELP("Help Area"),
    DEEP_LINK("Deep Link"),
    WAITING("Waiting"),
    WAITING_CONCLUDED("waiting_concluded"),
    GROUP_WAITING_SCREEN("group_waiting"),
    ORDER_EDITING("Order Editing Handshake"),
    WAITING_PAYMENT("Pre Waiting"),
    SHARE_WAITING("ixnoZa")
}
