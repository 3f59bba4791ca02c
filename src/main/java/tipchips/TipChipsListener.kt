package tipchips

/**
 * Told when a tip chip is checked (by its view id) and when a failed tip load is retried.
 */
interface TipChipsListener {
    fun onChipChecked(checkedId: Int)

    fun onTipRetryClick()
}
