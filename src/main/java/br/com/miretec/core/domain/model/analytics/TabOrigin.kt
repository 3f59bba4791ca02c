/*
 * Lists app tabs as an enum, each paired with a fixed lowercase canonical name.
 */
package br.com.miretec.core.domain.model.analytics

enum class TabOrigin(val canonicalName: String) {
    Home("home"),
    Search("search"),
    Feed("feed"),
    Orders("orders"),
    Profile("profile"),
    Promotion("promotion")
}
