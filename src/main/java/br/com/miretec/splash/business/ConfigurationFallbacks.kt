/*
 * Declares a compile-time string constant for the help address fallback.
 */
package br.com.miretec.splash.business

const val FALLBACK_HELP_URL = "http://help-fallback.example/"
