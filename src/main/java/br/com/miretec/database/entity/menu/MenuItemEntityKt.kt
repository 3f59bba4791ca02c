@file:JvmName("MenuItemEntityKt")

package br.com.miretec.database.entity.menu

/**
 * Call form of the priced item's isPromotion: true when the item has an original price above
 * its real unit price.
 */
fun MenuItemEntity.isPromotion(): Boolean = isPromotion
