/*
 * Builds a fresh object for a fixed kind on every invoke call, for use as a lazy initializer. Most
 * kinds yield an empty MutableLiveData or a shared flow, and two yield Play Billing product-detail
 * queries. Because nothing is cached here, two lazies given the same kind each get their own
 * instance.
 */
package app.billing;

import com.android.billingclient.api.QueryProductDetailsParams;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.SharedFlowKt;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Each call to invoke() builds a new object for the given kind. Kinds 3, 7, 8, 18, 19, 20, 22 and 24
 * return a new MutableLiveData. Kinds 26 and 27 build Play Billing product lists. Every other kind, including
 * unknown values, returns MutableSharedFlow(0, 0, BufferOverflow.SUSPEND).
 */
public final class StateFactory implements Function0 {

    /**
     * Read on each invoke and never changed after construction, so one factory always builds the
     * same sort of object.
     */
    public final int kind;

    public StateFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        switch (i) {
            case 0:
                // Replay 0 and no extra buffer: a value emitted while nobody collects is dropped,
                // and emit suspends until every active collector has taken it. Every case
                // returning MutableSharedFlow(0, 0, SUSPEND) has this behaviour.
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 1:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 2:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 3:
                // Starts with no value, so observers receive nothing until a first setValue or
                // postValue.
                return new MutableLiveData();
            case 4:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 5:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 6:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 7:
                return new MutableLiveData();
            case 8:
                return new MutableLiveData();
            case 9:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 10:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 11:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 12:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 13:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 14:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 15:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 16:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 17:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 18:
                return new MutableLiveData();
            case 19:
                return new MutableLiveData();
            case 20:
                return new MutableLiveData();
            case 21:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 22:
                return new MutableLiveData();
            case 23:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 24:
                return new MutableLiveData();
            case 25:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 26: {
                // A query for one in-app product; PurchaseUpdateListener built with kind 1 reads
                // only the first product of a details response and its one-time offer.
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder().setProductId("app_lifetime_v2").setProductType("inapp").build();
                return QueryProductDetailsParams.newBuilder().setProductList(CollectionsKt.listOf(product)).build();
            }
            case 27: {
                // Two subscription products, with sub_one_month_v4 first. The subscription branch
                // of PurchaseUpdateListener acts only on a response of exactly two products and
                // reads prices at index 0 and 1.
                final QueryProductDetailsParams.Product[] products = new QueryProductDetailsParams.Product[2];
                products[0] = QueryProductDetailsParams.Product.newBuilder().setProductId("sub_one_month_v4").setProductType("subs").build();
                products[1] = QueryProductDetailsParams.Product.newBuilder().setProductId("subs_one_year_v4").setProductType("subs").build();
                return QueryProductDetailsParams.newBuilder().setProductList(CollectionsKt.listOf(products)).build();
            }
            case 28:   // replay 1: a cached photo is emitted at once, before the screen's collector has started
                return SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
            default:
        }
        // Reached by every kind not matched above, including negative or unknown values.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
