/*
 * Marks a complement required when its min is above zero, so min 0 means optional.
 */
@file:JvmName("MenuItemComplementEntityKt")

package br.com.miretec.database.entity.menu

fun MenuItemComplementEntity.isRequired(): Boolean = min > 0
