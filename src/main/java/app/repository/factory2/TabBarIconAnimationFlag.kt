/*
 * Single question: should tab bar icons animate?
 */
package app.repository.factory2

interface TabBarIconAnimationFlag {
    fun isTabBarIconAnimationEnabled(): Boolean
}
