package br.com.miretec.authentication.business

/**
 * Steps of the collection flow; the order here does not enforce the order in which screens run.
 */
enum class AuthenticationStep {
    /**
     * This step runs to collect the first and last name of the user
     */
    NAME,

    /**
     * This step runs to collect the registered or new email of the user
     */
    EMAIL,

    /**
     * This step runs to collect the phone of the user
     */
    PHONE,

    /**
     * This step runs to collect a password of the user
     */
    PASSWORD,

    /**
     * This step runs to collect the document number of the user
     */
    DOCUMENT,

    /**
     * This step runs to collect the terms use acceptance of the user
     */
    TERMS_OF_USE,

    /**
     * This step runs to collect the privacy policy acceptance of the user
     */
    PRIVACY_POLICY
}
