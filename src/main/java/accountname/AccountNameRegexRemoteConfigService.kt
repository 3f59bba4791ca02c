package accountname

/**
 * Remote-configured regexes for account name input, and whether they are enforced (implemented by AccountNameRegexConfig).
 */
interface AccountNameRegexRemoteConfigService {
    fun getFirstOrLastNameRegex(): String

    fun getFullNameRegex(): String

    fun getDisallowedCharactersRegex(): String

    fun isEnabled(): Boolean
}
