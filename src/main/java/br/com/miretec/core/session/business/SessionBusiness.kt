package br.com.miretec.core.session.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.model.Account
import br.com.miretec.core.resource.Resource

/**
 * Responsável por gerenciar as regras de negócios da Sessão da aplicação
 */
interface SessionBusiness {

    /**
     * Salva a conta
     */
    fun saveAccount(account: Account): LiveData<Resource<Account>>
}
