package app.billing;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.SharedFlowKt;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Each call to c() builds a new object for the given kind. Kinds 3, 7, 8, 18, 19, 20, 22 and 24
 * return a new B_2. Kinds 26 and 27 build Play Billing product lists. Every other kind, including
 * unknown values, returns v6.i_2.a(0, 0, 7).
 */
public final class StateFactory implements Function0 {

    public final int kind;

    public StateFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        switch (i) {
            case 0:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 1:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 2:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 3:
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
            // Builds a single in-app product.
            case 26: {
                K5.d_2 builder = new K5.d_2(16, false);
                G4.c product = new G4.c();
                product.a = "app_lifetime_v2";
                product.b = "inapp";
                builder.v(Q6.d_2.w(product.a()));
                // Throws IllegalArgumentException before building, so a returned query always has
                // its product list set.
                if ((com.google.android.gms.internal.play_billing.y_2) builder.t == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                return new L0.o_2(builder);
            }
            // Lists two subscriptions in a fixed order: monthly at index 0, yearly at index 1.
            case 27: {
                final K5.d_2 builder = new K5.d_2(16, false);
                final L0.n_2[] products = new L0.n_2[2];
                final G4.c monthly = new G4.c();
                monthly.a = "sub_one_month_v4";
                monthly.b = "subs";
                products[0] = monthly.a();
                final G4.c yearly = new G4.c();
                yearly.a = "subs_one_year_v4";
                yearly.b = "subs";
                products[1] = yearly.a();
                builder.v(CollectionsKt.listOf(products));
                if ((com.google.android.gms.internal.play_billing.y_2) builder.t == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                return new L0.o_2(builder);
            }
            case 28:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            default:
        }
        // The default case and any unmatched kind share this result.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
