package app.search;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import app.json.converter.MoshiConverterFactoryImpl;
import br.com.miretec.search.impl.configuration.configs.SinglePageResultConfiguration;
import br.com.miretec.search.impl.configuration.configs.alvivia.SearchExperimentValue;
import com.squareup.moshi.Moshi;
import kotlin.Unit;
import search.config2.ResultConfigAdapterFactory;
import search.config2.SearchResultConfiguration;

/** The search experiment's default result configurations read whole, as the search tab reads them. */
public class SearchExperimentDefaultTest {

    @Test
    public void defaultSinglePageContextsCarryTheirExperimentDetails() {
        MoshiConverterFactoryImpl converter = new MoshiConverterFactoryImpl(
                new Moshi.Builder().add(ResultConfigAdapterFactory.INSTANCE.createAdapterFactory()).build());
        List<SearchResultConfiguration> configs = converter.fromJsonArray(
                new SearchExperimentValue().getResults_configuration(), SearchResultConfiguration.class,
                error -> { throw new AssertionError(error); });

        assertEquals(5, configs.size());
        SinglePageResultConfiguration groceries = (SinglePageResultConfiguration) configs.get(1);
        assertEquals("GROCERIES", groceries.getKey());
        assertEquals("json string", groceries.getSinglePageExperimentDetails());
    }
}
