package app.delivery3

/**
 * The parser itself, for callers that write `DeliveryMode.parser.parse(name)`.
 */
val DeliveryMode2.DeliveryModeParser.parser: DeliveryMode2.DeliveryModeParser
    get() = this

/**
 * Parses a mode name as sent by the server; a null or unmatched name gives UNKNOWN.
 */
fun DeliveryMode2.DeliveryModeParser.fromValue(value: String?): DeliveryMode2 = parse(value.orEmpty())

/**
 * The mode of a delivery method from its mode name; a null or unmatched name gives UNKNOWN.
 */
fun DeliveryMode2.DeliveryModeParser.getDeliveryMethod(mode: String?): DeliveryMode2 = parse(mode.orEmpty())
