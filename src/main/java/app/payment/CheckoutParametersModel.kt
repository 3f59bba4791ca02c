/*
 * Assembles checkout request parameters through a chained builder, since the model's constructor
 * is private and only Builder can call it. Callers set the QR code, amount, payee, payer and
 * context, may add any number of sources, can flag a test run, and then call build(). Each setter
 * wraps its plain arguments in the matching parameter model and returns the same builder, so the
 * calls can be chained in any order before build().
 */
package app.payment

data class CheckoutParametersModel private constructor(
    val qrcode: String,
    val amount: QrCodeCheckoutAmountParamModel,
    val payee: QrCodeCheckoutPayeeParamModel,
    val payer: PayerParam,
    val sources: List<CheckoutSource>,
    val contextInfo: QrCodeCheckoutContextParamModel,
    val test: Boolean
) {
    class Builder {
        /**
         * The five lateinit fields must all be set before build(), or reading them there throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var qrcode: String
        private lateinit var amount: QrCodeCheckoutAmountParamModel
        private lateinit var payee: QrCodeCheckoutPayeeParamModel
        private lateinit var payer: PayerParam
        private lateinit var contextInfo: QrCodeCheckoutContextParamModel
        /**
         * Stays false unless setTest is called.
         */
        private var test = false
        /**
         * Starts empty, and build() accepts a list with no sources.
         */
        private val sources: MutableList<CheckoutSource> = ArrayList()

        fun setQrcode(qrcode: String): Builder {
            this.qrcode = qrcode
            return this
        }

        /**
         * Calling this again replaces the earlier amount rather than adding to it.
         */
        fun setAmount(value: Long, currency: String): Builder {
            amount = QrCodeCheckoutAmountParamModel(value, currency)
            return this
        }

        fun setPayee(id: String, type: String): Builder {
            payee = QrCodeCheckoutPayeeParamModel(id, type)
            return this
        }

        fun setPayer(
            id: String,
            type: String,
            name: String,
            documentType: String,
            documentNumber: String
        ): Builder {
            payer = PayerParam(
                id,
                type,
                name,
                PayerDocumentParam(
                    documentType,
                    documentNumber
                )
            )
            return this
        }

        fun setContextInfo(
            appVersion: String,
            platform: String,
            latitude: Double,
            longitude: Double
        ): Builder {
            contextInfo = QrCodeCheckoutContextParamModel(
                appVersion,
                platform,
                latitude,
                longitude
            )
            return this
        }

        fun setTest(isTest: Boolean): Builder {
            this.test = isTest
            return this
        }

        /**
         * Appends one source per call, keeps call order and allows duplicates, so two calls give a
         * two-element list with the first call's source first.
         */
        fun addSource(
            paymentMethod: String,
            value: Long,
            currency: String,
            token: String
        ): Builder {
            sources.add(
                CheckoutSource(
                    paymentMethod,
                    QrCodeCheckoutAmountParamModel(
                        value,
                        currency
                    ),
                    token
                )
            )
            return this
        }

        fun build(): CheckoutParametersModel =
            CheckoutParametersModel(
                qrcode,
                amount,
                payee,
                payer,
                sources,
                contextInfo,
                test
            )
    }
}
