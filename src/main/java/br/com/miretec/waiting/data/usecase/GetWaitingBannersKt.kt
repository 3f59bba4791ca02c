/*
 * Keeps the banner-disabled message as a file-private constant.
 */
@file:JvmName("GetWaitingBannersKt")

package br.com.miretec.waiting.data.usecase

private const val WAITING_CARD_STACK_BANNER_DISABLE_MESSAGE = "The Waiting CS Banners feature flag is disabled"
