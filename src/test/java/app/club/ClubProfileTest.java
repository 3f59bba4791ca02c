package app.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import address3.SessionRepository2;
import app.analytics.ScreenEventTracker;
import app.club4.ClubPreferences;
import app.injection.context.SurveyImagesLoader;
import app.loadstate.GarroRexDestination;
import app.loadstate.ScreenStateHolder;
import app.result2.Result2;
import app.settings.di3.NavigationResolver;
import app.subscription2.SubscriptionLoader;
import app.viewmodel.GarroRexRepository;
import app.subscription2.UpdateSubscriptionAddressAction;
import app.tracing.Tracer;
import br.com.miretec.garrorex.domain.models.GarroRexProfileSubscriptionModel;
import club.galtara.SubscriptionError;
import club.garvatro.viewmodel.GarroRexProfileViewModel;
import club.sylemex.ProfileModel;
import club.sylemex.ProfilePromptModel;
import club.sylemex.ProfileSubscriptionType;
import club.sylemex.PromptPresentation;
import dataservices.DialogMapper;
import tracing.TraceReporter;

/** The club profile shows the user's club page with its prompt and remembers expiring and rebuy offers for the next load. */
@RunWith(RobolectricTestRunner.class)
public class ClubProfileTest {

    private final List<String> calls = new ArrayList<>();
    private final ClubPreferences preferences = new ClubPreferences(
            RuntimeEnvironment.getApplication().getSharedPreferences("club", Context.MODE_PRIVATE));
    private final List<GarroRexProfileSubscriptionModel> expiring = new ArrayList<>(
            List.of(new GarroRexProfileSubscriptionModel("a", "5"), new GarroRexProfileSubscriptionModel("b", "5")));
    private final ScreenStateHolder state = new ScreenStateHolder();
    private final List<ScreenStateHolder.ScreenEffect> effects = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : " " + Arrays.asList(args)));
            return method.getReturnType() == void.class ? null : answer == null ? proxy : answer;
        });
    }

    private static ProfilePromptModel prompt(String id, ProfileSubscriptionType type) {
        return new ProfilePromptModel(PromptPresentation.BOTTOM_SHEET, id, type, "10", "Renew", null, null, null, null);
    }

    private void openManagement(Result2<ProfileModel, SubscriptionError> result) {
        GarroRexProfileViewModel viewModel = new GarroRexProfileViewModel(state,
                (ids, rebuyId, address, continuation) -> { calls.add("load " + ids + " rebuy=" + rebuyId); return result; },
                recorder(UpdateSubscriptionAddressAction.class, null), () -> expiring,
                list -> { expiring.clear(); expiring.addAll(list); },
                () -> preferences.getRebuySubscriptionId() == null ? "" : preferences.getRebuySubscriptionId(),
                new SubscriptionLoader(recorder(GarroRexRepository.class, null)), preferences, recorder(NavigationResolver.class, null),
                recorder(ScreenEventTracker.class, null),
                recorder(SessionRepository2.class, StateFlowKt.MutableStateFlow(null)),
                recorder(Tracer.class, recorder(TraceReporter.class, null)), recorder(SurveyImagesLoader.class, null),
                recorder(DialogMapper.class, null));
        state.getEvents().observeForever(effects::add);
        calls.clear();
        viewModel.dispatchViewAction(GarroRexDestination.Back.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anExpiringPromptIsShownAndStoredLastInTheExpiringList() {
        ProfilePromptModel renew = prompt("b", ProfileSubscriptionType.EXPIRING);
        openManagement(new Result2.Success<>(new ProfileModel(List.of(), null, renew, null)));

        assertEquals(true, calls.get(1).startsWith("reportError [club.galtara.SubscriptionError$AddressFailure"));
        assertEquals("load [a, b] rebuy=", calls.get(3));
        ScreenStateHolder.ScreenEffect.ShowScreen shown = (ScreenStateHolder.ScreenEffect.ShowScreen) effects.get(0);
        assertSame(renew, shown.getPrompt());
        assertSame(ScreenStateHolder.State.SUCCESS, state.getState().getValue());
        assertEquals(List.of(new GarroRexProfileSubscriptionModel("a", "5"), new GarroRexProfileSubscriptionModel("b", "10")), expiring);
        assertEquals("finish", calls.get(calls.size() - 1));
    }

    @Test
    public void aRebuyPromptIsRememberedAndSentWithTheNextLoad() {
        openManagement(new Result2.Success<>(new ProfileModel(List.of(), null, prompt("r1", ProfileSubscriptionType.REBUY), null)));
        openManagement(new Result2.Success<>(new ProfileModel(List.of(), null, null, null)));
        assertEquals("load [a, b] rebuy=r1", calls.get(3));
        assertEquals(2, expiring.size());
    }

    @Test
    public void aLostConnectionShowsTheErrorAndRecordsItsDomainInTheTrace() {
        openManagement(new Result2.Failure<>(new SubscriptionError.ConnectionLostFailure("club-api", "timeout")));
        assertSame(ScreenStateHolder.State.ERROR, state.getState().getValue());
        assertEquals(List.of(), effects);
        assertEquals(true, calls.stream().anyMatch(call -> call.startsWith("registerFailure") && call.contains("club-api, timeout")));
        assertEquals("finish", calls.get(calls.size() - 1));
    }
}
