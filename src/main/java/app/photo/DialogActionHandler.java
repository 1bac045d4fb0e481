package app.photo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import app.binding.LocationSheetBinding;
import app.binding.SheetContentBinding;
import app.ui.MultiCallback;
import app.ui.forecast.DiffListAdapter;
import app.ui.forecast.HazardInfo;
import app.ui.forecast.HazardItemAdapter;
import app.widget.bridge.CallbackObserver;
import app.widget.ListUpdateAction;
import n4.ResultUtils;
import W3.ClickDelegate;

/**
 * Three-argument callback taking context, activity and dialog; the kind fixes what target holds: 0
 * a SimpleSheetFragment, 1 a URL string, 2 a SearchFragment, any other a LocationSheetFragment.
 */
public final class DialogActionHandler implements i6.q_2
{
    public final Object target;

    public final int kind;

    public DialogActionHandler(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object contextArg, Object activityArg, Object dialogArg)
    {
        switch (this.kind) {
            case 0: {
                // The three arrays are filled by index so that names[i], descriptions[i] and
                // tips[i] describe the same item; adding an item means growing all three arrays
                // past 6 together.
                String[] tips = new String[6];
                String[] descriptions = new String[6];
                String[] names = new String[6];

                Context context = (Context) contextArg;
                e.h_2 activity = (e.h_2) activityArg;
                Dialog dialog = (Dialog) dialogArg;

                j6.g.e("context", context);
                j6.g.e("activity", activity);
                j6.g.e("dialog", dialog);
                SimpleSheetFragment simpleSheetFragment = (SimpleSheetFragment) this.target;

                ((SheetContentBinding) simpleSheetFragment.binding.getValue()).recyclerView.setAdapter(new HazardItemAdapter());

                names[0] = ResultUtils.getString(context, 2131886559);

                names[1] = ResultUtils.getString(context, 2131886556);

                names[2] = ResultUtils.getString(context, 2131886367);

                names[3] = ResultUtils.getString(context, 2131886488);

                names[4] = ResultUtils.getString(context, 2131886496);

                names[5] = ResultUtils.getString(context, 2131886610);

                ArrayList<String> nameList = X5.j_2.S(names);

                descriptions[0] = ResultUtils.getString(context, 2131886560);

                descriptions[1] = ResultUtils.getString(context, 2131886557);

                descriptions[2] = ResultUtils.getString(context, 2131886368);

                descriptions[3] = ResultUtils.getString(context, 2131886489);

                descriptions[4] = ResultUtils.getString(context, 2131886497);

                descriptions[5] = ResultUtils.getString(context, 2131886611);

                ArrayList<String> descList = X5.j_2.S(descriptions);

                tips[0] = ResultUtils.getString(context, 2131886558);

                tips[1] = ResultUtils.getString(context, 2131886555);

                tips[2] = ResultUtils.getString(context, 2131886366);

                tips[3] = ResultUtils.getString(context, 2131886487);

                tips[4] = ResultUtils.getString(context, 2131886495);

                tips[5] = ResultUtils.getString(context, 2131886609);

                ArrayList<String> tipList = X5.j_2.S(tips);


                // The shared sheetHelper list is cleared and refilled in place, so repeated calls
                // never duplicate items.
                ArrayList<HazardInfo> arrayList = (ArrayList) simpleSheetFragment.sheetHelper.getValue();
                arrayList.clear();

                int index = 0;
                int size = nameList.size();

                // The loop runs to the size of nameList and relies on descList and tipList being
                // at least as long; a shorter list throws IndexOutOfBoundsException.
                while (index < size) {
                    String name = nameList.get(index);
                    j6.g.d("get(...)", name);

                    String description = descList.get(index);
                    j6.g.d("get(...)", description);

                    String tip = tipList.get(index);
                    j6.g.d("get(...)", tip);

                    // Only the last item is marked true; with six names that is index 5.
                    int lastIndex = X5.j_2.U(nameList);
                    HazardInfo hazardInfo = new HazardInfo(name, description, tip, index == lastIndex);
                    arrayList.add(hazardInfo);
                    index++;
                }

                v0.H_2 adapter = ((SheetContentBinding) simpleSheetFragment.binding.getValue()).recyclerView.getAdapter();
                if (adapter != null) {
                    // The adapter must still be the HazardItemAdapter set earlier in this call, or
                    // the cast throws.
                    DiffListAdapter listAdapter = (HazardItemAdapter) adapter;

                    ArrayList<HazardInfo> newList = (ArrayList) simpleSheetFragment.sheetHelper.getValue();
                    j6.g.e("newList", newList);

                    // The same list instance that was refilled above is submitted, together with a
                    // kind 2 ListUpdateAction.
                    listAdapter.submitList(newList, new ListUpdateAction(listAdapter, newList, 2));

                }
                return W5.s_2.a;
            }
            case 1: {
                String url = (String) this.target;

                Context context = (Context) contextArg;
                e.h_2 activity = (e.h_2) activityArg;
                Dialog dialog = (Dialog) dialogArg;

                j6.g.e("context", context);
                j6.g.e("activity", activity);
                j6.g.e("dialog", dialog);
                // When no activity can open the link, or a NullPointerException arises, nothing
                // opens and the call still returns normally.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {

                } catch (NullPointerException unused) {

                }

                return W5.s_2.a;
            }
            case 2: {
                Context context = (Context) contextArg;
                Activity activity = (Activity) activityArg;
                Dialog dialog = (Dialog) dialogArg;

                j6.g.e("context", context);
                j6.g.e("activity", activity);
                j6.g.e("dialog", dialog);
                SearchFragment searchFragment = (SearchFragment) this.target;
                ((androidx.lifecycle.A_2) searchFragment.getSearchViewModel().statusFlow.getValue()).e(searchFragment.s(), new CallbackObserver(19, new MultiCallback(searchFragment, 4, context)));
                t6.x_2.l(androidx.lifecycle.N_2.f(searchFragment), null, new DialogStateCollector(searchFragment, dialog, null), 3);

                t6.x_2.l(androidx.lifecycle.N_2.f(searchFragment), null, new SearchStateCollector(searchFragment, null), 3);

                return W5.s_2.a;
            }
            default: {
                Context context = (Context) contextArg;
                Activity activity = (Activity) activityArg;
                Dialog dialog = (Dialog) dialogArg;

                j6.g.e("context", context);
                j6.g.e("activity", activity);
                j6.g.e("dialog", dialog);
                LocationSheetFragment locationSheetFragment = (LocationSheetFragment) this.target;

                LocationSheetBinding binding = locationSheetFragment.getBinding();
                // Each listener gets its own index, so order here does not matter: location
                // buttons take 0 to 4 and wear buttons 0 and 1.
                binding.closeButton.setOnClickListener(new ClickDelegate(7, binding));


                binding.firstLocationButton.setOnClickListener(new LocationButtonClick(locationSheetFragment, 0));

                binding.secondLocationButton.setOnClickListener(new LocationButtonClick(locationSheetFragment, 1));

                binding.thirdLocationButton.setOnClickListener(new LocationButtonClick(locationSheetFragment, 2));

                binding.firstWearButton.setOnClickListener(new WearSyncClick(locationSheetFragment, context, 0));

                binding.secondWearButton.setOnClickListener(new WearSyncClick(locationSheetFragment, context, 1));

                binding.fourthLocationButton.setOnClickListener(new LocationButtonClick(locationSheetFragment, 3));

                binding.fifthLocationButton.setOnClickListener(new LocationButtonClick(locationSheetFragment, 4));

                return W5.s_2.a;
            }
        }
    }
}
