/*
 * Contract for animating a bottom navigation item's entrance and its optional neighbours.
 */
package app.factory

import com.google.android.material.bottomnavigation.BottomNavigationView

interface BottomNavigationAnimator {
    fun animate(bottomView: BottomNavigationView, entranceIndex: Int, leftIndex: Int?, rightIndex: Int?)
}
