/*
 * Builds Play Billing logging payloads from BillingResult values and turns exceptions into short
 * descriptions. Each create method fills builders obtained from zzki, zzjz or zzkd and calls zzf()
 * to get the payload. If anything fails, the error is logged through zze.zzm and the method
 * returns null, so callers must accept a null payload. describeException does not use the
 * builders.
 */
package billing.logging;

import cache.IntentHelper;

import com.android.billingclient.api.BillingResult;

import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzjx;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzkb;
import com.google.android.gms.internal.play_billing.zzkd;
import com.google.android.gms.internal.play_billing.zzke;
import com.google.android.gms.internal.play_billing.zzki;

/**
 * Shared helpers for creating logging payloads.
 */
public abstract class BillingLogHelper {

    /**
     * Always 0; the static block assigns it before reading com.android.billingclient.api.zzch.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure com.android.billingclient.api.zzch is initialized first.
        int ignored = com.android.billingclient.api.zzch.zza;
    }

    /**
     * Returns null for null input. Otherwise it joins the simple class name and the message with
     * ':' through IntentHelper, using "" when the message is null. Results longer than 40
     * characters are cut, so a 55-character description keeps only characters 0 to 39.
     */
    public static String describeException(Exception e) {
        if (e == null) {
            return null;
        }

        String cls = e.getClass().getSimpleName();
        String message = e.getMessage();
        String result = IntentHelper.join(cls, ":", message != null ? message : "");
        int maxChars = zze.zza;
        if (result.length() <= 40) {
            return result;
        }
        return result.substring(0, 40);
    }

    /**
     * Sets the response code, debug message and eventType on the result builder, nests that
     * builder in the payload, and sets eventCode on the payload. Any Exception, including the one
     * a null billingResult would cause, is logged under BillingLogger and yields null.
     */
    public static zzjz createLogPayload(
            int eventType,
            int eventCode,
            BillingResult billingResult
    ) {
        try {
            zzjx payloadBuilder = zzjz.zzc();
            zzke resultBuilder = zzki.zzc();
            int responseCode = billingResult.getResponseCode();
            resultBuilder.zzn(responseCode);
            String message = billingResult.getDebugMessage();
            resultBuilder.zzm(message);
            resultBuilder.zzo(eventType);
            payloadBuilder.zza(resultBuilder);
            payloadBuilder.zzn(eventCode);
            return (zzjz) payloadBuilder.zzf();
        } catch (Exception e) {
            zze.zzm("BillingLogger", "Unable to create logging payload", e);
        }

        return null;
    }

    /**
     * Sets the same fields as createLogPayload plus an optional extra message, which stays unset
     * when debugMessage is null. This variant catches Throwable, so errors as well as exceptions
     * become a logged null.
     */
    public static zzjz createLogPayloadWithMessage(
            int eventType,
            int eventCode,
            BillingResult billingResult,
            String debugMessage
    ) {
        try {
            zzke resultBuilder = zzki.zzc();
            int responseCode = billingResult.getResponseCode();
            resultBuilder.zzn(responseCode);
            String message = billingResult.getDebugMessage();
            resultBuilder.zzm(message);
            resultBuilder.zzo(eventType);
            if (debugMessage != null) {
                resultBuilder.zza(debugMessage);
            }
            zzjx payloadBuilder = zzjz.zzc();
            payloadBuilder.zza(resultBuilder);
            payloadBuilder.zzn(eventCode);
            return (zzjz) payloadBuilder.zzf();
        } catch (Throwable e) {
            zze.zzm("BillingLogger", "Unable to create logging payload", e);
        }

        return null;
    }

    /**
     * Carries only eventCode and no BillingResult; a failure is logged and returns null.
     */
    public static zzkd createSimpleLogPayload(int eventCode) {
        try {
            zzkb r1Builder = zzkd.zzc();
            r1Builder.zzn(eventCode);
            return (zzkd) r1Builder.zzf();
        } catch (Exception e) {
            zze.zzm("BillingLogger", "Unable to create logging payload", e);
        }

        return null;
    }
}
