/*
 * Builds data-binding objects for three layouts and lists the other mappers a lookup can fall back
 * on. A lookup first turns the layout resource id into a small local code through the static
 * layoutCodes table. It then checks the root view's tag against the one expected string for that
 * layout and, on a match, builds the binding class. getLayoutId runs the other way, from a tag
 * string back to a layout id. The table is filled once in the static initializer, so it is
 * complete before any method can run.
 */
package br.com.miretec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper for this package. It maps three layouts of its own (dish_fragment, mimera_fragment, mimera_radio_option); its main work is
 * to list the per-module mappers in collectDependencies so that a lookup by layout id
 * can reach the mapper that owns the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes 1 to 3 are stored as values in layoutCodes and matched by the switch in
     * getDataBinder. They must stay positive and distinct, because SparseIntArray.get returns 0
     * for a missing key and the code treats 0 as "not mine".
     */
    private static final int LAYOUT_DISHFRAGMENT = 1;

    /**
     * Code 2 selects the InputFormBindingImpl branch in getDataBinder.
     */
    private static final int LAYOUT_MIMERAFRAGMENT = 2;

    /**
     * Code 3 selects the RadioOptionBindingImpl branch in getDataBinder.
     */
    private static final int LAYOUT_MIMERARADIOOPTION = 3;

    /**
     * Maps a layout resource id to a code local to this class: the app's own dish_fragment, mimera_fragment and mimera_radio_option layouts.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(3);

    static {
        // Keys are the generated R.layout ids and values are the local codes. A new layout needs
        // an entry here, a constant, a switch case and a tag check in getLayoutId, or lookups for
        // it return null or 0.
        layoutCodes.put(R.layout.dish_fragment, LAYOUT_DISHFRAGMENT);
        layoutCodes.put(R.layout.mimera_fragment, LAYOUT_MIMERAFRAGMENT);
        layoutCodes.put(R.layout.mimera_radio_option, LAYOUT_MIMERARADIOOPTION);
    }

    /**
     * Returns a new list on every call, so callers may keep or change it without affecting later
     * calls. Entries keep the insertion order shown, so any caller that walks the list meets them
     * in this order.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 184 equals the number of add calls that follow. If each call
        // adds one mapper, the backing array never has to grow.
        List<DataBinderMapper> result = new ArrayList<>(184);
        // Constructed directly as a type, so the compiler checks that this class exists. It is the
        // first entry in the list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Unlike the direct constructions, this entry and most that follow name the mapper only by
        // a fully qualified class-name string passed with the list. A renamed or moved module
        // mapper is therefore not caught at compile time and must be updated here by hand.
        DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.aboutscreen.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.acquisition.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.address.internal.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.authchallengemanager.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.authentication.internal.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.bag.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.banner.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.nortevan.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.mimera.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.mimera.interfaces.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.campaign.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.campaign.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.valredex.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.valredex.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.cardstackplatform.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.cardstackplatform.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.catalogitem.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.dalredor.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.chat.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.chat.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.chat.interfaces.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.checkout.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.checkout.contextcard.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.checkout.plugin.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.checkout.processor.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.checkout.shared.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.garrorex.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.configuration.screen.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.custom.share.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.custom.share.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.deeplink.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.deeplink.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.deliverymethods.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.discovery.legacy.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.discovery.legacy.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.discovery.page.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.nortalin.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.donatiion.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.donatiion.export.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.driverinfo.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.driverinfo.publ.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.droppoint.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.elementaryui.framework.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.elementaryui.framework.base.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.enterprise.quavonor.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.enterprise.office.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.evaluating.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.evaluating.legacy.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.evaluating.legacy.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.evaluation.after.driver.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.facebook.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.braneren.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.favorite.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.feed.detail.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.feed.detail.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.feed.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.feedprofile.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.filter.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.filter.api.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.selvonor.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.fooddelivery.discovery.feedbackdialog.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.evvidor.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.google.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.aisle.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.commons.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.flv.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.itemdetails.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.itemdetails.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.lanvito.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.lanvito.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.replacements.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.replacements.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.fendemex.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.shoppinglist.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.stock.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.ixreto.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceriessearch.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceriessearch.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.guestlogin.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.guestlogin.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.handshake.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.handshake.publ.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.help.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.home.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.alvotia.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.internal.appstatus.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.internalsettings.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.caldezo.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.legacy.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.loyalty.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.me.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.menu.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.menu.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.menu.search.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.profile.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.mgm.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.evvedex.DataBinderMapperImpl");
        // One of only three entries built with new instead of by name, so this class must be on
        // the compile classpath of this module.
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.navigation.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.navigationroute.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.notification.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.notificationconfig.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.onetimepassword.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.order.details.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.order.list.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.order.list.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.mellara.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.mellara.interfaces.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.payment.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.payment.cardregister.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.payment.homeifoodcard.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.payment.paymentactionhandler.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.payment.paymentlist.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.payment.paymentlist.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.payment.tallenor.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.payment.midatia.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.priceselector.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.promotion.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.public_android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.purchaseifoodcard.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.qrcode.checkout.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.qrcode.qrcodepayments.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.qrcode.reader.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.qrcode.state.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.rememberme.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.reorder.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.reorder.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.reputation.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.reputation.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.restaurant_suggestion.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.restaurantreview.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.review.evaluation.realized.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.raltelio.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.raltelio.impl.internal.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.save.money.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.search.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.search.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.socialfullscreen.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.socialpostreport.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.socialpostreport.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.socialprofile.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.socialvideo.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.splash.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.subscription.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.survey.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.tip.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.tip.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.userhomevariant.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.userprofile.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.usersecurity.internal.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.usertwofactorauthentication.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.usertwofactorauthentication.internal.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.voucher.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.voucher.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.lanrono.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.wellaria.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.wellaria.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.waiting.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.waiting.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.waiting.payment.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.waiting.payment.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.waiting.platform.components.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.waiting.platform.impl.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.waiting.share.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.webview.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.webview.impl.DataBinderMapperImpl");
        // The only string-named entry outside the br.com.miretec and br.com.melvono package trees.
        // It is handled the same way as the others.
        DependencyMappers.add(result, "com.evvedex.movilepaysdk.DataBinderMapperImpl");
        // The last entry, constructed directly like the first.
        result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single root view. It returns a binding only for the three local layouts, returns
     * null for any other id, and throws when a local layout's view has no tag or the wrong tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: layoutId R.layout.mimera_fragment gives 2 here, while an id owned by another
        // module gives 0 and falls through to the final return null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Layouts not in layoutCodes yield 0 and return null, leaving them to the mappers listed
        // in collectDependencies.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be local, so views from other
            // modules are never required to carry a tag here.
            final Object tag = view.getTag();
            if(tag == null) {
                // A local layout whose root view has no tag is treated as an error, not as a miss.
                // The caller gets a RuntimeException instead of null.
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch. A positive code without a case here leaves the switch
            // and reaches return null, as an unknown layout would.
            switch(localizedLayoutId) {
                case LAYOUT_DISHFRAGMENT: {
                    // The string is compared with equals, so a null tag could not reach here
                    // anyway, and only the exact variant ending in _0 is accepted.
                    if ("layout/dish_fragment_0".equals(tag)) {
                        // The binding receives the same component and view passed in. This method
                        // keeps no reference to either.
                        return new dishbinding.DishFragmentBindingImpl(component, view);
                    }
                    // Example: a tag such as "layout/dish_fragment_1" throws
                    // IllegalArgumentException. A known layout with a bad tag fails here and is
                    // not passed on to other mappers.
                    throw new IllegalArgumentException("The tag for dish_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_MIMERAFRAGMENT: {
                    if ("layout/mimera_fragment_0".equals(tag)) {
                        // The class built for mimera_fragment is InputFormBindingImpl, not a class
                        // named after the layout, so searching by layout name will not find it.
                        return new app.ui.binding20.InputFormBindingImpl(component, view);
                    }
                    // The message includes the received tag, which shows the mismatching value
                    // without needing a debugger.
                    throw new IllegalArgumentException("The tag for mimera_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_MIMERARADIOOPTION: {
                    if ("layout/mimera_radio_option_0".equals(tag)) {
                        // mimera_radio_option maps to RadioOptionBindingImpl, in the same package
                        // as the mimera_fragment binding.
                        return new app.ui.binding20.RadioOptionBindingImpl(component, view);
                    }
                    // As in the other cases, a wrong tag throws instead of returning null.
                    throw new IllegalArgumentException("The tag for mimera_radio_option is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids missing from layoutCodes and for any positive code without a matching
        // case.
        return null;
    }

    /**
     * Variant for layouts whose root is split across several views, such as a merge root. No
     * layout here has such a root, so it always returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array returns null before view[0] is read, so it cannot throw
        // ArrayIndexOutOfBoundsException or NullPointerException at that step.
        if(view == null || view.length == 0) {
            return null;
        }
        // Uses the same table and the same 0-means-absent rule as the single-view method.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A null tag on it throws for a local layout,
            // and the tags of the other array elements are never read.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, whether the layout is local or not.
        return null;
    }

  /**
   * Maps a binding tag string back to its layout id and returns 0 for any unknown tag. Example:
   * "layout/radio" or null both give 0, because the literal's equals is called with the argument
   * and a null argument compares as false.
   */
  @Override
  public int getLayoutId(String tag) {
    // The tags accepted here must match the strings checked in getDataBinder letter for letter, or
    // a view could be resolved one way but not the other.
    if ("layout/mimera_fragment_0".equals(tag)) {
      return R.layout.mimera_fragment;
    }
    if ("layout/mimera_radio_option_0".equals(tag)) {
      return R.layout.mimera_radio_option;
    }
    // Example: "layout/dish_fragment_0" returns R.layout.dish_fragment, while
    // "layout/dish_fragment_1" returns 0.
    return "layout/dish_fragment_0".equals(tag) ? R.layout.dish_fragment : 0;
  }

  /**
   * Gives the name of a binding variable id. Only id 0 has a name here, "_all". Every other id,
   * including negative ones, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
