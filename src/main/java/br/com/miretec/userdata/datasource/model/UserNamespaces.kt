/*
 * Lists the namespaces of the user data, each carrying the string key that
 * UserDataModel.getNamespaceHash uses to find its entry in dataHashMap. The keys live as constants
 * in the companion, so code can use them where a constant expression is needed, for example in
 * annotations or when branches.
 */
package br.com.miretec.userdata.datasource.model

@Suppress("UNINITIALIZED_ENUM_COMPANION") // the entries read compile-time constants only
public enum class UserNamespaces(public val value: String) {
    ACCOUNT(ACCOUNT_KEY),
    PREFERENCES(PREFERENCES_KEY),
    TAGS(TAGS_KEY),
    USER_ATTRIBUTES(USER_ATTRIBUTES_KEY),
    OFFICE(OFFICE_KEY),
    USER_ORDERS(USER_ORDERS_KEY),
    USER_ORDERS_ATTRIBUTES(USER_ORDERS_ATTRIBUTES_KEY),
    PRECONDITION_TWO_FA(PRECONDITION_TWO_FA_KEY),
    DATA(DATA_KEY),
    REWARDS(REWARDS_KEY),
    USER_DATA_ATTRIBUTES(USER_DATA_ATTRIBUTES_KEY),
    CLUB(CLUB_KEY);

    /**
     * Each value must stay unique and match the key in the source map exactly; a mismatch makes
     * getNamespaceHash return an empty map.
     */
    public companion object {
        public const val ACCOUNT_KEY: String = "account"

        public const val PREFERENCES_KEY: String = "preferences"

        public const val USER_ATTRIBUTES_KEY: String = "user-attributes"

        public const val OFFICE_KEY: String = "ifood-office"

        public const val USER_ORDERS_KEY: String = "orders"

        public const val USER_ORDERS_ATTRIBUTES_KEY: String = "user-order-attributes"

        public const val PRECONDITION_TWO_FA_KEY: String = "two-fa-preconditions"

        public const val TAGS_KEY: String = "tags"

        public const val DATA_KEY: String = "data"

        public const val REWARDS_KEY: String = "rewards"

        public const val USER_DATA_ATTRIBUTES_KEY: String = "user-data-attributes"

        public const val CLUB_KEY: String = "club"
    }
}
