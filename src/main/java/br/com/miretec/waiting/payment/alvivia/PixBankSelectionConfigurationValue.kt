/*
 * Bundles five text settings, each falling back to a private Portuguese constant when omitted.
 */
package br.com.miretec.waiting.payment.alvivia

import androidx.annotation.Keep

@Keep
class PixBankSelectionConfigurationValue(
    val dialogAction: String = DIALOG_ACTION_DEFAULT,
    val bankList: String = BANK_LIST_DEFAULT,
    val description: String = DESCRIPTION_DEFAULT,
    val preWaitingAction: String = PRE_WAITING_ACTION_DEFAULT,
    val title: String = TITLE_DEFAULT
)

private const val TITLE_DEFAULT = "Selecione o banco"
private const val DIALOG_ACTION_DEFAULT = "Ir para o app do banco"
private const val PRE_WAITING_ACTION_DEFAULT = "Pagar com banco parceiro"
private const val DESCRIPTION_DEFAULT = "Selecione o banco que deseja pagar com Pix"
/**
 * Kept as a raw JSON array string, unparsed here; each entry carries a name, an image file name
 * and a list of deeplink URIs.
 */
private const val BANK_LIST_DEFAULT = "[{ \"name\": \"Itaú\", \"image\": \"itau.png\", \"deeplink\": [\"itauvarejo://central_pix\", \"itaupersonnalite://central_pix\"] }]"
