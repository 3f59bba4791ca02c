/*
 * Wraps a single wallet transaction entity in a public field.
 */
package br.com.miretec.database.model;

import br.com.miretec.database.entity.wallet.WalletTransactionEntity;

public class WalletTransactionModel {
    public WalletTransactionEntity walletTransactionEntity;
}
