/*
 * Declares the one call that yields a LiveData address resource, given whether location permission
 * is granted.
 */
package br.com.miretec.splash.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity

interface SplashRepository {

    fun getBestAddress(hasLocationPermission: Boolean): LiveData<Resource<AddressEntity>>

}
