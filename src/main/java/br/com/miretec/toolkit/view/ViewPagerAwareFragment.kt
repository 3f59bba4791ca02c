/*
 * Callback for a fragment that is told when it appears in a view pager, with a flag marking its
 * first appearance.
 */
package br.com.miretec.toolkit.view

interface ViewPagerAwareFragment {

    fun onAppearOnViewPager(firstTime: Boolean)

}
