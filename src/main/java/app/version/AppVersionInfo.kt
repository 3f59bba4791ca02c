/*
 * Exposes the build's identity: app name, flavor, build type, debug flag, and version code and
 * name.
 */
package app.version

interface AppVersionInfo {

  val appName: String

  val flavor: String

  val isDebug: Boolean

  val buildType: String

  val versionCode: Int

  val versionName: String

}
