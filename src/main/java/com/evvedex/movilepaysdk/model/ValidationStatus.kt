/*
 * Lists validation states and offers a lookup by exact name.
 */
package com.evvedex.movilepaysdk.model

enum class ValidationStatus {

    NOT_CREATED, CREATED, CHALLENGED, TRUSTED, FAILED, EXPIRED;

    companion object {
        /**
         * The name match is case-sensitive, and null or unmatched input yields NOT_CREATED.
         */
        fun getStatusFromString(status: String?) = values().find {
            it.name == status
        } ?: NOT_CREATED
    }

}
