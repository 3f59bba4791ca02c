package br.com.miretec.ixreto.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cataloglayouts.IxreToDataBindingIds;

import app.ui.bindings.CatalogToolbarBindingImpl;
import app.ui.bindings.LoadingViewBindingImpl;
import app.ui.bindings.LanviToFragmentBindingImpl;
import app.ui.bindings.RecyclerListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to this module's local layout indices.
    private static final SparseIntArray layoutIds;

    static {
        // Indices 1 to 4 must match the switch cases below; renumbering one without the other
        // routes a layout to the wrong binding class.
        layoutIds = new SparseIntArray(4);
        layoutIds.put(IxreToDataBindingIds.groceries_catalog_fragment, 1);
        layoutIds.put(IxreToDataBindingIds.groceries_catalog_toolbar, 2);
        layoutIds.put(IxreToDataBindingIds.groceries_menu_bottom_dialog_item, 3);
        layoutIds.put(IxreToDataBindingIds.groceries_menu_list_bottom_dialog_frangment, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Twenty mappers are added below, matching this initial capacity.
        final var result = new ArrayList<DataBinderMapper>(20);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new br.com.melvono.ui.toolkit.DataBinderMapperImpl());
        result.add(new br.com.miretec.bindingadapters.DataBinderMapperImpl());
        result.add(new br.com.miretec.campaign.DataBinderMapperImpl());
        result.add(new br.com.miretec.cardstackplatform.DataBinderMapperImpl());
        result.add(new br.com.miretec.catalogitem.android.DataBinderMapperImpl());
        result.add(new br.com.miretec.core.DataBinderMapperImpl());
        result.add(new br.com.miretec.designsystem.DataBinderMapperImpl());
        result.add(new br.com.miretec.nortalin.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.android.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.lanvito.android.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.replacements.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceriessearch.DataBinderMapperImpl());
        result.add(new br.com.miretec.merchant.DataBinderMapperImpl());
        result.add(new br.com.miretec.merchant.menu.DataBinderMapperImpl());
        result.add(new br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl());
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        result.add(new br.com.miretec.public_android.DataBinderMapperImpl());
        result.add(new br.com.miretec.waiting.payment.android.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Absent keys read as 0, so only layouts registered in the static block reach the switch.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A registered layout inflated without data binding has no tag; that is reported as an
            // error instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case  1: {
                        // The index and tag both name groceries_catalog_fragment, while the
                        // binding class name differs; the tag alone decides which class is built.
                        if ("layout/groceries_catalog_fragment_0".equals(tag)) {
                            return new LanviToFragmentBindingImpl(component, view);
                        }
                        // The message includes the received tag so a qualifier mismatch can be
                        // seen from the log.
                        throw new IllegalArgumentException("The tag for groceries_catalog_fragment is invalid. Received: " + tag);
                    }
                    case  2: {
                        if ("layout/groceries_catalog_toolbar_0".equals(tag)) {
                            return new CatalogToolbarBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_catalog_toolbar is invalid. Received: " + tag);
                    }
                    case  3: {
                        if ("layout/groceries_menu_bottom_dialog_item_0".equals(tag)) {
                            // The binding class is chosen by tag only, whatever its name suggests
                            // about the layout.
                            return new LoadingViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_menu_bottom_dialog_item is invalid. Received: " + tag);
                    }
                    case  4: {
                        // The layout name is spelled as registered; changing it here without the
                        // resource id breaks the match.
                        if ("layout/groceries_menu_list_bottom_dialog_frangment_0".equals(tag)) {
                            return new RecyclerListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_menu_list_bottom_dialog_frangment is invalid. Received: " + tag);
                    }
                }
            }
        }
        // Unregistered layouts return null so resolution can continue with the dependency mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Even for registered layouts this path never creates a binding; it only rejects an
            // untagged first view.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
