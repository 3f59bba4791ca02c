@file:JvmName("MenuItemEntityKt")

package br.com.miretec.database.entity.menu

/**
 * Call form of the priced item's isPromotion: true when the item has an original price above
 * its real unit price.
 */
fun MenuItemEntity.isPromotion(): Boolean = isPromotion

/** Call form of the priced item's hasVariablePrice: true when its minimum price is above its unit price. */
fun MenuItemEntity.getHasVariablePrice(): Boolean = hasVariablePrice

/** Call form of the priced item's discountPercentage: the discount as a fraction of the original price. */
fun MenuItemEntity.getDiscountPercentage(): Double = discountPercentage
