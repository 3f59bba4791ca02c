package app.otp;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import app.otp.mapper.SessionTrackerFactory;
import auth.otp.SendOtpResult;
import errors.ErrorModel;

/** When sending the one-time code fails, only a bad request with a known code lets the user retry or wait. */
public class OtpSendErrorTest {

    private static SendOtpResult failed(int httpCode, String code) {
        return SessionTrackerFactory.create().get()
                .mapFrom(new ErrorModel.NetworkError(httpCode, code, "failed", null, null, null, false));
    }

    @Test
    public void knownCodesOfABadRequestAllowARetryOrTimeOut() {
        assertSame(SendOtpResult.RetryAllowed.INSTANCE, failed(400, "OTP-2002"));
        assertSame(SendOtpResult.TimedOut.INSTANCE, failed(400, "OTP-2001"));
    }

    @Test
    public void anyOtherFailureCancelsTheFlow() {
        assertSame(SendOtpResult.Cancelled.INSTANCE, failed(400, "OTP-9999"));
        assertSame(SendOtpResult.Cancelled.INSTANCE, failed(500, "OTP-2002"));
    }
}
