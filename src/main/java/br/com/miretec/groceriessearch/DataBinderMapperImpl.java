package br.com.miretec.groceriessearch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import searchlayouts.GroceriesSearchModuleIds;

import bindings.GroceriesItemBindingImpl;
import bindings.GroceriesItemBindingLandscapeImpl;
import bindings.GroceriesItemBindingSmallImpl;
import bindings.PriceContentBinding2;
import bindings.PriceContentBindingImpl;
import bindings.PriceContentSw360Binding;
import bindings.PriceContentSw400Binding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to this module's local layout indices.
    private static final SparseIntArray layoutIds;

    static {
        // Index 1 and index 3 each cover several qualified variants of one layout, distinguished
        // later by tag.
        layoutIds = new SparseIntArray(3);
        layoutIds.put(GroceriesSearchModuleIds.groceries_grid_item, 1);
        layoutIds.put(GroceriesSearchModuleIds.groceries_item_atacarejo_price_content, 2);
        layoutIds.put(GroceriesSearchModuleIds.price_content, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Ten mappers are added below, matching this capacity.
        final var result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new br.com.miretec.campaign.DataBinderMapperImpl());
        result.add(new br.com.miretec.valredex.DataBinderMapperImpl());
        result.add(new br.com.miretec.core.DataBinderMapperImpl());
        result.add(new br.com.miretec.designsystem.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.android.DataBinderMapperImpl());
        result.add(new br.com.miretec.groceries.replacements.DataBinderMapperImpl());
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        result.add(new br.com.miretec.search.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key gives 0, which bypasses the tag logic entirely.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case  1: {
                        // Each qualifier folder of groceries_grid_item produces its own tag and
                        // binding class; the tags are exclusive, so check order does not matter.
                        if ("layout/groceries_grid_item_0".equals(tag)) {
                            return new GroceriesItemBindingImpl(component, view);
                        }
                        if ("layout-sw360dp/groceries_grid_item_0".equals(tag)) {
                            return new GroceriesItemBindingLandscapeImpl(component, view);
                        }
                        if ("layout-sw400dp/groceries_grid_item_0".equals(tag)) {
                            return new GroceriesItemBindingSmallImpl(component, view);
                        }
                        // A variant added under a new qualifier needs its own branch, or inflating
                        // it throws here.
                        throw new IllegalArgumentException("The tag for groceries_grid_item is invalid. Received: " + tag);
                    }
                    case  2: {
                        if ("layout/groceries_item_atacarejo_price_content_0".equals(tag)) {
                            return new PriceContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_item_atacarejo_price_content is invalid. Received: " + tag);
                    }
                    case  3: {
                        // Three qualified variants of price_content map to three distinct binding
                        // classes; tag equality picks one.
                        if ("layout-sw400dp/price_content_0".equals(tag)) {
                            return new PriceContentSw400Binding(component, view);
                        }
                        if ("layout/price_content_0".equals(tag)) {
                            return new PriceContentBinding2(component, view);
                        }
                        if ("layout-sw360dp/price_content_0".equals(tag)) {
                            return new PriceContentSw360Binding(component, view);
                        }
                        // Reached when price_content comes from a qualifier folder not listed
                        // above.
                        throw new IllegalArgumentException("The tag for price_content is invalid. Received: " + tag);
                    }
                }
            }
        }
        // Reached only for layouts not in layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId) {
        // With no views there is no tag to inspect, so null is returned before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is checked, and no binding is built here for any layout.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
