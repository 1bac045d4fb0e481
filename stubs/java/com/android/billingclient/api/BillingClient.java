// Stand-in for Play Billing (com.android.billingclient:billing), which needs the Play Store app. It answers as an unpaid
// user's store would: it connects, lists no purchase, lists the asked products with its own prices (ProductDetails.priceOf),
// and a purchase flow ends as cancelled. It never reports a purchase. Callbacks arrive on the main thread, as with the real client.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    /** Name of a code, for BillingResult.toString. */
    static String responseCodeName(int code) {
        switch (code) {
            case BillingResponseCode.SERVICE_TIMEOUT: return "SERVICE_TIMEOUT";
            case BillingResponseCode.FEATURE_NOT_SUPPORTED: return "FEATURE_NOT_SUPPORTED";
            case BillingResponseCode.SERVICE_DISCONNECTED: return "SERVICE_DISCONNECTED";
            case BillingResponseCode.OK: return "OK";
            case BillingResponseCode.USER_CANCELED: return "USER_CANCELED";
            case BillingResponseCode.SERVICE_UNAVAILABLE: return "SERVICE_UNAVAILABLE";
            case BillingResponseCode.BILLING_UNAVAILABLE: return "BILLING_UNAVAILABLE";
            case BillingResponseCode.ITEM_UNAVAILABLE: return "ITEM_UNAVAILABLE";
            case BillingResponseCode.DEVELOPER_ERROR: return "DEVELOPER_ERROR";
            case BillingResponseCode.ERROR: return "ERROR";
            case BillingResponseCode.ITEM_ALREADY_OWNED: return "ITEM_ALREADY_OWNED";
            case BillingResponseCode.ITEM_NOT_OWNED: return "ITEM_NOT_OWNED";
            case BillingResponseCode.NETWORK_ERROR: return "NETWORK_ERROR";
            default: return "RESPONSE_CODE_UNSPECIFIED";
        }
    }

    /** Purchases the store holds: none. Only test code puts one here, to check what a paid user gets. */
    public static final List<Purchase> heldPurchases = new ArrayList<>();

    public BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract int getConnectionState();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null || !pendingPurchasesParams.oneTimeProducts) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new LocalBillingClient(listener);
        }
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /** The client behind newBuilder(): a store with no purchase in it. */
    private static final class LocalBillingClient extends BillingClient {
        private final PurchasesUpdatedListener purchasesUpdatedListener;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private int state = ConnectionState.DISCONNECTED;

        LocalBillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
            this.purchasesUpdatedListener = purchasesUpdatedListener;
        }

        @Override
        public boolean isReady() {
            return state == ConnectionState.CONNECTED;
        }

        @Override
        public int getConnectionState() {
            return state;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            if (isReady()) {
                mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
                return;
            }
            if (state == ConnectionState.CLOSED) {
                mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                        "Client was already closed and can't be reused. Please create another instance.")));
                return;
            }
            state = ConnectionState.CONNECTING;
            // Setup always succeeds one main-loop turn later without binding to any store service,
            // unlike the real Play Billing client. If endConnection runs before that turn, state
            // is already CLOSED, the posted check fails, and the listener is never called.
            mainHandler.post(() -> {
                if (state == ConnectionState.CONNECTING) {
                    state = ConnectionState.CONNECTED;
                    listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
                }
            });
        }

        @Override
        public void endConnection() {
            state = ConnectionState.CLOSED;
        }

        private BillingResult notReady() {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            if (!isReady()) {
                BillingResult notReady = notReady();
                mainHandler.post(() -> listener.onProductDetailsResponse(notReady, new ArrayList<>()));
                return;
            }
            ArrayList<ProductDetails> details = new ArrayList<>();
            // Each asked product comes back with details, whatever its id or type. So, unlike the
            // real Play Billing client, this never leaves out a product the store does not offer,
            // and asking for one id twice gives two entries.
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                details.add(new ProductDetails(product.getProductId(), product.getProductType()));
            }
            mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            BillingResult answer = isReady() ? result(BillingResponseCode.OK, "") : notReady();
            // No purchase is held here unless a test put one in heldPurchases.
            List<Purchase> held = isReady() ? new ArrayList<>(heldPurchases) : Collections.emptyList();
            mainHandler.post(() -> listener.onQueryPurchasesResponse(answer, held));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!isReady()) {
                BillingResult notReady = notReady();
                mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(notReady, null));
                return notReady;
            }
            // There is no purchase screen to show: the flow ends as if the user closed it.
            BillingResult cancelled = result(BillingResponseCode.USER_CANCELED, "No purchase screen is available.");
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(cancelled, null));
            return cancelled;
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            // Once connected, any token gets ITEM_NOT_OWNED, even the token of a purchase a test
            // put in heldPurchases. So, unlike the real Play Billing client, no purchase is ever
            // acknowledged here.
            BillingResult answer = isReady()
                    ? result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has the token " + params.getPurchaseToken() + ".")
                    : notReady();
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
        }
    }
}
