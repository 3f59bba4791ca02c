package br.com.miretec.toolkit.utils

import br.com.miretec.BuildConfig
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormatUtils {

    /**
     * Created lazily on the first format call and then reused, so the flavor locale and BRL
     * currency are applied once for the object's lifetime.
     */
    private var numberFormat: NumberFormat? = null
    private var decimalFormatSymbols: DecimalFormatSymbols? = null

    private fun init() {
        if (numberFormat == null) {
            numberFormat = when (BuildConfig.FLAVOR) {
                "MX" -> NumberFormat.getCurrencyInstance(Locale("es", "MX"))
                else -> NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
            }
            //the currency is always BRL, whatever the locale
            numberFormat?.currency = Currency.getInstance("BRL")
            decimalFormatSymbols = (numberFormat as DecimalFormat).decimalFormatSymbols
        }
    }

    /**
     * Converts the param value to the current flavor currency format
     * @param value the amount to convert to Currency format
     * @param currencySymbol if the currency symbol will be displayed in text
     * @return [String] the formatted amount
     * */
    fun getCurrencyValue(value: Float, currencySymbol: Boolean): String {
        init()
        // The shared symbols object is changed on every call, so the last caller's choice of
        // symbol stays until the next call resets it.
        decimalFormatSymbols?.currencySymbol =
            when (currencySymbol) {
                true -> this.currencySymbol
                false -> ""
            }
        (numberFormat as DecimalFormat).decimalFormatSymbols = decimalFormatSymbols
        // For example, 12.5f with the symbol in the pt-BR flavor gives "R$ 12,50" with a
        // two-decimal currency pattern.
        return numberFormat?.format(value.toDouble()).toString()
    }

    /**
     * Retrieves the currency [String] symbol for the current flavor
     * */
    private val currencySymbol: String
        get() = when (BuildConfig.FLAVOR) {
            "MX" -> "$ "
            else -> "R$ "
        }
}
