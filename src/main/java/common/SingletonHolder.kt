package common

/**
 * The failure marker the order-recipe sources return; the same object as [EmptyMarker].
 */
typealias SingletonHolder = EmptyMarker
