/*
 * A three-argument callback that receives a Context, an activity and a Dialog and runs one of four
 * setup actions, chosen by kind. Each action first casts the shared target to the object it needs.
 * Kind 0 fills a SimpleSheetFragment's hazard list from string resources and submits it to its
 * adapter. Kind 1 opens target as a URL. Kind 2 wires an error observer and two coroutines for a
 * SearchFragment. Any other kind attaches click listeners to a LocationSheetFragment's buttons.
 * Every branch rejects null arguments before doing anything and returns Unit. The kind and target
 * must agree, because the casts are unchecked.
 */
package app.photo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import app.binding.LocationSheetBinding;
import app.binding.SimpleSheetBinding;
import app.ui.MultiCallback;
import app.ui.forecast.DiffListAdapter;
import app.ui.forecast.HazardInfo;
import app.ui.forecast.HazardItemAdapter;
import app.widget.bridge.CallbackObserver;
import app.widget.ListUpdateAction;
import app.util.ResultUtils;
import W3.ClickDelegate;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DialogActionHandler implements Function3
{
    /**
     * The object the action works on. Its type depends on kind: SimpleSheetFragment for 0, a
     * String URL for 1, SearchFragment for 2, and LocationSheetFragment for any other value.
     */
    public final Object target;

    /**
     * Chooses the branch in invoke. Any value other than 0, 1 or 2 runs the location sheet branch.
     */
    public final int kind;

    public DialogActionHandler(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object contextArg, Object activityArg, Object dialogArg)
    {
        switch (this.kind) {
            case 0: {
                // Three parallel arrays of six. Entry i of names, descriptions and tips together
                // form one HazardInfo, so all three must keep the same length and the same order.
                String[] tips = new String[6];
                String[] descriptions = new String[6];
                String[] names = new String[6];

                Context context = (Context) contextArg;
                AppCompatActivity activity = (AppCompatActivity) activityArg;
                Dialog dialog = (Dialog) dialogArg;

                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                SimpleSheetFragment simpleSheetFragment = (SimpleSheetFragment) this.target;

                ((SimpleSheetBinding) simpleSheetFragment.binding.getValue()).recyclerView.setAdapter(new HazardItemAdapter());

                // The order of these six lookups sets the order in which the hazards appear in the
                // list. All of them resolve through the context passed in, not the fragment's own.
                names[0] = ResultUtils.getString(context, 2131886559);

                names[1] = ResultUtils.getString(context, 2131886556);

                names[2] = ResultUtils.getString(context, 2131886367);

                names[3] = ResultUtils.getString(context, 2131886488);

                names[4] = ResultUtils.getString(context, 2131886496);

                names[5] = ResultUtils.getString(context, 2131886610);

                // Wrapped into ArrayLists so the loop below can index all three lists at the same
                // position.
                ArrayList<String> nameList = CollectionsKt.arrayListOf(names);

                descriptions[0] = ResultUtils.getString(context, 2131886560);

                descriptions[1] = ResultUtils.getString(context, 2131886557);

                descriptions[2] = ResultUtils.getString(context, 2131886368);

                descriptions[3] = ResultUtils.getString(context, 2131886489);

                descriptions[4] = ResultUtils.getString(context, 2131886497);

                descriptions[5] = ResultUtils.getString(context, 2131886611);

                ArrayList<String> descList = CollectionsKt.arrayListOf(descriptions);

                tips[0] = ResultUtils.getString(context, 2131886558);

                tips[1] = ResultUtils.getString(context, 2131886555);

                tips[2] = ResultUtils.getString(context, 2131886366);

                tips[3] = ResultUtils.getString(context, 2131886487);

                tips[4] = ResultUtils.getString(context, 2131886495);

                tips[5] = ResultUtils.getString(context, 2131886609);

                ArrayList<String> tipList = CollectionsKt.arrayListOf(tips);


                // The fragment's list is cleared and refilled in place, so running this action
                // twice still leaves six entries rather than twelve.
                ArrayList<HazardInfo> arrayList = (ArrayList) simpleSheetFragment.sheetHelper.getValue();
                arrayList.clear();

                int index = 0;
                // The loop bound comes from nameList alone. descList and tipList must hold at
                // least as many entries, or get throws IndexOutOfBoundsException.
                int size = nameList.size();

                while (index < size) {
                    String name = nameList.get(index);
                    Intrinsics.checkNotNullExpressionValue(name, "get(...)");

                    String description = descList.get(index);
                    Intrinsics.checkNotNullExpressionValue(description, "get(...)");

                    String tip = tipList.get(index);
                    Intrinsics.checkNotNullExpressionValue(tip, "get(...)");

                    // The last-item flag is true only for the final entry. With six names
                    // lastIndex is 5, so items 0 to 4 get false and item 5 gets true.
                    int lastIndex = CollectionsKt.getLastIndex(nameList);
                    HazardInfo hazardInfo = new HazardInfo(name, description, tip, index == lastIndex);
                    arrayList.add(hazardInfo);
                    index++;
                }

                // Reads back the adapter set at the start of this branch. If it is null, the list
                // is still rebuilt but nothing is submitted.
                RecyclerView.Adapter adapter = ((SimpleSheetBinding) simpleSheetFragment.binding.getValue()).recyclerView.getAdapter();
                if (adapter != null) {
                    // The adapter is cast to HazardItemAdapter and held as a DiffListAdapter,
                    // whose submitList takes the new list plus a follow-up action.
                    DiffListAdapter listAdapter = (HazardItemAdapter) adapter;

                    ArrayList<HazardInfo> newList = (ArrayList) simpleSheetFragment.sheetHelper.getValue();
                    Intrinsics.checkNotNullParameter(newList, "newList");

                    // The same list object goes both to the adapter and to the ListUpdateAction of
                    // kind 2.
                    listAdapter.submitList(newList, new ListUpdateAction(listAdapter, newList, 2));

                }
                return Unit.INSTANCE;
            }
            case 1: {
                // target must be a String for this kind. A value of another type fails this cast
                // before the argument checks run.
                String url = (String) this.target;

                Context context = (Context) contextArg;
                AppCompatActivity activity = (AppCompatActivity) activityArg;
                Dialog dialog = (Dialog) dialogArg;

                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // Failures are swallowed. If no app can handle the URL, ActivityNotFoundException
                // is thrown, and a null URL makes Uri.parse throw NullPointerException. Either way
                // nothing opens and Unit is still returned.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {

                } catch (NullPointerException unused) {

                }

                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) contextArg;
                // Unlike kinds 0 and 1, this branch accepts any Activity, not only an
                // AppCompatActivity.
                Activity activity = (Activity) activityArg;
                Dialog dialog = (Dialog) dialogArg;

                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // The error observer below is tied to getViewLifecycleOwner, which throws
                // IllegalStateException if the fragment has no view, so this branch must run while
                // the view exists.
                SearchFragment searchFragment = (SearchFragment) this.target;
                ((LiveData) searchFragment.getSearchViewModel().errorFlow.getValue()).observe(searchFragment.getViewLifecycleOwner(), new CallbackObserver(19, new MultiCallback(searchFragment, 4, context)));
                // Both coroutines run in the fragment's lifecycle scope, so they are cancelled
                // when the fragment is destroyed. Only the first one receives the dialog.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DialogStateCollector(searchFragment, dialog, null));

                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchStateCollector(searchFragment));

                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) contextArg;
                Activity activity = (Activity) activityArg;
                Dialog dialog = (Dialog) dialogArg;

                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                LocationSheetFragment locationSheetFragment = (LocationSheetFragment) this.target;

                // The binding is read once and reused for all seven listeners.
                LocationSheetBinding binding = locationSheetFragment.getBinding();
                // ClickDelegate of kind 7 is given the binding itself rather than the fragment.
                binding.closeButton.setOnClickListener(new ClickDelegate(7, binding));


                // Location buttons get indices in the order first to fifth, 0 to 4, each sharing
                // the fragment.
                binding.firstLocationButton.setOnClickListener(new LocationButtonClick(locationSheetFragment, 0));

                binding.secondLocationButton.setOnClickListener(new LocationButtonClick(locationSheetFragment, 1));

                binding.thirdLocationButton.setOnClickListener(new LocationButtonClick(locationSheetFragment, 2));

                // The two wear buttons use their own index pair, 0 and 1, and capture the context
                // passed to this call, which LocationButtonClick does not.
                binding.firstWearButton.setOnClickListener(new WearSyncClick(locationSheetFragment, context, 0));

                binding.secondWearButton.setOnClickListener(new WearSyncClick(locationSheetFragment, context, 1));

                // The fourth and fifth location buttons carry on the location index at 3 and 4.
                binding.fourthLocationButton.setOnClickListener(new LocationButtonClick(locationSheetFragment, 3));

                binding.fifthLocationButton.setOnClickListener(new LocationButtonClick(locationSheetFragment, 4));

                return Unit.INSTANCE;
            }
        }
    }
}
