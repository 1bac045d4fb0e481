package app.billing;

/**
 * kind selects a state of owner: 0 errorState, 1 locationState, 2 permissionState, and 5 through
 * 11 cityState through searchState. Kinds 3 and 4 return live data unwrapped.
 */
public final class ViewModelFactory2 implements i6.a_2 {
    public final int kind;
    public final LocationViewModel owner;

    public ViewModelFactory2(LocationViewModel locationViewModel, int kind) {
        this.kind = kind;
        this.owner = locationViewModel;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return new w6.b_2((v6.f) this.owner.errorState.getValue());
            case 1:
                return new w6.b_2((v6.f) this.owner.locationState.getValue());
            case 2:
                return new w6.b_2((v6.f) this.owner.permissionState.getValue());
            case 3:
                return (androidx.lifecycle.B_2) this.owner.locationLiveData.getValue();
            case 4:
                return (androidx.lifecycle.B_2) this.owner.permissionLiveData.getValue();
            case 5:
                return new w6.b_2((v6.f) this.owner.cityState.getValue());
            case 6:
                return new w6.b_2((v6.f) this.owner.countryState.getValue());
            case 7:
                return new w6.b_2((v6.f) this.owner.latitudeState.getValue());
            case 8:
                return new w6.b_2((v6.f) this.owner.longitudeState.getValue());
            case 9:
                return new w6.b_2((v6.f) this.owner.timezoneState.getValue());
            case 10:
                return new w6.b_2((v6.f) this.owner.addressState.getValue());
            case 11:
                return new w6.b_2((v6.f) this.owner.searchState.getValue());
            // Any kind above 11 gets loadingState.
            default:
                return new w6.b_2((v6.f) this.owner.loadingState.getValue());
        }
    }
}
