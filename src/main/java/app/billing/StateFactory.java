package app.billing;

/**
 * Each call to c() builds a new object for the given kind. Kinds 3, 7, 8, 18, 19, 20, 22 and 24
 * return a new B_2. Kinds 26 and 27 build Play Billing product lists. Every other kind, including
 * unknown values, returns v6.i_2.a(0, 0, 7).
 */
public final class StateFactory implements i6.a_2 {

    public final int kind;

    public StateFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object c() {
        int i = kind;
        switch (i) {
            case 0:
                return v6.i_2.a(0, 0, 7);
            case 1:
                return v6.i_2.a(0, 0, 7);
            case 2:
                return v6.i_2.a(0, 0, 7);
            case 3:
                return new androidx.lifecycle.B_2();
            case 4:
                return v6.i_2.a(0, 0, 7);
            case 5:
                return v6.i_2.a(0, 0, 7);
            case 6:
                return v6.i_2.a(0, 0, 7);
            case 7:
                return new androidx.lifecycle.B_2();
            case 8:
                return new androidx.lifecycle.B_2();
            case 9:
                return v6.i_2.a(0, 0, 7);
            case 10:
                return v6.i_2.a(0, 0, 7);
            case 11:
                return v6.i_2.a(0, 0, 7);
            case 12:
                return v6.i_2.a(0, 0, 7);
            case 13:
                return v6.i_2.a(0, 0, 7);
            case 14:
                return v6.i_2.a(0, 0, 7);
            case 15:
                return v6.i_2.a(0, 0, 7);
            case 16:
                return v6.i_2.a(0, 0, 7);
            case 17:
                return v6.i_2.a(0, 0, 7);
            case 18:
                return new androidx.lifecycle.B_2();
            case 19:
                return new androidx.lifecycle.B_2();
            case 20:
                return new androidx.lifecycle.B_2();
            case 21:
                return v6.i_2.a(0, 0, 7);
            case 22:
                return new androidx.lifecycle.B_2();
            case 23:
                return v6.i_2.a(0, 0, 7);
            case 24:
                return new androidx.lifecycle.B_2();
            case 25:
                return v6.i_2.a(0, 0, 7);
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
                builder.v(X5.j_2.V(products));
                if ((com.google.android.gms.internal.play_billing.y_2) builder.t == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                return new L0.o_2(builder);
            }
            case 28:
                return v6.i_2.a(0, 0, 7);
            default:
        }
        // The default case and any unmatched kind share this result.
        return v6.i_2.a(0, 0, 7);
    }
}
