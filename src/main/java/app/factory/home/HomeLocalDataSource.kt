package app.factory.home

/**
 * Keeps, on the device, how many feed notifications the user has already seen on the home screen.
 */
interface HomeLocalDataSource {
    /**
     * The stored count of viewed notifications.
     */
    fun getCount(): Int

    fun saveViewedCount(count: Int)
}
