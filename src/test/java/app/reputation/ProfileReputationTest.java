package app.reputation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import app.merchant.profile.MerchantProfileHeaderModel;
import app.merchant.profile.MerchantProfileModel;
import app.merchant.profile.MerchantProfileResult;
import app.payment2.ImageUrl;
import app.payment2.ImageUrlType;
import app.result2.Result2;
import di.merchant.GetProfileReputation;
import reputation.model.EmptyReputationModel;
import reputation.model.ReputationError;
import reputation.model.ReputationModelWrapper;

/** The merchant profile shows its reputation only when the profile loads and the reputation flag is on. */
public class ProfileReputationTest {

    private static final MerchantProfileModel PROFILE = new MerchantProfileModel("m1", "Cantina", "Pasta", new MerchantProfileHeaderModel(false, "s1"),
            new ImageUrl("https://img.example", new ImageUrlType.DefaultUrl("logo.png"), null), false, false, false, 1.2, 2, "Italian", 4.5f, 120, false);

    private static Object load(Result2<MerchantProfileModel, MerchantProfileResult> profile, boolean flag,
                               Result2<?, ReputationError> reputation) throws InterruptedException {
        @SuppressWarnings("unchecked")
        GetProfileReputation useCase = new GetProfileReputation(
                (merchantId, continuation) -> (Result2) reputation,
                (merchantId, continuation) -> profile,
                continuation -> flag);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.invoke("m1", (kotlin.coroutines.Continuation) continuation));
        return result instanceof Result2.Success ? ((Result2.Success<ReputationModelWrapper>) result).getValue().getReputationModel()
                : ((Result2.Failure<ReputationError>) result).getValue();
    }

    @Test
    public void aFailedProfileFailsTheScreenWithItsReason() throws InterruptedException {
        Result2<?, ReputationError> unused = new Result2.Failure<>(ReputationError.UnknownError.INSTANCE);
        assertSame(ReputationError.UnknownError.INSTANCE, load(new Result2.Failure<>(MerchantProfileResult.EmptyState.INSTANCE), true, unused));
        assertSame(ReputationError.NoDataError.INSTANCE, load(new Result2.Failure<>(MerchantProfileResult.LoadingState.INSTANCE), true, unused));
    }

    @Test
    public void theReputationIsShownOnlyWithTheFlagAndFallsBackToEmptyOnAnUnknownError() throws InterruptedException {
        Result2<MerchantProfileModel, MerchantProfileResult> profile = new Result2.Success<>(PROFILE);
        assertNull(load(profile, false, new Result2.Success<>(EmptyReputationModel.INSTANCE)));
        assertSame(EmptyReputationModel.INSTANCE, load(profile, true, new Result2.Failure<>(ReputationError.UnknownError.INSTANCE)));
        assertNull(load(profile, true, new Result2.Failure<>(new ReputationError.NetworkError(500, "down"))));
        assertEquals(EmptyReputationModel.INSTANCE, load(profile, true, new Result2.Success<>(EmptyReputationModel.INSTANCE)));
    }
}
