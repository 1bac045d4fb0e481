package app.billing;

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

/**
 * Method a handles purchase updates whatever the kind. In b, kind 1 handles a one-time product and
 * any other kind handles the two-subscription result.
 */
public final class PurchaseUpdateListener implements L0.l_2 {

    public final BillingViewModel billingViewModel;

    public final int kind;

    public PurchaseUpdateListener(BillingViewModel billingViewModel, int i) {
        this.kind = i;
        this.billingViewModel = billingViewModel;
    }

    /**
     * Code 0 launches one job per purchase and then notifies the callback. Codes 1, 2 and 6 log
     * and show a message. Code 3 returns silently. Any other code only logs.
     */
    public void a(L0.g billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        final int i = billingResult.a;
        final BillingViewModel billingViewModel = this.billingViewModel;
        if (i == 0) {
            Q6.l_2.F("PaySys", "OK");
            // A null or empty list on success still reaches the callback below.
            if (list != null && !list.isEmpty()) {
                for (Purchase purchase : (List<Purchase>) list) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandlePurchaseJob(billingViewModel, purchase, null));
                }
            }
            L0.a_2 billingCallback = billingViewModel.billingCallback;
            if (billingCallback != null) {
                billingCallback.f(billingViewModel.callbackValue);
            }
        } else if (i == 1) {
            Q6.l_2.F("PaySys", "USER_CANCELED");
            billingViewModel.showMessage(2131886536, 2131231156);
        } else if (i != 2) {
            if (i == 3) {
                return;
            }
            if (i != 6) {
                Q6.l_2.F("PaySys", "OTHER");
                return;
            } else {
                Q6.l_2.F("PaySys", "ERROR");
                billingViewModel.showMessage(2131886537, 2131231402);
            }
        } else {
            Q6.l_2.F("PaySys", "SERVICE_UNAVAILABLE");
            billingViewModel.showMessage(2131886539, 2131231039);
        }
    }

    @Override
    public void b(L0.g billingResult, ArrayList arrayList) {
        final int i = this.kind;
        final BillingViewModel billingViewModel = this.billingViewModel;
        if (i != 1) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            // Requires exactly two product details. Any other count is ignored, and no ready
            // signal is emitted.
            if (billingResult.a == 0 && !arrayList.isEmpty() && arrayList.size() == 2) {
                ArrayList firstOffers = ((L0.k_2) arrayList.get(0)).h;
                L0.j_2 firstOffer;
                String offerId;
                if (firstOffers != null && (firstOffer = (L0.j_2) CollectionsKt.firstOrNull(firstOffers)) != null) {
                    offerId = firstOffer.a;
                } else {
                    offerId = null;
                }
                Intrinsics.checkNotNullParameter("subscriptionOfferDetail.offerId : " + offerId, "message");
                ArrayList offers = ((L0.k_2) arrayList.get(0)).h;
                L0.j_2 offer;
                String currentOfferId;
                if (offers != null && (offer = (L0.j_2) CollectionsKt.firstOrNull(offers)) != null) {
                    currentOfferId = offer.a;
                } else {
                    currentOfferId = null;
                }
                // True only when the first product's first offer has a non-null id.
                if (currentOfferId != null) {
                    ((MutableLiveData) billingViewModel.offerAvailable.getValue()).postValue(Boolean.TRUE);
                } else {
                    ((MutableLiveData) billingViewModel.offerAvailable.getValue()).postValue(Boolean.FALSE);
                }
                final Iterable firstOfferDetailList = ((L0.k_2) arrayList.get(0)).h;
                if (firstOfferDetailList != null) {
                    for (L0.j_2 offerDetails : (Iterable<L0.j_2>) firstOfferDetailList) {
                        ArrayList phases = offerDetails.c.s;
                        Intrinsics.checkNotNullExpressionValue(phases, "getPricingPhaseList(...)");
                        // Each phase overwrites the value before it, so the price left is the last
                        // phase of the last offer.
                        for (L0.i_2 phase : (ArrayList<L0.i_2>) phases) {
                            ((MutableLiveData) billingViewModel.firstPrice.getValue()).postValue(phase.a);
                        }
                    }
                }
                final Iterable secondOfferDetailList = ((L0.k_2) arrayList.get(1)).h;
                if (secondOfferDetailList != null) {
                    for (L0.j_2 offerDetails : (Iterable<L0.j_2>) secondOfferDetailList) {
                        ArrayList phases = offerDetails.c.s;
                        Intrinsics.checkNotNullExpressionValue(phases, "getPricingPhaseList(...)");
                        for (L0.i_2 phase : (ArrayList<L0.i_2>) phases) {
                            ((MutableLiveData) billingViewModel.secondPrice.getValue()).postValue(phase.a);
                        }
                    }
                }
                // Launched only after all the price values above are set.
                BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitTrueOnceJob(billingViewModel, null));
            }
        } else {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            // The one-time path needs only a non-empty list and reads the first entry.
            if (billingResult.a == 0 && !arrayList.isEmpty()) {
                L0.h_2 oneTimeOffer = ((L0.k_2) arrayList.get(0)).a();
                // If there is no one-time offer, the price stays unset, but the ready signal is
                // still emitted.
                if (oneTimeOffer != null) {
                    ((MutableLiveData) billingViewModel.oneTimePrice.getValue()).postValue(oneTimeOffer.a);
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitTrueOnceJob(billingViewModel, null));
            }
        }
    }
}
