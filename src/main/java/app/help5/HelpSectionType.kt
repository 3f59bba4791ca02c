/*
 * Names help section kinds without NONE, IFOOD_STORE or titles.
 */
package app.help5

enum class HelpSectionType {
    PRIVACY,
    TERMS,
    CONTACT_US,
    HELP,
    RESTAURANT,
    DELIVERYMAN,
    WALLET,
    BOX,
    DRONE
}
