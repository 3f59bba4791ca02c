/*
 * Pairs a home navigation tab with the title shown for it.
 */
package br.com.miretec.home.view

data class HomeNavigationTab(val tab: HomeNavigationItem, val title: String = "")
