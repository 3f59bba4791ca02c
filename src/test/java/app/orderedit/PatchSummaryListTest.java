package app.orderedit;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.cart.model.*;
import app.dialog.model.ScreenComponent;
import app.checkout.messages.SingleArgProviderFactory;
import app.elrilio.PatchSummaryItemsBuilder;
import app.elrilio.SaveComponentMapper;
import app.injection.factories.ModelFactory;
import app.module.ItemModelMapper;
import app.pricing.Money;
import app.pricing.MoneyFormatter;
import app.resources8.ErrorMessages;
import app.ui.StringResolver;
import elrilio.*;

/** The order-edit summary lists pending replacements, changes and removals under their headers, and blocks saving until every replacement is chosen unless the order is being cancelled. */
public class PatchSummaryListTest {

    private static final Map<Integer, String> TEXTS = Map.of(ErrorMessages.replaceHeaderTitle, "replace", ErrorMessages.patchHeaderTitle,
            "patch", ErrorMessages.deleteHeaderTitle, "delete", ErrorMessages.awarenessDeleteHeaderTitle, "removed",
            ErrorMessages.saveCancelOrder, "cancel order", ErrorMessages.saveChanges, "save", ErrorMessages.saveConfirmChange, "confirm");
    private static final MoneyFormatter FORMAT = new MoneyFormatter() {
        public String formatCurrency(BigDecimal amount) { return "R$ " + amount; }
        public String formatWithoutCents(BigDecimal amount) { return "R$ " + amount.intValue(); }
    };
    private static final Money TEN = new Money(BigDecimal.TEN, FORMAT);

    private static String last(List<String> rows) { return rows.get(rows.size() - 1); }

    private static PatchSummaryItemsBuilder builder() {
        StringResolver strings = new StringResolver() {
            public String formatString(int resId, Object... args) { return "text"; }
            public String formatPlural(int resId, int quantity, Object... args) { return "text"; }
            public String getString(int resId) { return "text"; }
        };
        ItemModelMapper items = new ItemModelMapper();
        return PatchSummaryItemsBuilderFactory.newInstance(HeaderItemMapperFactory.newInstance(), DeletedItemsMapperFactory.newInstance(items),
                PatchItemsMapperFactory.newInstance(items), ChangedItemsMapperFactory.newInstance(items), ReplaceItemsMapperFactory.newInstance(items),
                new SaveComponentMapper(), ModelFactory.newInstance(SingleArgProviderFactory.provideInstance(strings)),
                ChatWithMerchantMapperFactory.newInstance());
    }

    private static ItemModel.PatchItemModel patch(String name, OperationType choice) {
        return new ItemModel.PatchItemModel(null, name, "p", null, name, 2, null, TEN, TEN, OperationType.PATCH, 1, null, TEN, TEN, choice);
    }

    private static ItemModel.ReplaceItemModel replace(String name, OptionItemModel choice) {
        return new ItemModel.ReplaceItemModel(null, name, "p", null, name, 1, null, TEN, OperationType.REPLACE, TEN, List.of(), choice);
    }

    private static PatchSummaryModel summary(boolean cancelling, List<ItemModel> deleted, List<ItemModel> patched, List<ItemModel> replaced) {
        BagSummaryModel bag = new BagSummaryModel(TEN, TEN, TEN);
        return new PatchSummaryModel(cancelling, false, new Date(0), new Date(0), null, null, "order-1", "patch-1", null,
                ChangeLevel.OTHER, new OrderSummaryModel(bag, null, bag, null), new StoreModel("Loja"), deleted, patched, replaced);
    }

    private static List<String> rows(List<? extends ScreenComponent> components) {
        List<String> rows = new ArrayList<>();
        for (ScreenComponent c : components) {
            if (c instanceof ScreenComponent.HeaderComponent) {
                ScreenComponent.HeaderComponent h = (ScreenComponent.HeaderComponent) c;
                rows.add("# " + TEXTS.get(h.getTitle()) + (h.isDivisorVisible() ? " (divided)" : ""));
            } else if (c instanceof ScreenComponent.ReplaceComponent) {
                rows.add("replace " + ((ScreenComponent.ReplaceComponent) c).getReplace().getName());
            } else if (c instanceof ScreenComponent.ChangedComponent) {
                rows.add("changed to " + ((ScreenComponent.ChangedComponent) c).getChanged().getName());
            } else if (c instanceof ScreenComponent.PatchComponent) {
                rows.add("patch " + ((ScreenComponent.PatchComponent) c).getPatch().getName());
            } else if (c instanceof ScreenComponent.DeleteComponent) {
                rows.add("delete " + ((ScreenComponent.DeleteComponent) c).getDelete().getName());
            } else if (c instanceof ScreenComponent.SaveButtonComponent) {
                ScreenComponent.SaveButtonComponent s = (ScreenComponent.SaveButtonComponent) c;
                rows.add("[" + TEXTS.get(s.getButtonTextRes()) + (s.isEnabled() ? "]" : "] disabled"));
            } else {
                rows.add(c.getClass().getSimpleName());
            }
        }
        return rows;
    }

    @Test
    public void theConfirmListGroupsEachChoiceAndWaitsForEveryReplacement() {
        ItemModel.ReplaceOptionItemModel cola = new ItemModel.ReplaceOptionItemModel(null, "Cola", "p", null, "Cola", 1, null, TEN,
                OperationType.REPLACE, TEN);
        PatchSummaryModel model = summary(false,
                List.of(new ItemModel.DeleteItemModel(null, "Ham", "p", null, "Ham", 1, null, TEN, OperationType.DELETE, TEN)),
                List.of(patch("Milk", OperationType.PATCH), patch("Eggs", OperationType.DELETE)),
                List.of(replace("Juice", null), replace("Soda", new OptionItemModel(OperationType.REPLACE, cola))));

        assertEquals(List.of("# replace", "replace Juice", "DividerComponent", "# patch (divided)", "changed to Cola", "patch Milk",
                "# delete", "delete Eggs", "delete Ham", "PaymentSummaryComponent", "[confirm] disabled"),
                rows(builder().getItemsWithConfirm(model, true)));
    }

    @Test
    public void cancellingTheOrderCanBeSavedWithReplacementsOpenAndTheConfirmTextNeedsItsFlag() {
        PatchSummaryModel cancelling = summary(true, List.of(), List.of(patch("Milk", OperationType.PATCH)), List.of(replace("Juice", null)));
        assertEquals("[cancel order]", last(rows(builder().getItemsWithConfirm(cancelling, true))));

        PatchSummaryModel changes = summary(false, List.of(), List.of(patch("Milk", OperationType.PATCH)), List.of());
        assertEquals(List.of("# patch", "patch Milk", "PaymentSummaryComponent", "[confirm]"), rows(builder().getItemsWithConfirm(changes, true)));
        assertEquals("[save]", last(rows(builder().getItemsWithConfirm(changes, false))));
    }

    @Test
    public void theAwarenessListEndsWithTheChatOnlyWhenChatIsOn() {
        PatchSummaryModel model = summary(false, List.of(), List.of(patch("Milk", OperationType.PATCH), patch("Eggs", OperationType.DELETE)), List.of());

        assertEquals(List.of("# patch", "patch Milk", "# removed", "delete Eggs", "PaymentSummaryComponent", "ChatWithMerchantComponent"),
                rows(builder().getItems(model, true)));
        assertEquals("PlaceholderComponent", last(rows(builder().getItems(model, false))));
    }
}
