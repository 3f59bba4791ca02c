/*
 * Callback for a fragment that receives view pager scroll progress: the page position, the
 * fractional offset and the offset in pixels.
 */
package br.com.miretec.toolkit.view

interface ViewPagerScrollAwareFragment {

    fun onViewPagerScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

}
