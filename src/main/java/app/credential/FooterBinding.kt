package app.credential

/**
 * The phone action a credential event reports by name: the card with or without a phone, or the
 * revalidation screen's action.
 */
enum class FooterBinding {
    CardInfoDefault,
    CardInfoNone,
    Action
}
