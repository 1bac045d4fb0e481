package app.billing;

import android.content.Context;

import app.photos.AppPreferences;

public final class ViewModelFactory implements i6.a_2 {
    public final int kind;
    public final HereSearchViewModel owner;


    /**
     * kind 0 builds preferences from the application context, 1 returns keyStore's value, and any
     * other value wraps loadingFlag's value.
     */
    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                Context context1 = this.owner.application.getApplicationContext();
                j6.g.d("<get-context>(...)", context1);
                AppPreferences appPreferences = new AppPreferences(context1);
                return appPreferences;
            case 1:
                androidx.lifecycle.B_2 locker = (androidx.lifecycle.B_2) this.owner.keyStore.getValue();
                return locker;
            default:
                v6.f loadingProps = (v6.f) this.owner.loadingFlag.getValue();
                w6.b_2 flowAdapter = new w6.b_2(loadingProps);
                return flowAdapter;
        }
    }

    public ViewModelFactory(HereSearchViewModel hereSearchVM, int kind) {
        this.kind = kind;
        this.owner = hereSearchVM;
    }
}
