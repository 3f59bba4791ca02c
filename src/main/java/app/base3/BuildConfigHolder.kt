/*
 * Process-wide mutable holder read by BaseActivity; while it is null, no locale override is
 * applied.
 */
package app.base3

import app.version.AppVersionInfo

var currentBuildConfig: AppVersionInfo? = null
