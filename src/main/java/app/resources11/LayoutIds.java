package app.resources11;

import br.com.miretec.R;

/**
 * Layout ids of the two-factor screens' bindings (app.binding), under the names they read; each
 * points at the layout whose tag the two-factor data-binding mapper gives that binding.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    // FormLayoutBinding (ScrollFormBinding)
    public static final int formLayout = R.layout.two_fa_validate_second_device_pin_fragment;
    // InformationViewBinding (InformationViewBindingImpl)
    public static final int a = R.layout.two_fa_blocked_pin_detail_bottom_sheet;
    // ButtonInputBinding (ButtonInputBindingImpl)
    public static final int b = R.layout.two_fa_create_pin_fragment;
    // TextViewsBinding (TextViewsBindingImpl)
    public static final int c = R.layout.two_fa_email_validation_bottom_sheet;
    // InformationViewOnlyBinding (InformationViewOnlyBindingImpl)
    public static final int d = R.layout.two_fa_new_device_bottom_sheet;
    // InformationAndActionBinding (ToolbarInformationBinding)
    public static final int e = R.layout.two_fa_onboarding_fragment;
    // FiveTextViewBinding (FiveTextViewBindingImpl)
    public static final int fiveTextView = R.layout.two_fa_phone_validation_bottom_sheet;
    // ClearableEditTextBinding (ClearableEditTextBindingImpl)
    public static final int clearableEditText = R.layout.two_fa_pin_details_fragment;
    // InformationViewBinding2 (InformationViewBindingImpl2)
    public static final int informationView = R.layout.two_fa_pin_permanently_blocked_bottom_sheet;
    // InformationViewAltBinding (InformationViewAltBindingImpl)
    public static final int informationViewAlt = R.layout.two_fa_pin_temporarily_blocked_bottom_sheet;
    // InformationViewOtherBinding (InformationViewOtherBindingImpl)
    public static final int informationViewOther = R.layout.two_fa_protect_your_data_bottom_sheet;
    // TextFormBinding (TextFormBindingImpl)
    public static final int textForm = R.layout.two_fa_validate_pin_bottom_sheet;
    // TextFormAltBinding (FormContentBinding)
    public static final int textFormAlt = R.layout.two_fa_validate_pin_fragment;
}
