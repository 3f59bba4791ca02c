/*
 * Declares the facebook_sdk_enabled boolean environment variable that RemoteFacebookFlag reads.
 */
package app.facebook

import environmentvariables.EnvironmentVariable

@Suppress("BooleanLiteralArgument")
val facebookSdkFlag = EnvironmentVariable.BooleanVariable("facebook_sdk_enabled", true)
