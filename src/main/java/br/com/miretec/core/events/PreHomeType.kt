/*
 * Gives a label for each kind of pre-home list; NONE carries a null label.
 */
package br.com.miretec.core.events

enum class PreHomeType(val value: String?) {
    SUPER("Super Restaurants"),
    RATING("Evaluation Average"),
    DELIVERY_FEE("Delivery Fee"),
    SEARCH("Search"),
    NONE(null);

}
