/*
 * Supplies version name, version code and build type for log records.
 */
package br.com.miretec.logzio

interface LogzioBuildInfoProvider {

    fun versionName(): String

    fun versionCode(): Int

    fun buildType(): String
}
