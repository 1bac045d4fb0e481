package app.billing;

import com.google.android.gms.common.data.DataHolder;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * Branch 0 receives capability info and passes its node set to handleNodes. Any other branch
 * receives data events.
 */
public final class NodesCallback implements Function1 {
    public final int branch;

    public final WeatherViewModel viewModel;

    public NodesCallback(WeatherViewModel weatherViewModel, int branch) {
        this.branch = branch;
        this.viewModel = weatherViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Set nodes;
        switch (branch) {
            case 0:
                nodes = ((o3.b_2) obj).e0();
                Intrinsics.checkNotNullExpressionValue(nodes, "getNodes(...)");
                this.viewModel.handleNodes(nodes);
                return Unit.INSTANCE;
            default:
                O2.c dataEvents = (o3.f) obj;
                WeatherViewModel weatherViewModel = this.viewModel;
                weatherViewModel.getClass();
                // Syncing is flagged and wearOpenFlow set to true before any event is handled.
                WeatherViewModel.isWearSyncing = true;
                ((MutableLiveData) weatherViewModel.wearOpenFlow.getValue()).setValue(Boolean.TRUE);
                Intrinsics.checkNotNull(dataEvents);
                O2.a_2 eventIterator = new O2.a_2(dataEvents);
                while (eventIterator.hasNext()) {
                    weatherViewModel.onDataChanged((o3.d_2) eventIterator.next());
                }
                // The holder is closed only after every event has been handled.
                DataHolder dataHolder = dataEvents.s;
                if (dataHolder != null) {
                    dataHolder.close();
                }
                return Unit.INSTANCE;
        }
    }
}
