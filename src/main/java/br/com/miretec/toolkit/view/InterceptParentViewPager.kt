/*
 * A ViewPager reporting horizontal scrolling as possible in either direction, even at its first or
 * last page.
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet

class InterceptParentViewPager
@JvmOverloads constructor(context: Context,
                           attrs: AttributeSet? = null) : ViewPager(context, attrs) {

  override fun canScrollHorizontally(direction: Int): Boolean {
    return true
  }

}
