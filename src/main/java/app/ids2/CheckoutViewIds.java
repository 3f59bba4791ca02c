package app.ids2;

import br.com.miretec.R;

/**
 * Layouts of the checkout bindings, under the names their inflate methods and callers use; each
 * name points at the layout whose mapper entry (br.com.miretec.checkout.DataBinderMapperImpl)
 * builds that binding.
 */
public final class CheckoutViewIds {
    private CheckoutViewIds() {
    }

    // CheckoutContentBinding.inflate; the mapper builds CheckoutContentBindingImpl for plugin_checkout_fragment.
    public static final int checkout_content = R.layout.plugin_checkout_fragment;
    public static final int plugin_checkout_fragment = R.layout.plugin_checkout_fragment;
    public static final int plugin_checkout_toolbar = R.layout.plugin_checkout_toolbar;
    public static final int subtotal_footer = R.layout.subtotal_footer;
    public static final int purchase_total_preview = R.layout.purchase_total_preview;
    // ImageToggleBinding.inflate; the mapper builds ImageToggleBindingImpl for checkout_plugin_divider.
    public static final int imageToggle = R.layout.checkout_plugin_divider;
    public static final int checkout_plugin_divider = R.layout.checkout_plugin_divider;
    // DetailsBinding.inflate (SummaryPluginView): the summary plugin layout.
    public static final int details = R.layout.checkout_summary_plugin;
    public static final int checkout_summary_plugin = R.layout.checkout_summary_plugin;
    // DetailBinding.inflate (ServiceFeeAdapter); the mapper builds DetailActionBinding for it.
    public static final int service_fee_item = R.layout.checkout_summary_plugin_service_fee_item;
    public static final int checkout_summary_plugin_service_fee_item = R.layout.checkout_summary_plugin_service_fee_item;
    // EmptyBinding.inflate: the abstract binding of summary_dialog (variables viewModel, handler,
    // expanded, as SummaryDialog sets them); the mapper builds OrderSummaryContainerBinding for it.
    public static final int empty = R.layout.summary_dialog;
    public static final int summary_dialog = R.layout.summary_dialog;
    // The summary onboarding popup (AnchoredPopup), as the items plugin uses the *_onboarding layouts.
    public static final int SUMMARY_TOOLTIP = R.layout.new_summary_onboarding;
    public static final int new_summary_onboarding = R.layout.new_summary_onboarding;
}
