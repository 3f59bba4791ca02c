package purchasecard

import torrator.CardTheme

/**
 * Supplies the fixed card themes offered for purchase.
 */
interface PurchaseCardItemsSource {
    val items: List<CardTheme>
}
