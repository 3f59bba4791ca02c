/*
 * Creates a new key pair from the provider and loads the stored account authentication. It copies
 * that account with a new remember-me model holding the new keys, then saves it back. Every other
 * account field is kept by the copy, and nothing is returned.
 */
package app.authentication.login

import auth4.AccountRememberMeModel
import authentication4.AuthRepository
import crypto2.KeyPairProvider

class GenerateKeyPairUseCaseImpl(
    private val authenticationRepository: AuthRepository,
    private val cryptoKeyPairRsa: KeyPairProvider,
) : GenerateKeyPairUseCase {

    override suspend operator fun invoke() {
        val keyPair = cryptoKeyPairRsa.createKeyPair()

        // If the stored account has no remember-me model yet, the new model's accountId becomes
        // null.
        authenticationRepository.getAccountAuthentication()
            .let { account ->
                // Replaces the keys and keeps the existing remember-me token
                account.copy(
                    accountRememberMeModel = AccountRememberMeModel(
                        accountId = account.accountRememberMeModel?.accountId,
                        privateKeyBase64 = keyPair.privateKey,
                        publicKeyBase64 = keyPair.publicKey
                    )
                )
            }.let { account ->
                authenticationRepository.saveAccountAuthentication(account)
            }
    }
}
