/*
 * A source-retained annotation whose string constants name the two app states, foreground and
 * background.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AppStateType
{
    String FOREGROUND_STATE = "FOREGROUND";
    String BACKGROUND_STATE = "BACKGROUND";
}
