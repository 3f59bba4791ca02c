package app.discovery.header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import app.factory.sync.ErrorCollector;
import app.filter5.OperationHeaderModel;
import app.filter5.QuickFilterDeliveryFeeOperationModel;
import app.json.converter.JsonConverter;
import app.network.di.MoshiModule;
import br.com.miretec.nortalin.data.response.section.header.OperationHeaderResponse;
import br.com.miretec.nortalin.data.response.section.header.operation.OperationHeaderDataResponse;
import discovery.filters.FilterOperationAdapter;

/** Start path: each raw header operation is read by its "type" into a filter model; unreadable or unknown ones are dropped. */
public class OperationHeaderParserTest {

    private final ErrorCollector errors = new ErrorCollector();

    private OperationHeaderModel header(Object... operations) {
        JsonConverter json = MoshiModule.INSTANCE.createConverterFactory(MoshiModule.INSTANCE.createIsoMoshi(
                MoshiModule.INSTANCE.createMoshiBuilder(Set.of(FilterOperationAdapter.INSTANCE.createAdapterFactory()))));
        OperationHeaderMapper mapper = new OperationHeaderMapper(
                new DiscoveryOperationHeaderParser(json, new FilterOperationMapper(errors), errors));
        return mapper.map(new OperationHeaderResponse("h1", new OperationHeaderDataResponse(true, List.of(operations))), "https://img");
    }

    @Test
    public void aKnownOperationBecomesItsFilterAndUnreadableOrUnknownOnesAreDropped() {
        OperationHeaderModel model = header(
                Map.of("type", "QuickFilterDeliveryFee", "isSelected", true),
                Map.of("type", "QuickFilterDeliveryFee", "isSelected", "yes"),
                Map.of("type", "SomethingNew"));
        assertEquals(new OperationHeaderModel("h1", true, List.of(new QuickFilterDeliveryFeeOperationModel(true))), model);
        assertNotNull(errors.dump());
    }

    @Test
    public void aHeaderWithNoReadableOperationIsDiscarded() {
        assertNull(header("garbage", Map.of("type", "QuickFilterDeliveryFee", "isSelected", 3)));
    }
}
