/*
 * Reports build details as fixed literals, so each getter returns the same value whatever build is
 * running: debug is always false and the build type is always release.
 */
package app.appinfo

import app.version.AppVersionInfo

class BuildConfigImpl : AppVersionInfo {

    override val appName: String
        get() = "comeya.android"

    override val isDebug: Boolean
        get() = false

    override val flavor: String
        get() = "colombia"

    override val versionName: String
        get() = "9.174.0"

    override val versionCode: Int
        get() = 320917406

    override val buildType: String
        get() = "release"
        
}
