/*
 * Names the tabs the home pager adapter can build and show.
 */
package br.com.miretec.home.view

enum class HomeNavigationItem {
    HOME,
    PROFILE
}
