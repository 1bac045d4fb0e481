/*
 * Wear OS callback in which branch decides what obj is. Branch 0 takes a CapabilityInfo and passes
 * its node set to handleNodes. Any other branch takes a DataItemBuffer, marks the watch as syncing
 * and open, gives each data item to onDataChanged in buffer order, and then releases the buffer.
 */
package app.billing;

import com.google.android.gms.wearable.CapabilityInfo;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemBuffer;
import java.util.Iterator;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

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
                nodes = ((CapabilityInfo) obj).getNodes();
                Intrinsics.checkNotNullExpressionValue(nodes, "getNodes(...)");
                this.viewModel.handleNodes(nodes);
                return Unit.INSTANCE;
            default:
                DataItemBuffer dataEvents = (DataItemBuffer) obj;
                WeatherViewModel weatherViewModel = this.viewModel;
                // getClass() serves only as a null check and throws NullPointerException before
                // any state changes if the view model is null.
                weatherViewModel.getClass();
                // isWearSyncing is static, so every WeatherViewModel instance shares this flag.
                WeatherViewModel.isWearSyncing = true;
                ((MutableLiveData) weatherViewModel.wearOpenFlow$delegate.getValue()).setValue(Boolean.TRUE);
                Intrinsics.checkNotNull(dataEvents);
                Iterator eventIterator = dataEvents.iterator();
                while (eventIterator.hasNext()) {
                    weatherViewModel.onDataChanged((DataItem) eventIterator.next());
                }
                // Release comes only after every item has been read, because items from a
                // DataItemBuffer are no longer valid once it is released.
                dataEvents.release();
                return Unit.INSTANCE;
        }
    }
}
