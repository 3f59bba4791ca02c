package br.com.miretec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper for this package. It maps no layouts of its own, since layoutCodes stays empty.
 * Its work is to list the per-module mappers in collectDependencies so that a lookup by layout id
 * can reach the mapper that owns the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a code local to this class. It is never filled, so every id
     * misses.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(0);

    /**
     * Returns one new instance of every module mapper each time it is called, so callers get a
     * fresh list they may keep or modify. Every module that declares bound layouts needs an entry
     * here. If a module is left out, lookups for its layouts return null from every mapper in this
     * list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 184 equals the number of add calls below, so the list never has to
        // grow. When entries are added or removed, change this number with them. A wrong value
        // only costs a resize or spare room, never correctness.
        List<DataBinderMapper> result = new ArrayList<>(184);
        // The base adapters mapper comes first. Order is kept as inserted, and each entry is a
        // distinct mapper type, so no duplicates are added.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new br.com.melvono.ui.toolkit.DataBinderMapperImpl());
        result.add(new br.com.miretec.aboutscreen.DataBinderMapperImpl());
        result.add(new br.com.miretec.acquisition.DataBinderMapperImpl());
        result.add(new br.com.miretec.address.internal.DataBinderMapperImpl());
        result.add(new br.com.miretec.authchallengemanager.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.authentication.internal.DataBinderMapperImpl());
        result.add(new br.com.miretec.bag.DataBinderMapperImpl());
        result.add(new br.com.miretec.banner.DataBinderMapperImpl());
        result.add(new br.com.miretec.nortevan.DataBinderMapperImpl());
        result.add(new br.com.miretec.bindingadapters.DataBinderMapperImpl());
        result.add(new br.com.miretec.mimera.DataBinderMapperImpl());
        result.add(new br.com.miretec.mimera.interfaces.DataBinderMapperImpl());
        result.add(new br.com.miretec.campaign.DataBinderMapperImpl());
        result.add(new br.com.miretec.campaign.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.valredex.DataBinderMapperImpl());
        result.add(new br.com.miretec.valredex.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.cardstackplatform.DataBinderMapperImpl());
        result.add(new br.com.miretec.cardstackplatform.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.catalogitem.android.DataBinderMapperImpl());
        result.add(new br.com.miretec.catalogitem.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.dalredor.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.chat.DataBinderMapperImpl());
        result.add(new br.com.miretec.chat.android.DataBinderMapperImpl());
        result.add(new br.com.miretec.chat.interfaces.DataBinderMapperImpl());
        result.add(new br.com.miretec.checkout.DataBinderMapperImpl());
        result.add(new br.com.miretec.checkout.contextcard.DataBinderMapperImpl());
        result.add(new br.com.miretec.checkout.plugin.DataBinderMapperImpl());
        result.add(new br.com.miretec.checkout.processor.DataBinderMapperImpl());
        result.add(new br.com.miretec.checkout.shared.DataBinderMapperImpl());
        result.add(new br.com.miretec.garrorex.DataBinderMapperImpl());
        result.add(new br.com.miretec.configuration.screen.DataBinderMapperImpl());
        result.add(new br.com.miretec.core.DataBinderMapperImpl());
        result.add(new br.com.miretec.custom.share.DataBinderMapperImpl());
        result.add(new br.com.miretec.custom.share.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.deeplink.DataBinderMapperImpl());
        result.add(new br.com.miretec.deeplink.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.deliverymethods.DataBinderMapperImpl());
        result.add(new br.com.miretec.designsystem.DataBinderMapperImpl());
        result.add(new br.com.miretec.discovery.legacy.DataBinderMapperImpl());
        result.add(new br.com.miretec.discovery.legacy.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.discovery.page.DataBinderMapperImpl());
        result.add(new br.com.miretec.nortalin.DataBinderMapperImpl());
        result.add(new br.com.miretec.nortalin.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.donatiion.DataBinderMapperImpl());
        result.add(new br.com.miretec.donatiion.export.DataBinderMapperImpl());
        result.add(new br.com.miretec.driverinfo.DataBinderMapperImpl());
        result.add(new br.com.miretec.driverinfo.publ.DataBinderMapperImpl());
        result.add(new br.com.miretec.droppoint.DataBinderMapperImpl());
        result.add(new br.com.miretec.elementaryui.framework.DataBinderMapperImpl());
        result.add(new br.com.miretec.elementaryui.framework.base.DataBinderMapperImpl());
        result.add(new br.com.miretec.enterprise.quavonor.DataBinderMapperImpl());
        result.add(new br.com.miretec.enterprise.office.DataBinderMapperImpl());
        result.add(new br.com.miretec.evaluating.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.evaluating.legacy.DataBinderMapperImpl());
        result.add(new br.com.miretec.evaluating.legacy.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.evaluation.after.driver.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.facebook.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.braneren.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.favorite.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.feed.detail.DataBinderMapperImpl());
        result.add(new br.com.miretec.feed.detail.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.feed.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.feedprofile.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.filter.DataBinderMapperImpl());
        result.add(new br.com.miretec.filter.api.DataBinderMapperImpl());
        result.add(new br.com.miretec.selvonor.DataBinderMapperImpl());
        result.add(new br.com.miretec.fooddelivery.discovery.feedbackdialog.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.evvidor.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.google.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.aisle.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.android.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.commons.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.flv.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.itemdetails.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.itemdetails.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.lanvito.android.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.lanvito.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.replacements.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.replacements.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.fendemex.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.shoppinglist.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.stock.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.ixreto.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceriessearch.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceriessearch.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.guestlogin.DataBinderMapperImpl());
        result.add(new br.com.miretec.guestlogin.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.handshake.DataBinderMapperImpl());
        result.add(new br.com.miretec.handshake.publ.DataBinderMapperImpl());
        result.add(new br.com.miretec.help.DataBinderMapperImpl());
        result.add(new br.com.miretec.home.DataBinderMapperImpl());
        result.add(new br.com.miretec.alvotia.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.internal.appstatus.DataBinderMapperImpl());
        result.add(new br.com.miretec.internalsettings.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.caldezo.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.legacy.DataBinderMapperImpl());
        result.add(new br.com.miretec.loyalty.DataBinderMapperImpl());
        result.add(new br.com.miretec.me.DataBinderMapperImpl());
        result.add(new br.com.miretec.merchant.DataBinderMapperImpl());
        result.add(new br.com.miretec.merchant.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.merchant.menu.DataBinderMapperImpl());
        result.add(new br.com.miretec.merchant.menu.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl());
        result.add(new br.com.miretec.merchant.menu.legacy.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.merchant.menu.search.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.merchant.profile.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.mgm.DataBinderMapperImpl());
        result.add(new br.com.miretec.evvedex.DataBinderMapperImpl());
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        result.add(new br.com.miretec.navigation.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.navigationroute.DataBinderMapperImpl());
        result.add(new br.com.miretec.notification.DataBinderMapperImpl());
        result.add(new br.com.miretec.notificationconfig.DataBinderMapperImpl());
        result.add(new br.com.miretec.onetimepassword.DataBinderMapperImpl());
        result.add(new br.com.miretec.order.delivery.commons.DataBinderMapperImpl());
        result.add(new br.com.miretec.order.details.DataBinderMapperImpl());
        result.add(new br.com.miretec.order.details.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.order.list.DataBinderMapperImpl());
        result.add(new br.com.miretec.order.list.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.mellara.DataBinderMapperImpl());
        result.add(new br.com.miretec.mellara.interfaces.DataBinderMapperImpl());
        result.add(new br.com.miretec.payment.DataBinderMapperImpl());
        result.add(new br.com.miretec.payment.cardregister.DataBinderMapperImpl());
        result.add(new br.com.miretec.payment.homeifoodcard.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.payment.paymentactionhandler.DataBinderMapperImpl());
        result.add(new br.com.miretec.payment.paymentlist.DataBinderMapperImpl());
        result.add(new br.com.miretec.payment.paymentlist.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.payment.tallenor.DataBinderMapperImpl());
        result.add(new br.com.miretec.payment.midatia.DataBinderMapperImpl());
        result.add(new br.com.miretec.priceselector.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.promotion.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.public_android.DataBinderMapperImpl());
        result.add(new br.com.miretec.purchaseifoodcard.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.qrcode.checkout.DataBinderMapperImpl());
        result.add(new br.com.miretec.qrcode.qrcodepayments.DataBinderMapperImpl());
        result.add(new br.com.miretec.qrcode.reader.DataBinderMapperImpl());
        result.add(new br.com.miretec.qrcode.state.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.rememberme.DataBinderMapperImpl());
        result.add(new br.com.miretec.reorder.DataBinderMapperImpl());
        result.add(new br.com.miretec.reorder.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.repository.DataBinderMapperImpl());
        result.add(new br.com.miretec.reputation.DataBinderMapperImpl());
        result.add(new br.com.miretec.reputation.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.restaurant_suggestion.DataBinderMapperImpl());
        result.add(new br.com.miretec.restaurantreview.DataBinderMapperImpl());
        result.add(new br.com.miretec.review.evaluation.realized.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.raltelio.DataBinderMapperImpl());
        result.add(new br.com.miretec.raltelio.impl.internal.DataBinderMapperImpl());
        result.add(new br.com.miretec.save.money.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.search.DataBinderMapperImpl());
        result.add(new br.com.miretec.search.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.socialfullscreen.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.socialpostreport.DataBinderMapperImpl());
        result.add(new br.com.miretec.socialpostreport.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.socialprofile.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.socialvideo.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.splash.DataBinderMapperImpl());
        result.add(new br.com.miretec.subscription.DataBinderMapperImpl());
        result.add(new br.com.miretec.survey.DataBinderMapperImpl());
        result.add(new br.com.miretec.tip.DataBinderMapperImpl());
        result.add(new br.com.miretec.tip.android.DataBinderMapperImpl());
        result.add(new br.com.miretec.userhomevariant.DataBinderMapperImpl());
        result.add(new br.com.miretec.userprofile.DataBinderMapperImpl());
        result.add(new br.com.miretec.usersecurity.internal.DataBinderMapperImpl());
        result.add(new br.com.miretec.usertwofactorauthentication.DataBinderMapperImpl());
        result.add(new br.com.miretec.usertwofactorauthentication.internal.DataBinderMapperImpl());
        result.add(new br.com.miretec.voucher.DataBinderMapperImpl());
        result.add(new br.com.miretec.voucher.android.DataBinderMapperImpl());
        result.add(new br.com.miretec.lanrono.DataBinderMapperImpl());
        result.add(new br.com.miretec.wellaria.android.DataBinderMapperImpl());
        result.add(new br.com.miretec.wellaria.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.waiting.DataBinderMapperImpl());
        result.add(new br.com.miretec.waiting.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.waiting.payment.DataBinderMapperImpl());
        result.add(new br.com.miretec.waiting.payment.android.DataBinderMapperImpl());
        result.add(new br.com.miretec.waiting.platform.components.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.waiting.platform.impl.DataBinderMapperImpl());
        result.add(new br.com.miretec.waiting.share.DataBinderMapperImpl());
        result.add(new br.com.miretec.webview.DataBinderMapperImpl());
        result.add(new br.com.miretec.webview.impl.DataBinderMapperImpl());
        result.add(new com.evvedex.movilepaysdk.DataBinderMapperImpl());
        result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "layout not
        // registered here". Only a positive code counts as a match.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // layoutCodes is created with capacity 0 and nothing is ever put into it. Every lookup
        // therefore yields 0, this branch is not entered, and the method always returns null,
        // leaving the layout to the mappers listed in collectDependencies.
        if(localizedLayoutId > 0) {
            // Any layout registered in layoutCodes must come with an inflated view that carries a
            // tag. A view without one is rejected here instead of being bound.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Variant for layouts whose root is split across several views, such as a merge root. The same
     * empty layoutCodes means it also always returns null.
     */
    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] view, int layoutId) {
        // Guard before view[0] is read. A null or empty array returns null instead of throwing
        // NullPointerException or ArrayIndexOutOfBoundsException.
        if(view == null || view.length == 0) {
            return null;
        }
        // Same lookup as getDataBinder. A result of 0 means the layout is unknown to this mapper.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The remaining views in the array are not
            // inspected here.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
