/*
 * Handles Play Billing callbacks for BillingViewModel. A successful purchase update starts one
 * coroutine per purchase and then restarts the billing connection, while error codes either show a
 * message or are only logged. Product-detail responses fill the view model's price and offer
 * LiveData with postValue, which accepts any calling thread, and a successful one ends by
 * launching EmitTrueOnceJob. The kind given at construction picks which product-detail layout is
 * expected.
 */
package app.billing;

import android.util.Log;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener, ProductDetailsResponseListener {

    public final BillingViewModel billingViewModel;

    /**
     * 1 means the one-time product response and any other value means the two-subscription
     * response; onPurchasesUpdated ignores it.
     */
    public final int kind;

    public PurchaseUpdateListener(BillingViewModel billingViewModel, int i) {
        this.kind = i;
        this.billingViewModel = billingViewModel;
    }

    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        final int i = billingResult.getResponseCode();
        final BillingViewModel billingViewModel = this.billingViewModel;
        if (i == 0) {
            Log.d("PaySys", "OK");
            // A null or empty list on success starts no jobs but still reaches the reconnect
            // below.
            if (list != null && !list.isEmpty()) {
                for (Purchase purchase : (List<Purchase>) list) {
                    // Each purchase gets its own coroutine in the view model's scope, so the jobs
                    // run independently and are cancelled if the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandlePurchaseJob(billingViewModel, purchase));
                }
            }
            // Runs after every OK result, whether or not purchases arrived; if there is no client
            // yet, nothing reconnects.
            BillingClient billingCallback = billingViewModel.billingClient;
            if (billingCallback != null) {
                billingCallback.startConnection(billingViewModel.connectionListener);
            }
        } else if (i == 1) {
            Log.d("PaySys", "USER_CANCELED");
            billingViewModel.showMessage(2131886536, 2131231156);
        } else if (i != 2) {
            if (i == 3) {
                return;
            }
            if (i != 6) {
                Log.d("PaySys", "OTHER");
                return;
            } else {
                Log.d("PaySys", "ERROR");
                billingViewModel.showMessage(2131886537, 2131231402);
            }
        } else {
            Log.d("PaySys", "SERVICE_UNAVAILABLE");
            billingViewModel.showMessage(2131886539, 2131231039);
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List arrayList) {
        final int i = this.kind;
        final BillingViewModel billingViewModel = this.billingViewModel;
        if (i != 1) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            // Exactly two products are required, so a list of one or three is dropped. The first
            // product feeds the offer flag and firstPrice, and the second feeds secondPrice.
            if (billingResult.getResponseCode() == 0 && !arrayList.isEmpty() && arrayList.size() == 2) {
                List firstOffers = ((ProductDetails) arrayList.get(0)).getSubscriptionOfferDetails();
                ProductDetails.SubscriptionOfferDetails firstOffer;
                String offerId;
                if (firstOffers != null && (firstOffer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(firstOffers)) != null) {
                    offerId = firstOffer.getOfferId();
                } else {
                    offerId = null;
                }
                Intrinsics.checkNotNullParameter("subscriptionOfferDetail.offerId : " + offerId, "message");
                List offers = ((ProductDetails) arrayList.get(0)).getSubscriptionOfferDetails();
                ProductDetails.SubscriptionOfferDetails offer;
                String currentOfferId;
                if (offers != null && (offer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(offers)) != null) {
                    currentOfferId = offer.getOfferId();
                } else {
                    currentOfferId = null;
                }
                // Only the first offer of the first product decides the flag: a non-null offer ID
                // there posts true, and no offers or a null ID posts false.
                if (currentOfferId != null) {
                    ((MutableLiveData) billingViewModel.offerAvailable.getValue()).postValue(Boolean.TRUE);
                } else {
                    ((MutableLiveData) billingViewModel.offerAvailable.getValue()).postValue(Boolean.FALSE);
                }
                final Iterable firstOfferDetailList = ((ProductDetails) arrayList.get(0)).getSubscriptionOfferDetails();
                if (firstOfferDetailList != null) {
                    for (ProductDetails.SubscriptionOfferDetails offerDetails : (Iterable<ProductDetails.SubscriptionOfferDetails>) firstOfferDetailList) {
                        List phases = offerDetails.getPricingPhases().getPricingPhaseList();
                        Intrinsics.checkNotNullExpressionValue(phases, "getPricingPhaseList(...)");
                        // Every phase of every offer is posted in turn and LiveData keeps only the
                        // latest, so observers end with the last phase of the last offer. With two
                        // offers of two phases each, four prices are posted and the fourth
                        // remains.
                        for (ProductDetails.PricingPhase phase : (List<ProductDetails.PricingPhase>) phases) {
                            ((MutableLiveData) billingViewModel.firstPrice.getValue()).postValue(phase.getFormattedPrice());
                        }
                    }
                }
                final Iterable secondOfferDetailList = ((ProductDetails) arrayList.get(1)).getSubscriptionOfferDetails();
                if (secondOfferDetailList != null) {
                    for (ProductDetails.SubscriptionOfferDetails offerDetails : (Iterable<ProductDetails.SubscriptionOfferDetails>) secondOfferDetailList) {
                        List phases = offerDetails.getPricingPhases().getPricingPhaseList();
                        Intrinsics.checkNotNullExpressionValue(phases, "getPricingPhaseList(...)");
                        for (ProductDetails.PricingPhase phase : (List<ProductDetails.PricingPhase>) phases) {
                            ((MutableLiveData) billingViewModel.secondPrice.getValue()).postValue(phase.getFormattedPrice());
                        }
                    }
                }
                // Launched only after the offer flag and all prices have been posted.
                BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitTrueOnceJob(billingViewModel));
            }
        } else {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            // Only a non-empty list is needed; products past the first are ignored.
            if (billingResult.getResponseCode() == 0 && !arrayList.isEmpty()) {
                ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = ((ProductDetails) arrayList.get(0)).getOneTimePurchaseOfferDetails();
                // A product without one-time offer details posts no price, yet the job below still
                // launches.
                if (oneTimeOffer != null) {
                    ((MutableLiveData) billingViewModel.oneTimePrice.getValue()).postValue(oneTimeOffer.getFormattedPrice());
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitTrueOnceJob(billingViewModel));
            }
        }
    }
}
