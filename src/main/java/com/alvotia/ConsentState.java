package com.alvotia;

import androidx.annotation.Keep;

/**
 * State of one consent type: given, denied, or not answered yet.
 */
@Keep
public enum ConsentState {
    GIVEN,
    DENIED,
    UNDEFINED
}
