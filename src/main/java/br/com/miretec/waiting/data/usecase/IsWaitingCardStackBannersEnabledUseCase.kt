/*
 * Contract for checking whether the waiting card-stack banners are enabled.
 */
package br.com.miretec.waiting.data.usecase

interface IsWaitingCardStackBannersEnabledUseCase {
    operator fun invoke(): Boolean
}
