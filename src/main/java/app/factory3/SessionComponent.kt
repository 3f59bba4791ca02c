package app.factory3

/**
 * Session components.
 */
enum class SessionComponent {
    /**
     * Each value maps to one SessionState subclass; SessionObserver only forwards enabled ones.
     */
    ACCOUNT, DELIVERY
}
