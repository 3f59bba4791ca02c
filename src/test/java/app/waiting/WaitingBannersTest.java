package app.waiting;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import app.base.ItemSummary;
import app.cards.model.ScoredCard;
import app.result2.Result2;
import app.waiting.remoteconfig.WaitingSettings;
import app.weekday.MealType;
import br.com.miretec.order.delivery.commons.domain.model.*;
import br.com.miretec.waiting.data.repository.WaitingRepository;
import br.com.miretec.waiting.data.usecase.GetWaitingBanners_Factory;
import br.com.miretec.waiting.data.usecase.GetWaitingBannersUseCase;
import errors.ErrorModel;

/** The tracked order's banners: one card per place (the best scored), fetched only while the banner flag is on. */
public class WaitingBannersTest {

    private static final Date AT = new Date(1_700_000_000_000L);
    private final List<String> requests = new ArrayList<>();

    private static final class Card implements ItemSummary, ScoredCard {
        private final String id;
        private final int score;
        private final String position;
        Card(String id, int score, String position) { this.id = id; this.score = score; this.position = position; }
        @Override public String getLabel() { return id; }
        @Override public int getPosition2() { return 0; }
        @Override public String getId() { return id; }
        @Override public int getScore() { return score; }
        @Override public String getPosition() { return position; }
    }

    private static OrderDetail order(Coordinates coordinates) {
        WaitingAddress address = new WaitingAddress("Rua A", "12", null, "Cidade", "SP", "BR", coordinates, null, null, null);
        return new OrderDetail("order-1", "A1B2", OrderStatus.CONFIRMED, AT, AT, null, false,
                new Details(OrderDetailMode.DELIVERY, true, false, false, false, false, false, false, null, MealType.LUNCH, null), null,
                new DeliveryMode.Takeout(AT, AT, address, false), null,
                new Merchant("m-1", "Loja", null, null, null, address, null, "RESTAURANT", null, null, null),
                new OrderPayments(new Total("BRL", 0L), List.of(), null, null),
                new Bag(null, List.of(), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, List.of(), false, null),
                null, null, TimeZone.getTimeZone("UTC"), AT, false, null, null, List.of(), null, null, null);
    }

    private Object banners(boolean flagOn, OrderDetail order, Result2<?, ?> answer) throws InterruptedException {
        WaitingSettings settings = (WaitingSettings) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WaitingSettings.class}, (proxy, method, args) -> flagOn);
        WaitingRepository repository = (WaitingRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WaitingRepository.class}, (proxy, method, args) -> {
                    requests.add(method.getName() + " " + args[0] + " " + args[1] + " " + args[2]);
                    return answer;
                });
        GetWaitingBannersUseCase useCase = GetWaitingBanners_Factory.create(() -> settings, () -> repository).get();
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.invoke(order, List.of(), continuation));
    }

    @Test
    public void eachPlaceKeepsItsBestScoredCardAndUnplacedCardsCompeteForTheFooter() throws InterruptedException {
        Card footerLow = new Card("footer-5", 5, "FOOTER");
        Card footerHigh = new Card("footer-9", 9, "FOOTER");
        Card header = new Card("header-3", 3, "HEADER");
        Card unplaced = new Card("unplaced-7", 7, null);
        Object result = banners(true, order(new Coordinates(-23.5, -46.6)),
                new Result2.Success<>(List.of(footerLow, unplaced, header, footerHigh)));

        assertEquals(List.of("getBanners order-1 -23.5 -46.6"), requests);
        assertEquals(List.of(footerHigh, header), ((Result2.Success<?>) result).getValue());
    }

    @Test
    public void withTheFlagOffNothingIsFetchedAndTheFailureSaysTheFlagIsOff() throws InterruptedException {
        Object result = banners(false, order(null), new Result2.Success<>(List.of()));

        assertEquals(List.of(), requests);
        assertEquals(new GetWaitingBannersUseCase.Error.Unknown(false, "The Waiting CS Banners feature flag is disabled"),
                ((Result2.Failure<?>) result).getValue());
    }

    @Test
    public void aLostConnectionIsANetworkErrorWithCodeZeroAndAnOrderWithoutCoordinatesIsAskedAtZero() throws InterruptedException {
        Object result = banners(true, order(null), new Result2.Failure<>(
                new ErrorModel.NetworkError(null, null, null, null, null, null, true)));

        assertEquals(List.of("getBanners order-1 0.0 0.0"), requests);
        assertEquals(new GetWaitingBannersUseCase.Error.Network(0, true, true), ((Result2.Failure<?>) result).getValue());
    }
}
