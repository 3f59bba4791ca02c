/*
 * Names of review screens, looked up ignoring case; a null or unknown name yields null.
 */
package app.review

enum class ReviewScreen {
    REVIEW_GIFT_CARD_INFO;

    companion object {
        fun findByName(name: String?) = values().find { it.name.equals(name, true) }
    }
}
