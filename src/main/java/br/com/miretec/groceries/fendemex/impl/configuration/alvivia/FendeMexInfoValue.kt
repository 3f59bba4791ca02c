/*
 * Holds three display text strings and an enabled flag; every field has a default, so any may be
 * omitted, and enabled starts false.
 */
package br.com.miretec.groceries.fendemex.impl.configuration.alvivia

import androidx.annotation.Keep

@Keep
class FendeMexInfoValue(
    val text3: String = "Prontinho, agora é só escolher quando quer receber e pagar pelo app",
    val text1: String = "No mercado, selecione seus produtos e registre os códigos de barra",
    val text2: String = "Não precisa carregar nem anotar nada, a gente salva tudo pra você",
    val enabled: Boolean = false
)
