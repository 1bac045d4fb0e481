package app.billing;

import android.content.Context;

import app.photos.AppPreferences;

public final class SupplierLambda implements i6.a_2 {
    public final int kind;
    public final LocationViewModel owner;



    /**
     * kind 0 builds preferences from the application context, 1 wraps the database, and any other
     * value wraps locationFlow's current value.
     */
    public final Object c() {
        switch (this.kind) {
            case 0:
                Context context = this.owner.application.getApplicationContext();
                j6.g.d("<get-context>(...)", context);
                return new AppPreferences(context);
            case 1:
                v6.f locationOverviewDao = this.owner.getDatabase();
                return new w6.b_2(locationOverviewDao);
            default:
                v6.f accents = (v6.f) this.owner.locationFlow.getValue();
                return new w6.b_2(accents);
        }
    }

    public SupplierLambda(LocationViewModel locationViewModel, int i) {
        this.kind = i;
        this.owner = locationViewModel;
    }
}
