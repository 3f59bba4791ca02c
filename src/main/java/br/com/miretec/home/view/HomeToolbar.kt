/*
 * Groups the toolbar view and the profile and back-arrow views shown with it.
 */
package br.com.miretec.home.view

import android.view.View

data class HomeToolbar(
        val toolbar: View,
        val profileImage: View,
        val profileImageAnimationReference: View,
        val backArrowIcon: View,
        val profileName: View
)
