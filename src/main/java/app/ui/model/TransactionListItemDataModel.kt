/*
 * Data for one transaction list row; it implements CardData, so it can be passed wherever that
 * type is accepted.
 */
package app.ui.model

import app.action.CardAction
import app.card.core.CardData
import app.transaction.TransactionType

/**
 * Unlike the other card models here, action and expirationDate may be null, while amount and
 * occurredOn are always required.
 */
data class TransactionListItemDataModel(
  val id: String,
  val action: CardAction?,
  val title: String,
  val subtitle: String,
  val subtitleDescription: String,
  val tagText: String?,
  val transactionType: TransactionType,
  val contentDescription: String,
  val amount: TransactionListAmountDataModel,
  val occurredOn: TransactionListDateDataModel,
  val expirationDate: TransactionListDateDataModel?,
) : CardData
