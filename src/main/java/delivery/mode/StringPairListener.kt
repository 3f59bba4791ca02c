package delivery.mode

/**
 * Receives a title and action pair when it is selected (e.g. a highlight banner shown) or cleared.
 */
interface StringPairListener {
    fun onStringPairSelected(title: String, action: String)
    fun onStringPairCleared(title: String, action: String)
}
