/*
 * Contract for saving one key-to-boolean preference and fetching the whole list, with each outcome
 * wrapped in a WebServiceResponse rather than thrown.
 */
package br.com.miretec.account.internal.legacy.data.service

import br.com.miretec.account.internal.legacy.data.response.AccountProfileResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

interface AccountPreferencesService {
    fun setPreferences(accountProfileResponse: AccountProfileResponse): WebServiceResponse<Unit>
    fun getPreferences(): WebServiceResponse<List<AccountProfileResponse>>
}
