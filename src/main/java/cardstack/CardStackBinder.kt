package cardstack

/**
 * The card stack a holder is bound to while it is attached (CardStack sets itself as the
 * holder's style on attach and clears it on detach).
 */
interface CardStackBinder
