package app.di.session3

import rememberme.model.RememberMeModel

/**
 * Reads the remembered account, or null when there is none.
 */
interface GetGuestUserAction {
    suspend operator fun invoke(): RememberMeModel?
}
