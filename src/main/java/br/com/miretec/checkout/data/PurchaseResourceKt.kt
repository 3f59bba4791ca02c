/*
 * Declares an empty class PurchaseResourceKt with no members.
 */
package br.com.miretec.checkout.data

class PurchaseResourceKt
