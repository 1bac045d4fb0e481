package billing.logging;

import cache.IntentHelper;

import com.google.android.gms.internal.play_billing.O1_2;
import com.google.android.gms.internal.play_billing.P1_2;
import com.google.android.gms.internal.play_billing.R1_2;
import com.google.android.gms.internal.play_billing.S1_2;
import com.google.android.gms.internal.play_billing.T1_2;
import com.google.android.gms.internal.play_billing.e1;
import com.google.android.gms.internal.play_billing.v0_2;

/**
 * Shared helpers for creating logging payloads.
 */
public abstract class BillingLogHelper {

    /**
     * Always 0; the static block assigns it before reading RequestResult.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure RequestResult is initialized first.
        int ignored = RequestResult.DEFAULT_CODE;
    }

    /**
     * Returns "SimpleClassName:message", cut to at most 40 characters; null input gives null. A
     * null message leaves the text after the colon empty, so an IOException without a message
     * becomes "IOException:".
     */
    public static String describeException(Exception e) {
        if (e == null) {
            return null;
        }

        String cls = e.getClass().getSimpleName();
        String message = e.getMessage();
        String result = IntentHelper.join(cls, ":", message != null ? message : "");
        int maxChars = v0_2.a;
        // Fixed 40-character limit: a 55-character result keeps only its first 40 characters.
        if (result.length() <= 40) {
            return result;
        }
        return result.substring(0, 40);
    }

    /**
     * Builds the payload from the result's response code and debug message, the event type and the
     * event code. Any Exception, including a null billingResult, is logged and turns into a null
     * return, so callers must handle null.
     */
    public static P1_2 createLogPayload(
            int eventType,
            int eventCode,
            BillingStatus billingResult
    ) {
        try {
            O1_2 payloadBuilder = P1_2.r();
            S1_2 resultBuilder = T1_2.s();
            int responseCode = billingResult.responseCode;
            // d() is called on the builder before every write to its t field; each setter below
            // follows that pattern.
            resultBuilder.d();
            T1_2.q((T1_2) resultBuilder.t, responseCode);
            String message = billingResult.debugMessage;
            resultBuilder.d();
            T1_2.p((T1_2) resultBuilder.t, message);
            resultBuilder.e(eventType);
            payloadBuilder.e(resultBuilder);
            payloadBuilder.d();
            P1_2.q((P1_2) payloadBuilder.t, eventCode);
            return (P1_2) payloadBuilder.b();
        } catch (Exception e) {
            v0_2.g("BillingLogger", "Unable to create logging payload", e);
        }

        return null;
    }

    /**
     * Same payload as createLogPayload, plus debugMessage when it is non-null. Unlike the other
     * builders this catches Throwable, so errors also end in a null return.
     */
    public static P1_2 createLogPayloadWithMessage(
            int eventType,
            int eventCode,
            BillingStatus billingResult,
            String debugMessage
    ) {
        try {
            S1_2 resultBuilder = T1_2.s();
            int responseCode = billingResult.responseCode;
            resultBuilder.d();
            T1_2.q((T1_2) resultBuilder.t, responseCode);
            String message = billingResult.debugMessage;
            resultBuilder.d();
            T1_2.p((T1_2) resultBuilder.t, message);
            resultBuilder.e(eventType);
            // A null debugMessage leaves that field unset.
            if (debugMessage != null) {
                resultBuilder.d();
                T1_2.o((T1_2) resultBuilder.t, debugMessage);
            }
            O1_2 payloadBuilder = P1_2.r();
            payloadBuilder.e(resultBuilder);
            payloadBuilder.d();
            P1_2.q((P1_2) payloadBuilder.t, eventCode);
            return (P1_2) payloadBuilder.b();
        } catch (Throwable e) {
            v0_2.g("BillingLogger", "Unable to create logging payload", e);
        }

        return null;
    }

    /**
     * Payload carrying only the event code; returns null if building fails.
     */
    public static R1_2 createSimpleLogPayload(int eventCode) {
        try {
            e1 r1Builder = R1_2.q();
            r1Builder.d();
            R1_2.p((R1_2) r1Builder.t, eventCode);
            return (R1_2) r1Builder.b();
        } catch (Exception e) {
            v0_2.g("BillingLogger", "Unable to create logging payload", e);
        }

        return null;
    }
}
