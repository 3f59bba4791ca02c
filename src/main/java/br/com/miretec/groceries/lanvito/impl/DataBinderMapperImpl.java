package br.com.miretec.groceries.lanvito.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import br.com.miretec.groceries.lanvito.impl.databinding.LanviToCloseMerchantDialogBindingImpl;
import br.com.miretec.groceries.lanvito.impl.databinding.LanviToOnboardingBottomDialogBindingImpl;
import databinding4.BannerItemBindingImpl;
import databinding4.CardBindingImpl;
import databinding4.LottieStateBindingImpl;
import databinding4.ProductDetailsBindingImpl;
import databinding4.ProductDetailsButtonBindingImpl;
import databinding4.SimpleBindingImpl;

/**
 * Data-binding mapper of the quick-commerce screens module (the app mapper loads it by name): the
 * close-merchant dialog layout, the onboarding sheets and the other LanviTo dialogs (their
 * bindings stand in databinding4).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_LANVITOCLOSEMERCHANTDIALOG = 1;
    private static final int LAYOUT_LANVITOONBOARDINGBOTTOMDIALOG = 2;
    private static final int LAYOUT_PRODUCTDETAILS = 3;
    private static final int LAYOUT_PRODUCTDETAILSBUTTON = 4;
    private static final int LAYOUT_QUICKCOMMERCECARD = 5;
    private static final int LAYOUT_QUICKCOMMERCESIMPLE = 6;
    private static final int LAYOUT_QUICKCOMMERCELOTTIESTATE = 7;
    private static final int LAYOUT_QUICKCOMMERCEEMPTYSTATE = 8;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lanvi_to_close_merchant_dialog, LAYOUT_LANVITOCLOSEMERCHANTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lanvi_to_onboarding_bottom_dialog, LAYOUT_LANVITOONBOARDINGBOTTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details, LAYOUT_PRODUCTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_button, LAYOUT_PRODUCTDETAILSBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_commerce_card, LAYOUT_QUICKCOMMERCECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_commerce_simple, LAYOUT_QUICKCOMMERCESIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_commerce_lottie_state, LAYOUT_QUICKCOMMERCELOTTIESTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_commerce_empty_state, LAYOUT_QUICKCOMMERCEEMPTYSTATE);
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
            switch (localizedLayoutId) {
                case LAYOUT_LANVITOONBOARDINGBOTTOMDIALOG:
                    if ("layout/lanvi_to_onboarding_bottom_dialog_0".equals(tag)) {
                        return new LanviToOnboardingBottomDialogBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_PRODUCTDETAILS:
                    if ("layout/product_details_0".equals(tag)) {
                        return new ProductDetailsBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_PRODUCTDETAILSBUTTON:
                    if ("layout/product_details_button_0".equals(tag)) {
                        return new ProductDetailsButtonBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_QUICKCOMMERCECARD:
                    if ("layout/quick_commerce_card_0".equals(tag)) {
                        return new CardBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_QUICKCOMMERCESIMPLE:
                    if ("layout/quick_commerce_simple_0".equals(tag)) {
                        return new SimpleBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_QUICKCOMMERCELOTTIESTATE:
                    if ("layout/quick_commerce_lottie_state_0".equals(tag)) {
                        return new LottieStateBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_QUICKCOMMERCEEMPTYSTATE:
                    if ("layout/quick_commerce_empty_state_0".equals(tag)) {
                        return new BannerItemBindingImpl(component, view);
                    }
                    break;
                default:
                    return null;
            }
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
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
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/lanvi_to_close_merchant_dialog_0": return R.layout.lanvi_to_close_merchant_dialog;
            case "layout/lanvi_to_onboarding_bottom_dialog_0": return R.layout.lanvi_to_onboarding_bottom_dialog;
            case "layout/product_details_0": return R.layout.product_details;
            case "layout/product_details_button_0": return R.layout.product_details_button;
            case "layout/quick_commerce_card_0": return R.layout.quick_commerce_card;
            case "layout/quick_commerce_simple_0": return R.layout.quick_commerce_simple;
            case "layout/quick_commerce_lottie_state_0": return R.layout.quick_commerce_lottie_state;
            case "layout/quick_commerce_empty_state_0": return R.layout.quick_commerce_empty_state;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
