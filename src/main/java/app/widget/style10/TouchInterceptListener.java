/*
 * A shared touch listener for views on several widget configuration screens. mode picks the
 * binding type that target is cast to: ActivityW10's ScrollContentBinding for 0, one screen's
 * binding each for 1 to 8, 10 and 11, and ActivityBinding for any other mode. Every branch applies
 * the same rule to that binding's rootView. On ACTION_MOVE it stops rootView and its ancestors
 * from intercepting and makes the root non-clickable and non-focusable. On ACTION_DOWN, ACTION_UP
 * and ACTION_CANCEL it reverses all three. onTouch returns false on every path, so the touched
 * view still handles each event itself.
 */
package app.widget.style10;

import android.view.MotionEvent;
import android.view.View;

import com.zalrodor.howistheweather.widget.style10.ActivityW10;
import com.zalrodor.howistheweather.widget.style14.ActivityW14;
import com.zalrodor.howistheweather.widget.style15.ActivityW15;
import com.zalrodor.howistheweather.widget.style16.ActivityW16;
import com.zalrodor.howistheweather.widget.style17.ActivityW17;
import com.zalrodor.howistheweather.widget.style20.ActivityW20;
import com.zalrodor.howistheweather.widget.style21.ActivityW21;
import com.zalrodor.howistheweather.widget.style22.ActivityW22;
import com.zalrodor.howistheweather.widget.style23.ActivityW23;
import com.zalrodor.howistheweather.widget.style24.ActivityW24;
import com.zalrodor.howistheweather.widget.style26.ActivityW26;
import com.zalrodor.howistheweather.widget.style9.ActivityW9;

import app.binding.ActivityBinding;
import app.binding.MainBinding;
import app.binding.ScrollContentBinding;
import app.binding.Style14Binding;
import app.binding.Style17Binding;
import databinding.ActivityW20Binding;
import databinding.ActivityW21Binding;
import app.binding.WidgetBinding;
import app.binding.WidgetBinding2;
import app.binding.WidgetBinding3;

public final class TouchInterceptListener implements android.view.View.OnTouchListener {
    public final int mode;
    public final Object target;

    public TouchInterceptListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    // While a move is in progress the root view may not intercept the touch and is made
    // non-clickable; on down, up and cancel it is restored.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Object target = this.target;
        switch (mode) {
            case 0:
                int widgetStyle = ActivityW10.widgetStyle;
                // The raw action is compared with the constants 0 (DOWN), 1 (UP), 2 (MOVE) and 3
                // (CANCEL). Secondary-pointer actions never equal any of these.
                int action = event.getAction();
                ScrollContentBinding scrollBinding = (ScrollContentBinding) target;
                // Down resets the root as well as up. A gesture that begins after one that ended
                // without up or cancel therefore starts with interception allowed again.
                if (action == 0 || action == 1) {
                    scrollBinding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView = scrollBinding.rootView;
                    nestedScrollView.setClickable(true);
                    nestedScrollView.setFocusable(true);
                    return false;
                }
                // Any action other than MOVE and CANCEL, such as a second finger going down or up,
                // returns here without changing the root.
                if (action != 2) {
                    if (action != 3) {
                        return false;
                    }
                    // Cancel restores the same state as up. Without it, a gesture taken over by
                    // another view would leave the root blocked from intercepting and unclickable.
                    scrollBinding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView2 = scrollBinding.rootView;
                    nestedScrollView2.setClickable(true);
                    nestedScrollView2.setFocusable(true);
                    return false;
                }
                // The request is repeated on every move event, not once per gesture. It also
                // applies up the parent chain, so an enclosing scroll container cannot take the
                // drag.
                scrollBinding.rootView.requestDisallowInterceptTouchEvent(true);
                View nestedScrollView3 = scrollBinding.rootView;
                // Clickable and focusable are cleared only for the length of a move. A gesture
                // that finishes normally always leaves the root clickable and focusable again.
                nestedScrollView3.setClickable(false);
                nestedScrollView3.setFocusable(false);
                // Returning false means the event is not consumed here, so the view's own
                // onTouchEvent still runs.
                return false;
            case 1:
                int widgetStyle1 = ActivityW14.widgetStyle;
                int action1 = event.getAction();
                // Mode 1 expects a Style14Binding. Because target is stored as Object, a target of
                // the wrong type is only detected as a ClassCastException on the first touch, not
                // when the listener is built.
                Style14Binding style14Binding = (Style14Binding) target;
                if (action1 == 0 || action1 == 1) {
                    style14Binding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView4 = style14Binding.rootView;
                    nestedScrollView4.setClickable(true);
                    nestedScrollView4.setFocusable(true);
                    return false;
                }
                if (action1 != 2) {
                    if (action1 != 3) {
                        return false;
                    }
                    style14Binding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView5 = style14Binding.rootView;
                    nestedScrollView5.setClickable(true);
                    nestedScrollView5.setFocusable(true);
                    return false;
                }
                style14Binding.rootView.requestDisallowInterceptTouchEvent(true);
                View nestedScrollView6 = style14Binding.rootView;
                nestedScrollView6.setClickable(false);
                nestedScrollView6.setFocusable(false);
                return false;
            case 2:
                int selectedTab = ActivityW15.selectedTab;
                int action2 = event.getAction();
                // Mode 2 expects a MainBinding. Only its rootView changes state, and the binding's
                // other views keep their own clickable and focusable settings.
                MainBinding mainBinding = (MainBinding) target;
                if (action2 == 0 || action2 == 1) {
                    mainBinding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView7 = mainBinding.rootView;
                    nestedScrollView7.setClickable(true);
                    nestedScrollView7.setFocusable(true);
                    return false;
                }
                if (action2 != 2) {
                    if (action2 != 3) {
                        return false;
                    }
                    mainBinding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView8 = mainBinding.rootView;
                    nestedScrollView8.setClickable(true);
                    nestedScrollView8.setFocusable(true);
                    return false;
                }
                mainBinding.rootView.requestDisallowInterceptTouchEvent(true);
                View nestedScrollView9 = mainBinding.rootView;
                nestedScrollView9.setClickable(false);
                nestedScrollView9.setFocusable(false);
                return false;
            case 3:
                int selectedTab1 = ActivityW16.selectedTab;
                int action3 = event.getAction();
                // Mode 3 expects a WidgetBinding. As in every branch, the disallow request is
                // re-sent on each move and cleared on the first down, up or cancel.
                WidgetBinding widgetBinding = (WidgetBinding) target;
                if (action3 == 0 || action3 == 1) {
                    widgetBinding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView10 = widgetBinding.rootView;
                    nestedScrollView10.setClickable(true);
                    nestedScrollView10.setFocusable(true);
                    return false;
                }
                if (action3 != 2) {
                    if (action3 != 3) {
                        return false;
                    }
                    widgetBinding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView11 = widgetBinding.rootView;
                    nestedScrollView11.setClickable(true);
                    nestedScrollView11.setFocusable(true);
                    return false;
                }
                widgetBinding.rootView.requestDisallowInterceptTouchEvent(true);
                View nestedScrollView12 = widgetBinding.rootView;
                nestedScrollView12.setClickable(false);
                nestedScrollView12.setFocusable(false);
                return false;
            case 4:
                boolean switchChecked = ActivityW17.switchChecked;
                int action4 = event.getAction();
                // Mode 4 expects a Style17Binding. As everywhere, it returns false on every path,
                // so adding this listener never stops the view's own touch handling.
                Style17Binding style17Binding = (Style17Binding) target;
                if (action4 == 0 || action4 == 1) {
                    style17Binding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView13 = style17Binding.rootView;
                    nestedScrollView13.setClickable(true);
                    nestedScrollView13.setFocusable(true);
                    return false;
                }
                if (action4 != 2) {
                    if (action4 != 3) {
                        return false;
                    }
                    style17Binding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView14 = style17Binding.rootView;
                    nestedScrollView14.setClickable(true);
                    nestedScrollView14.setFocusable(true);
                    return false;
                }
                style17Binding.rootView.requestDisallowInterceptTouchEvent(true);
                View nestedScrollView15 = style17Binding.rootView;
                nestedScrollView15.setClickable(false);
                nestedScrollView15.setFocusable(false);
                return false;
            case 5:
                int displayMode = ActivityW20.displayMode;
                int action5 = event.getAction();
                // Mode 5 expects an ActivityW20Binding. A move that is never followed by up or
                // cancel leaves the root unclickable until the next down reaches this listener.
                ActivityW20Binding style20Binding = (ActivityW20Binding) target;
                if (action5 == 0 || action5 == 1) {
                    style20Binding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView16 = style20Binding.rootView;
                    nestedScrollView16.setClickable(true);
                    nestedScrollView16.setFocusable(true);
                    return false;
                }
                if (action5 != 2) {
                    if (action5 != 3) {
                        return false;
                    }
                    style20Binding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView17 = style20Binding.rootView;
                    nestedScrollView17.setClickable(true);
                    nestedScrollView17.setFocusable(true);
                    return false;
                }
                style20Binding.rootView.requestDisallowInterceptTouchEvent(true);
                View nestedScrollView18 = style20Binding.rootView;
                nestedScrollView18.setClickable(false);
                nestedScrollView18.setFocusable(false);
                return false;
            case 6:
                int selectedMode = ActivityW21.selectedMode;
                int action6 = event.getAction();
                // Mode 6 expects an ActivityW21Binding. Down and up share one branch and cancel
                // has its own, but all three leave rootView in the same state.
                ActivityW21Binding style21Binding = (ActivityW21Binding) target;
                if (action6 == 0 || action6 == 1) {
                    style21Binding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView19 = style21Binding.rootView;
                    nestedScrollView19.setClickable(true);
                    nestedScrollView19.setFocusable(true);
                    return false;
                }
                if (action6 != 2) {
                    if (action6 != 3) {
                        return false;
                    }
                    style21Binding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView20 = style21Binding.rootView;
                    nestedScrollView20.setClickable(true);
                    nestedScrollView20.setFocusable(true);
                    return false;
                }
                style21Binding.rootView.requestDisallowInterceptTouchEvent(true);
                View nestedScrollView21 = style21Binding.rootView;
                nestedScrollView21.setClickable(false);
                nestedScrollView21.setFocusable(false);
                return false;
            case 7:
                int widgetStyle2 = ActivityW22.widgetStyle;
                int action7 = event.getAction();
                // Mode 7 expects an ActivityBinding, the same type the default branch uses. The
                // branch is picked only by mode, never by the target's runtime type.
                ActivityBinding activityBinding = (ActivityBinding) target;
                if (action7 == 0 || action7 == 1) {
                    activityBinding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView22 = activityBinding.rootView;
                    nestedScrollView22.setClickable(true);
                    nestedScrollView22.setFocusable(true);
                    return false;
                }
                if (action7 != 2) {
                    if (action7 != 3) {
                        return false;
                    }
                    activityBinding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView23 = activityBinding.rootView;
                    nestedScrollView23.setClickable(true);
                    nestedScrollView23.setFocusable(true);
                    return false;
                }
                activityBinding.rootView.requestDisallowInterceptTouchEvent(true);
                View nestedScrollView24 = activityBinding.rootView;
                nestedScrollView24.setClickable(false);
                nestedScrollView24.setFocusable(false);
                return false;
            case 8:
                int tabIndex = ActivityW23.tabIndex;
                int action8 = event.getAction();
                // Mode 8 expects a WidgetBinding2, the same type as mode 11. The handling is
                // identical, so either mode gives the same result for that binding.
                WidgetBinding2 widgetBinding2 = (WidgetBinding2) target;
                if (action8 == 0 || action8 == 1) {
                    widgetBinding2.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView25 = widgetBinding2.rootView;
                    nestedScrollView25.setClickable(true);
                    nestedScrollView25.setFocusable(true);
                    return false;
                }
                if (action8 != 2) {
                    if (action8 != 3) {
                        return false;
                    }
                    widgetBinding2.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView26 = widgetBinding2.rootView;
                    nestedScrollView26.setClickable(true);
                    nestedScrollView26.setFocusable(true);
                    return false;
                }
                widgetBinding2.rootView.requestDisallowInterceptTouchEvent(true);
                View nestedScrollView27 = widgetBinding2.rootView;
                nestedScrollView27.setClickable(false);
                nestedScrollView27.setFocusable(false);
                return false;
            // Mode 9 was Material's exposed-dropdown touch handler (DropdownMenuEndIconDelegate),
            // merged into this class by the shrinker; the library keeps its own, so it is not here.
            // Mode 10 follows the same handling as mode 0, applied to the WidgetBinding3 root
            // view.
            case 10:
                int selectedTabIndex = ActivityW24.selectedTabIndex;
                int action9 = event.getAction();
                WidgetBinding3 widgetBinding3 = (WidgetBinding3) target;
                if (action9 == 0 || action9 == 1) {
                    widgetBinding3.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView28 = widgetBinding3.rootView;
                    nestedScrollView28.setClickable(true);
                    nestedScrollView28.setFocusable(true);
                    return false;
                }
                // As in mode 0, actions other than MOVE and CANCEL leave the WidgetBinding3 root
                // unchanged.
                if (action9 != 2) {
                    if (action9 != 3) {
                        return false;
                    }
                    widgetBinding3.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView29 = widgetBinding3.rootView;
                    nestedScrollView29.setClickable(true);
                    nestedScrollView29.setFocusable(true);
                    return false;
                }
                widgetBinding3.rootView.requestDisallowInterceptTouchEvent(true);
                View nestedScrollView30 = widgetBinding3.rootView;
                nestedScrollView30.setClickable(false);
                nestedScrollView30.setFocusable(false);
                return false;
            case 11:
                boolean switchEnabled = ActivityW26.switchEnabled;
                int action10 = event.getAction();
                // Mode 11 casts to WidgetBinding2, like mode 8, and applies the same three-state
                // handling to its rootView.
                WidgetBinding2 style26Binding = (WidgetBinding2) target;
                if (action10 == 0 || action10 == 1) {
                    style26Binding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView31 = style26Binding.rootView;
                    nestedScrollView31.setClickable(true);
                    nestedScrollView31.setFocusable(true);
                    return false;
                }
                if (action10 != 2) {
                    if (action10 != 3) {
                        return false;
                    }
                    style26Binding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView32 = style26Binding.rootView;
                    nestedScrollView32.setClickable(true);
                    nestedScrollView32.setFocusable(true);
                    return false;
                }
                style26Binding.rootView.requestDisallowInterceptTouchEvent(true);
                View nestedScrollView33 = style26Binding.rootView;
                nestedScrollView33.setClickable(false);
                nestedScrollView33.setFocusable(false);
                return false;
            default:
                int selectedTab2 = ActivityW9.selectedTab;
                int action11 = event.getAction();
                // Every mode without its own case, including negative values, ends here and must
                // be paired with an ActivityBinding target.
                ActivityBinding style9Binding = (ActivityBinding) target;
                if (action11 == 0 || action11 == 1) {
                    style9Binding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView34 = style9Binding.rootView;
                    nestedScrollView34.setClickable(true);
                    nestedScrollView34.setFocusable(true);
                    return false;
                }
                if (action11 != 2) {
                    if (action11 != 3) {
                        return false;
                    }
                    style9Binding.rootView.requestDisallowInterceptTouchEvent(false);
                    View nestedScrollView35 = style9Binding.rootView;
                    nestedScrollView35.setClickable(true);
                    nestedScrollView35.setFocusable(true);
                    return false;
                }
                style9Binding.rootView.requestDisallowInterceptTouchEvent(true);
                View nestedScrollView36 = style9Binding.rootView;
                nestedScrollView36.setClickable(false);
                nestedScrollView36.setFocusable(false);
                return false;
        }
    }
}
