package app.contact

import errors.ErrorModel

sealed class ContactError{
    data class GenericError(val error: ErrorModel.NetworkError? = null): ContactError()
    object UnknownError: ContactError()
    /**
     * toString is overridden so getMessage returns this fixed key for this case.
     */
    object PhoneLimitationError : ContactError(){
        override fun toString(): String {
            return "phoneLimitationAchievedError"
        }
    }

    // A generic error without a network error yields no message
    fun getMessage():String?{
        // Any case other than GenericError falls back to toString, so UnknownError gives its
        // default object string.
        return if (this is GenericError) error?.format() else this.toString()
    }
}
