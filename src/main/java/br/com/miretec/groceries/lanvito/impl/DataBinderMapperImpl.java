package br.com.miretec.groceries.lanvito.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import br.com.miretec.groceries.lanvito.impl.databinding.LanviToCloseMerchantDialogBindingImpl;

/**
 * Data-binding mapper of the quick-commerce screens module (the app mapper loads it by name): the
 * close-merchant dialog layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_LANVITOCLOSEMERCHANTDIALOG = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lanvi_to_close_merchant_dialog, LAYOUT_LANVITOCLOSEMERCHANTDIALOG);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_LANVITOCLOSEMERCHANTDIALOG) {
                if ("layout/lanvi_to_close_merchant_dialog_0".equals(tag)) {
                    return new LanviToCloseMerchantDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for lanvi_to_close_merchant_dialog is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/lanvi_to_close_merchant_dialog_0".equals(tag) ? R.layout.lanvi_to_close_merchant_dialog : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
