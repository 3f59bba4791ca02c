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
    // FrameContainerBinding.inflate (PaymentMethodPlugin); the mapper builds FrameContainerBinding2 for checkout_payment_method_plugin.
    public static final int frame_container = R.layout.checkout_payment_method_plugin;
    // The delivery methods plugin (DeliveryMethodsPlugin2): ListItemBaseBinding.inflate, its rows CategoryCardBinding,
    // ContentCardBinding and CardLayoutBinding; the mapper builds ListItemBinding, CardToggleBinding, PercentageCardBinding
    // and CardClickBinding for these layouts.
    public static final int delivery_methods_plugin = R.layout.checkout_delivery_methods_plugin;
    public static final int categoryCard = R.layout.checkout_delivery_methods_plugin_item;
    public static final int content_card = R.layout.checkout_delivery_methods_plugin_see_more_item;
    public static final int delivery_methods_card = R.layout.checkout_delivery_methods_plugin_closed_merchant_item;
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
    // TitleContainerBinding.inflate (MinimumOrderPluginView); the mapper builds LiveDataTextBinding for checkout_minimum_order_plugin.
    public static final int titleContainerLayout = R.layout.checkout_minimum_order_plugin;
    // ItemActionBinding.inflate (TakeAwayMethodsAdapter); the mapper builds ClickableItemBinding for checkout_delivery_methods_takeaway_dialog_method_row.
    public static final int item_action = R.layout.checkout_delivery_methods_takeaway_dialog_method_row;
    // ImageTextBinding.inflate (GiftPluginViewHolder); the mapper builds ToggleCardBinding for checkout_gift_plugin.
    public static final int imageTextLayout = R.layout.checkout_gift_plugin;
    // TagBinding.inflate (ItemTagAdapter); the mapper builds TagItemBinding for checkout_items_plugin_tag_item.
    public static final int checkout__item_tag = R.layout.checkout_items_plugin_tag_item;
    // RecyclerBinding2.inflate; the mapper builds SectionListBinding for checkout_delivery_methods_takeaway_dialog.
    public static final int sectionListLayout = R.layout.checkout_delivery_methods_takeaway_dialog;
    // HeaderBinding.inflate; the mapper builds HeaderBinding2 for checkout_alcoholic_item_warning_dialog.
    public static final int header = R.layout.checkout_alcoholic_item_warning_dialog;
    // ProgressStatusBinding.inflate (GamifiedCashbackPluginFragment); the mapper builds ItemStatusBinding for gamified_cashback_plugin.
    public static final int progress_status = R.layout.gamified_cashback_plugin;
    // ScrollPageBinding.inflate (GamifiedCashbackHelpDialog); the mapper builds ScrollDetailBinding for gamified_cashback_help_dialog.
    public static final int scrollPageLayout = R.layout.gamified_cashback_help_dialog;
    // RecyclerListBinding.inflate (DeliveryNotesCarouselPlugin); the mapper builds RecyclerListBindingImpl for checkout_delivery_notes_carousel_plugin.
    public static final int recycler_list = R.layout.checkout_delivery_notes_carousel_plugin;
    // CheckedItemBinding2.inflate (DeliveryNotesCarouselAdapter); the mapper builds CheckableItemBinding2 for checkout_delivery_notes_carousel_option.
    public static final int checkedItem = R.layout.checkout_delivery_notes_carousel_option;
    // GuidelineBinding.inflate (ItemsAdapter); the mapper builds ContentDescriptionBinding for checkout_items_plugin_category.
    public static final int guideline = R.layout.checkout_items_plugin_category;
    // TitleSubtitleBinding.inflate (ItemsAdapter's context menu popup); the mapper builds ItemsCustomContextMenuBinding for checkout_items_custom_context_menu.
    public static final int title_subtitle = R.layout.checkout_items_custom_context_menu;
    // ItemCardBinding.inflate (BridaNixPluginAdapter, compact rows); the mapper builds SummaryItemBinding for checkout_cross_selling_plugin_market_item.
    public static final int item_card = R.layout.checkout_cross_selling_plugin_market_item;
    // ButtonTextBinding.inflate (CyviFen, the account plugin); the mapper builds ButtonRowBinding for checkout_account_plugin.
    public static final int account_plugin = R.layout.checkout_account_plugin;
    // RecyclerLoadingBinding.inflate (CrossSellPlugin); the mapper builds RecyclerLoadingBindingImpl for checkout_groceries_cross_selling_plugin.
    public static final int recyclerLoading = R.layout.checkout_groceries_cross_selling_plugin;
    // TextPairBinding2.inflate (the items plugin's complement rows); the mapper builds SimpleTextBinding for checkout_items_plugin_item_complement.
    public static final int complement_item = R.layout.checkout_items_plugin_item_complement;

    // The layouts of br.com.miretec.checkout.DataBinderMapperImpl, under their own names.
    public static final int checkout_account_plugin = R.layout.checkout_account_plugin;
    public static final int checkout_address_plugin = R.layout.checkout_address_plugin;
    public static final int checkout_alcoholic_item_warning_dialog = R.layout.checkout_alcoholic_item_warning_dialog;
    public static final int checkout_campaign_plugin = R.layout.checkout_campaign_plugin;
    public static final int checkout_confirm_purchase_dialog = R.layout.checkout_confirm_purchase_dialog;
    public static final int checkout_confirm_purchase_dialog_address = R.layout.checkout_confirm_purchase_dialog_address;
    public static final int checkout_confirm_purchase_dialog_combined_payment = R.layout.checkout_confirm_purchase_dialog_combined_payment;
    public static final int checkout_confirm_purchase_dialog_full_balance_payment = R.layout.checkout_confirm_purchase_dialog_full_balance_payment;
    public static final int checkout_confirm_purchase_dialog_single_payment = R.layout.checkout_confirm_purchase_dialog_single_payment;
    public static final int checkout_confirm_purchase_dialog_time = R.layout.checkout_confirm_purchase_dialog_time;
    public static final int checkout_cross_selling_plugin = R.layout.checkout_cross_selling_plugin;
    public static final int checkout_cross_selling_plugin_market_item = R.layout.checkout_cross_selling_plugin_market_item;
    public static final int checkout_cross_selling_plugin_merchant_item = R.layout.checkout_cross_selling_plugin_merchant_item;
    public static final int checkout_delivery_methods_plugin = R.layout.checkout_delivery_methods_plugin;
    public static final int checkout_delivery_methods_plugin_closed_merchant_item = R.layout.checkout_delivery_methods_plugin_closed_merchant_item;
    public static final int checkout_delivery_methods_plugin_item = R.layout.checkout_delivery_methods_plugin_item;
    public static final int checkout_delivery_methods_plugin_see_more_item = R.layout.checkout_delivery_methods_plugin_see_more_item;
    public static final int checkout_delivery_methods_takeaway_dialog = R.layout.checkout_delivery_methods_takeaway_dialog;
    public static final int checkout_delivery_methods_takeaway_dialog_method_row = R.layout.checkout_delivery_methods_takeaway_dialog_method_row;
    public static final int checkout_delivery_mode_plugin = R.layout.checkout_delivery_mode_plugin;
    public static final int checkout_delivery_notes_carousel_option = R.layout.checkout_delivery_notes_carousel_option;
    public static final int checkout_delivery_notes_carousel_plugin = R.layout.checkout_delivery_notes_carousel_plugin;
    public static final int checkout_document_dialog = R.layout.checkout_document_dialog;
    public static final int checkout_document_plugin = R.layout.checkout_document_plugin;
    public static final int checkout_donation_option = R.layout.checkout_donation_option;
    public static final int checkout_donation_plugin = R.layout.checkout_donation_plugin;
    public static final int checkout_donation_round_up_plugin = R.layout.checkout_donation_round_up_plugin;
    public static final int checkout_donation_standard_plugin = R.layout.checkout_donation_standard_plugin;
    public static final int checkout_driver_tip_option = R.layout.checkout_driver_tip_option;
    public static final int checkout_driver_tip_plugin = R.layout.checkout_driver_tip_plugin;
    public static final int checkout_gift_plugin = R.layout.checkout_gift_plugin;
    public static final int checkout_groceries_cross_selling_item = R.layout.checkout_groceries_cross_selling_item;
    public static final int checkout_groceries_cross_selling_plugin = R.layout.checkout_groceries_cross_selling_plugin;
    public static final int checkout_items_context_menu_onboarding = R.layout.checkout_items_context_menu_onboarding;
    public static final int checkout_items_custom_context_menu = R.layout.checkout_items_custom_context_menu;
    public static final int checkout_items_edit_item_onboarding = R.layout.checkout_items_edit_item_onboarding;
    public static final int checkout_items_plugin = R.layout.checkout_items_plugin;
    public static final int checkout_items_plugin_category = R.layout.checkout_items_plugin_category;
    public static final int checkout_items_plugin_item = R.layout.checkout_items_plugin_item;
    public static final int checkout_items_plugin_item_complement = R.layout.checkout_items_plugin_item_complement;
    public static final int checkout_items_plugin_item_quantity_controller = R.layout.checkout_items_plugin_item_quantity_controller;
    public static final int checkout_items_plugin_tag_item = R.layout.checkout_items_plugin_tag_item;
    public static final int checkout_merchant_plugin = R.layout.checkout_merchant_plugin;
    public static final int checkout_minimum_order_plugin = R.layout.checkout_minimum_order_plugin;
    public static final int checkout_payment_method_plugin = R.layout.checkout_payment_method_plugin;
    public static final int checkout_processor_fragment = R.layout.checkout_processor_fragment;
    public static final int checkout_replacement_mode_plugin = R.layout.checkout_replacement_mode_plugin;
    public static final int checkout_replacement_mode_suggestion_dialog = R.layout.checkout_replacement_mode_suggestion_dialog;
    public static final int checkout_shopping_list_plugin = R.layout.checkout_shopping_list_plugin;
    public static final int checkout_summary_plugin_cashback_item = R.layout.checkout_summary_plugin_cashback_item;
    public static final int checkout_voucher_plugin = R.layout.checkout_voucher_plugin;
    // VoucherProgressBinding.inflate (VoucherPlugin); the mapper builds VoucherDetailBinding for checkout_voucher_plugin.
    public static final int voucherProgress = R.layout.checkout_voucher_plugin;
    public static final int context_card_fragment = R.layout.context_card_fragment;
    public static final int delivery_states_plugin = R.layout.delivery_states_plugin;
    public static final int gamified_cashback_help_dialog = R.layout.gamified_cashback_help_dialog;
    public static final int gamified_cashback_plugin = R.layout.gamified_cashback_plugin;
}
