// Stand-in for com.appboy.models.cards.Card (Braze/Appboy SDK content card base class; the SDK is not served).
package com.appboy.models.cards

/** Base type of a content card; callers in the tree only hold and pass it on. */
abstract class Card
