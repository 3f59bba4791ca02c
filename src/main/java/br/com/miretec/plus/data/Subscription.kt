/*
 * Pairs a plan id, title and description with an Appboy content card.
 */
package br.com.miretec.plus.data

import com.appboy.models.cards.Card

data class Subscription(
        val title: String,
        val description: String,
        val planId: String,
        val card: Card
)
