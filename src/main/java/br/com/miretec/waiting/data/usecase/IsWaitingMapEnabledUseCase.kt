/*
 * Contract for checking whether the waiting screen map is enabled.
 */
package br.com.miretec.waiting.data.usecase

interface IsWaitingMapEnabledUseCase {
    operator fun invoke(): Boolean
}
