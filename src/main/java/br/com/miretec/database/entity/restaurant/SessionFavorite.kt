package br.com.miretec.database.entity.restaurant

/**
 * Marker interface with no members; it adds no behaviour to implementers.
 */
interface SessionFavorite
