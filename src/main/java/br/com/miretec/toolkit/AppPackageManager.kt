/*
 * Reports whether a package is installed by asking PackageManager for its info and treating
 * NameNotFoundException as not installed.
 */
package br.com.miretec.toolkit

import android.content.pm.PackageManager

class AppPackageManager {

    companion object {

        /**
         * A null packageManager yields true without any lookup.
         */
        fun isApplicationInstalled(packageName: String, packageManager: PackageManager?): Boolean =
            if (packageManager != null) {
                try {
                    packageManager.getPackageInfo(packageName, 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            } else {
                true
            }

    }

}
