package promotion

import androidx.fragment.app.Fragment
import br.com.miretec.promotion.presentation.view.PromotionFragment
import javax.inject.Provider

/**
 * The promotions tab's PromotionNavigator: each call takes a new PromotionFragment from the
 * provider, which builds it with its constructor dependencies.
 */
class PromotionFragmentProvider(private val fragmentProvider: Provider<PromotionFragment>) : PromotionNavigator {
    override fun createFragment(): Fragment = fragmentProvider.get()
}
