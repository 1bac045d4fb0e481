package app.billing;

import com.google.android.gms.common.data.DataHolder;

import java.util.Set;

/**
 * Branch 0 receives capability info and passes its node set to handleNodes. Any other branch
 * receives data events.
 */
public final class NodesCallback implements i6.l_2 {
    public final int branch;

    public final WeatherViewModel viewModel;

    public NodesCallback(WeatherViewModel weatherViewModel, int branch) {
        this.branch = branch;
        this.viewModel = weatherViewModel;
    }

    @Override
    public final Object m(Object obj) {
        Set nodes;
        switch (branch) {
            case 0:
                nodes = ((o3.b_2) obj).e0();
                j6.g.d("getNodes(...)", nodes);
                this.viewModel.handleNodes(nodes);
                return W5.s_2.a;
            default:
                O2.c dataEvents = (o3.f) obj;
                WeatherViewModel weatherViewModel = this.viewModel;
                weatherViewModel.getClass();
                // Syncing is flagged and wearOpenFlow set to true before any event is handled.
                WeatherViewModel.isWearSyncing = true;
                ((androidx.lifecycle.B_2) weatherViewModel.wearOpenFlow.getValue()).j(Boolean.TRUE);
                j6.g.b(dataEvents);
                O2.a_2 eventIterator = new O2.a_2(dataEvents);
                while (eventIterator.hasNext()) {
                    weatherViewModel.onDataChanged((o3.d_2) eventIterator.next());
                }
                // The holder is closed only after every event has been handled.
                DataHolder dataHolder = dataEvents.s;
                if (dataHolder != null) {
                    dataHolder.close();
                }
                return W5.s_2.a;
        }
    }
}
