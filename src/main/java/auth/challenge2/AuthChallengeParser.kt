/*
 * Builds an auth challenge parameter from HTTP response headers, whose keys must match exactly in
 * lower case. The context id and scope come from the first value of their headers, and the
 * challenges come from every www-authenticate value. Each value is parsed twice, once as a bare
 * type and once as a type:masked pair, and the two result lists are joined.
 */
package auth.challenge2

import app.auth.AuthChallenge
import app.auth.AuthChallengeManagerParameter
import app.auth.AuthChallengeType

fun buildAuthInfo(header: Map<String, List<String>>): AuthChallengeManagerParameter {
    return AuthChallengeManagerParameter(
        authContextId = getAuthContextId(header),
        authChallenges = getChallenges(header),
        authScope = getAuthScope(header)
    )
}

fun getAuthScope(header: Map<String, List<String>>): String {
    return header["x-ifood-auth-scope"]?.firstOrNull() ?: ""
}

fun getAuthContextId(header: Map<String, List<String>>): String {
    return header["x-ifood-auth-context-id"]?.firstOrNull() ?: ""
}

fun getChallenges(header: Map<String, List<String>>): List<AuthChallenge> {
    return header["www-authenticate"]?.let { parseAllChallenges(it) } ?: emptyList()
}

/**
 * This is valid only when all three parts are non-empty, and a missing header counts as empty
 * because the getters fall back to an empty string or list.
 */
fun isAuthContextValid(header: Map<String, List<String>>): Boolean {
    return getAuthContextId(header).isNotEmpty() &&
        getChallenges(header).isNotEmpty() &&
        getAuthScope(header).isNotEmpty()
}

fun parseAllChallenges(challenges: List<String>): List<AuthChallenge> {
    // Pair results come first, and one value can add an entry to both lists if fromValue accepts
    // both the whole string and its prefix.
    val unassisted = parseChallengeTokens(challenges)
    val assisted = parseChallenges(challenges)
    return unassisted + assisted
}

fun parseChallenges(challenges: List<String>): ArrayList<AuthChallenge> {
    val result = arrayListOf<AuthChallenge>()
    for(challengeType in challenges) {
        val type = AuthChallengeType.fromValue(challengeType)
        if(type != null) {
            result.add(AuthChallenge(authChallengeType = type))
        }
    }
    return result
}

fun parseChallengeTokens(challenges: List<String>): List<AuthChallenge> {
    val result = arrayListOf<AuthChallenge>()

    for (challenge in challenges) {
        // Because the split is on every colon, A:b:c keeps only b as the masked part, and a value
        // without a colon is skipped.
        val challengeTokens = challenge.split(":")
        val rawChallenge = challengeTokens.getOrNull(0)
        val challengeValue = challengeTokens.getOrNull(1)

        if (rawChallenge != null && challengeValue != null) {
            val requiredAction = AuthChallengeType.fromValue(rawChallenge)
            if(requiredAction != null) {
                result.add(AuthChallenge(authChallengeType = requiredAction, challengeMasked = challengeValue))
            }
        }
    }
    return result
}
