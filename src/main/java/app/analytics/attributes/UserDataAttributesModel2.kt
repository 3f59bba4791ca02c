package app.analytics.attributes

/**
 * The user's order attributes are the one class [UserDataAttributesModel]; callers that import it
 * as UserDataAttributesModel2 get that class.
 */
typealias UserDataAttributesModel2 = UserDataAttributesModel
