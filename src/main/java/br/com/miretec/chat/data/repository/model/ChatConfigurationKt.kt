/*
 * Default page size that ChatConfiguration falls back to when none is given.
 */
@file:JvmName("ChatConfigurationKt")

package br.com.miretec.chat.data.repository.model

const val DEFAULT_PAGE_SIZE = 20
