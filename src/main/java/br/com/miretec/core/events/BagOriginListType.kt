/*
 * Enumerates the screens a bag can originate from, each mapped to a string label; NONE carries
 * null.
 */
package br.com.miretec.core.events

import java.io.Serializable

enum class BagOriginListType(val value: String?) : Serializable {
    HOME("Home"),
    PRE_HOME("Pre home"),
    RANKING("Ranking"),
    FILTER("Filter"),
    SEARCH("Search"),
    USER_AREA("User Area"),
    DEEP_LINK("Deep Link"),
    SCHEDULE_DELIVERY("Schedule Delivery"),
    WAITING("Waiting"),
    NONE(null)
}
