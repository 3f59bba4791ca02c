/*
 * Account validation failures, each holding its Portuguese message text; MULTI covers several
 * invalid fields at once. The texts only describe rules, and nothing here validates.
 */
package br.com.miretec.core.events

enum class AccountErrorValidationType(val message: String) {
    SHORT_PASSWORD("A senha deve ter o mínimo de 8 caracteres e conter pelo menos 1 número, 1 letra maiúscula e 1 caractere especial."),
    INVALID_EMAIL("Insira um e-mail válido."),
    INVALID_NAME("Insira nome e sobrenome."),
    INVALID_PHONE("Insira um número de telefone válido."),
    INVALID_DOCUMENT("Insira um número de CPF/CNPJ válido."),
    MULTI("Os campos que você preencheu são inválidos.")
}
