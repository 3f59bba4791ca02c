package br.com.miretec.database.entity.restaurant

private const val DEFAULT_MAX_LENGTH = 140
private const val IFOOD_GOURMET_TAG = "IFOOD_GOURMET"
private const val MARKET_TAG = "MARKET"
private const val MAX_ITEMS_PER_ORDER = "maxItemsPerOrder"
private const val MULTI_SELLING_OPTIONS_ITEMS = "MULTI_SELLING_OPTIONS_ITEMS"
private const val OBSERVATION_KEY = "itemObservation"

/**
 * True exactly when isClosed is false, so it follows that flag alone.
 */
fun RestaurantEntity.isOpen(): Boolean = !isClosed
