/*
 * Contract for loading a restaurant's menu as observable content with a Resource status, given the
 * login state and any content already held.
 */
package br.com.miretec.restaurant.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.restaurant.data.MenuContent

interface MenuBusiness {

    fun getMenuContent(restaurantUuid: String, isLogged: Boolean, currentContent: MenuContent?)
            : LiveData<Resource<MenuContent>>
}
