package br.com.miretec.checkout.presentation.checkout.action

import norlalix.NorlaLix

/**
 * The checkout view actions are the NorlaLix states: the view model dispatches one of them and
 * the fragment renders it.
 */
typealias CheckoutAction = NorlaLix
