/*
 * Supplies payment settings from a hard-coded legacy configuration built once in the constructor,
 * plus two values read from the debug configuration. The init block resolves six localized
 * informative messages and tags each with the message kinds it applies to. It then packs them,
 * together with fixed timeouts, links, lists and flags, into LegacyConfiguration. After that,
 * every getter only reads from that object or from DebugConfig, and getInformativeMessages filters
 * the stored messages by kind on each call.
 */
package payment.config

import app.debug.DebugConfig
import app.ui.StringResolver
import br.com.miretec.webservice.TimeoutConfigs
import app.wallet.config.InformativeMessage
import app.wallet.config.InformativeMessageKind
import app.wallet.config.InformativeMessageList
import app.wallet.config.LegacyConfiguration
import app.wallet.config.ConfigWalletContent
import payment.res.PaymentStrings

class DefaultPaymentConfig(
    private val debugConfig: DebugConfig,
    resourceProvider: StringResolver
) : PaymentConfig {
    override val helpUrl: String
        get() {
            // A debug-provided help URL takes precedence; when it is null the built-in default is
            // returned, so this getter never yields null.
            val helpUrl = debugConfig.helpUrl
            return helpUrl ?: "https://help.delivery.example/"
        }

    /**
     * Keeps the stored order of the messages and returns a wrapper even when nothing matches, so
     * the result is never null and may hold an empty list.
     */
    override fun getInformativeMessages(
        isCardTokenized: Boolean,
        informativeMessagesPaymentMessageType: InformativeMessageKind
    ): InformativeMessageList? {
        val allMessages: List<InformativeMessage> = configuration.invalidCardReasons.messages
        val messages = ArrayList<InformativeMessage>()
        for (message in allMessages) {
            val messageLevels: List<InformativeMessageKind> = message.informativeMessagesPaymentTypesEnabledInMessage
            // Example: Expanded matches only the first message, Visible matches the first four,
            // and Hidden or Default match all six. The order within a message's kind list does not
            // matter to contains.
            if (messageLevels.contains(informativeMessagesPaymentMessageType)) {
                messages.add(message)
            }
        }
        return InformativeMessageList(messages)
    }

    /**
     * Each read builds a new TimeoutConfigs from the three checkout timeouts converted to strings.
     */
    override val deliveryRange: TimeoutConfigs
        get() = TimeoutConfigs(
            configuration.checkoutConnectTimeout.toString(),
            configuration.checkoutReadTimeout.toString(),
            configuration.checkoutWriteTimeout.toString()
        )

    /**
     * Each read copies openAppBlockList into a new list, so changes made to the returned list do
     * not reach the stored one.
     */
    override val excludedApps: List<String?>
        get() = ArrayList(configuration.openAppBlockList).toList()

    override val paymentInfoLink: ConfigWalletContent?
        get() = configuration.walletContent

    override val maxOrderValue: Int
        get() = configuration.orderDialogDistance

    override val isBalanceEnabled: Boolean
        get() = configuration.openAppBlockListEnabled

    override val supportUrl: String?
        // Its only reader (SendBirdInitializer) passes it to the chat connection as its config id: DebugConfig's sendbirdKey.
        get() = debugConfig.sendbirdKey

    override val contactUrl: String?
        get() = configuration.contactUsURL

    /**
     * Declared after the getters but assigned in init; the getters run only once the object is
     * built, so they always see it set.
     */
    private val configuration: LegacyConfiguration

    /**
     * Strings are resolved through resourceProvider only here, because it is not kept as a
     * property, so later resource or locale changes do not reach the stored messages.
     */
    init {
        // All six slots are filled below, so filterNotNull later keeps six messages; adding a
        // message means enlarging this array as well.
        val messages = arrayOfNulls<InformativeMessage>(6)
        // title and message are reused for each entry and overwritten just before the next
        // InformativeMessage is built.
        var title = resourceProvider.getString(PaymentStrings.messageTitle0)
        var message = resourceProvider.getString(PaymentStrings.messageContent0)
        messages[0] =
            InformativeMessage(
                title,
                message,
                false,
                listOf(
                    InformativeMessageKind.Hidden,
                    InformativeMessageKind.Visible,
                    InformativeMessageKind.Default,
                    InformativeMessageKind.Expanded
                )
            )
        title = resourceProvider.getString(PaymentStrings.messageTitle1)
        message = resourceProvider.getString(PaymentStrings.messageContent1)
        messages[1] =
            InformativeMessage(
                title,
                message,
                false,
                listOf(
                    InformativeMessageKind.Hidden,
                    InformativeMessageKind.Visible,
                    InformativeMessageKind.Default
                )
            )
        title = resourceProvider.getString(PaymentStrings.messageTitle2)
        message = resourceProvider.getString(PaymentStrings.messageContent2)
        messages[2] =
            InformativeMessage(
                title,
                message,
                false,
                listOf(
                    InformativeMessageKind.Hidden,
                    InformativeMessageKind.Visible,
                    InformativeMessageKind.Default
                )
            )
        title = resourceProvider.getString(PaymentStrings.messageTitle3)
        message = resourceProvider.getString(PaymentStrings.messageContent3)
        messages[3] =
            InformativeMessage(
                title,
                message,
                false,
                listOf(
                    InformativeMessageKind.Visible,
                    InformativeMessageKind.Hidden,
                    InformativeMessageKind.Default
                )
            )
        title = resourceProvider.getString(PaymentStrings.messageTitle4)
        message = resourceProvider.getString(PaymentStrings.messageContent4)
        // The last two messages pass true as the third argument and apply only to Hidden and
        // Default, unlike the first four.
        messages[4] =
            InformativeMessage(
                title,
                message,
                true,
                listOf(
                    InformativeMessageKind.Hidden,
                    InformativeMessageKind.Default
                )
            )
        title = resourceProvider.getString(PaymentStrings.messageTitle5)
        message = resourceProvider.getString(PaymentStrings.messageContent5)
        messages[5] =
            InformativeMessage(
                title,
                message,
                true,
                listOf(
                    InformativeMessageKind.Hidden,
                    InformativeMessageKind.Default
                )
            )
        // The arguments are positional, so their meaning comes from LegacyConfiguration's
        // parameter order; inserting or reordering one shifts every value after it.
        configuration = LegacyConfiguration(
            10000,
            35000,
            10000,
            "https://www.delivery.example/contato?embed=true",
            true,
            InformativeMessageList(messages.filterNotNull()),
            listOf(
                "android-app://com.camerasideas.instashot",
                "android-app://com.magicv.airbrush",
                "android-app://com.popularapp.periodcalendar",
                "android-app://com.popularapp.videodownloaderforinstagram",
                "android-app://com.quvideo.xiaoying",
                "android-app://com.snaptube.premium",
                "android-app://homeworkout.homeworkouts.noequipment",
                "android-app://loseweight.weightloss.workout.fitness",
                "android-app://sixpack.sixpackabs.absworkout",
                "android-app://vStudio.Android.Camera360",
                "android-app://com.bluestacks.bstcommandprocessor",
                "android-app://com.psafe.msuite",
                "android-app://com.rahul.videoderbeta",
                "android-app://com.mobiu.poseidon.hermes"
            ),
            true,
            1000,
            28,
            "23:30",
            30,
            58,
            "00:00",
            listOf("BUJARI", "CAMPINAS", "SAO PAULO"),
            1,
            true,
            ConfigWalletContent(
                "true",
                "Ver restaurantes",
                "https://pagamentos.delivery.example/saibamais",
                "Como Funciona",
                "https://static.delivery.example/balance/index.html"
            ),
            15
        )
    }
}
