/*
 * Supplies initial values for Lazy holders. invoke() switches on the complexity fixed at
 * construction and returns a fresh container each time: an Integer[24] of zeros, an empty
 * MutableLiveData, or an empty ArrayList. ObservationArrays uses complexities 0 and 1 for
 * observedSnowSeries and observedUvSeries. Because the result is typed Object, callers cast it to
 * the shape their branch produces.
 */
package weather2;

import androidx.lifecycle.MutableLiveData;

import com.zalrodor.howistheweather.widget.style1.ActivityW1;
import com.zalrodor.howistheweather.widget.style10.ActivityW10;
import com.zalrodor.howistheweather.widget.style11.ActivityW11;
import com.zalrodor.howistheweather.widget.style14.ActivityW14;
import com.zalrodor.howistheweather.widget.style15.ActivityW15;
import com.zalrodor.howistheweather.widget.style16.ActivityW16;
import com.zalrodor.howistheweather.widget.style17.ActivityW17;
import com.zalrodor.howistheweather.widget.style20.ActivityW20;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Builds a new container on every call, chosen by complexity. Values 0 and 1 give a zero-filled
 * Integer[24], 2 gives a new MutableLiveData, and 3 or above gives an empty ArrayList.
 */
public final class ListFactory implements Function0 {
    /**
     * Read on every invoke(). Any value not matched by a case, negatives included, reaches the
     * default branch and gets an empty ArrayList.
     */
    public final int complexity;

    /**
     * Accepts any int without validation.
     */
    public ListFactory(int complexity) {
        this.complexity = complexity;
    }

    /**
     * Each call allocates a new object. Sharing happens only when a caller such as LazyKt.lazy
     * caches the first result.
     */
    @Override
    public final Object invoke() {

        Object array;
        int index;
        // Every branch returns directly, so no case falls through into the next.
        switch (this.complexity) {
            // Cases 0 and 1 build the same thing, an Integer[24] with every slot set to 0. For
            // example, observedSnowSeries[5] reads 0 before any write.
            case 0:
                array = new Integer[24];
                index = 0;

                // The fill is needed because a new Integer[24] starts as 24 nulls, which would
                // throw NullPointerException when unboxed to int.
                for(int length = ((Integer[])array).length; index < length; ++index) {
                    ((Integer[])array)[index] = 0;
                }

                return array;
            case 1:
                array = new Integer[24];
                index = 0;

                for(int length = ((Integer[])array).length; index < length; ++index) {
                    ((Integer[])array)[index] = 0;
                }

                return array;
            case 2:
                // Created without an initial value, so getValue() returns null until setValue or
                // postValue runs.
                return new MutableLiveData();
            // From case 3 on, each branch returns a new, empty ArrayList, so every caller gets an
            // independent list.
            case 3: {
                int selectedTab = ActivityW1.selectedTab;
                return new ArrayList<>();
            }
            case 4: {
                int selectedTab = ActivityW1.selectedTab;
                return new ArrayList<>();
            }
            case 5: {
                int widgetStyle = ActivityW10.widgetStyle;
                return new ArrayList<>();
            }
            case 6: {
                int widgetStyle = ActivityW10.widgetStyle;
                return new ArrayList<>();
            }
            case 7: {
                int widgetStyle = ActivityW10.widgetStyle;
                return new ArrayList<>();
            }
            case 8:
                return new ArrayList<>();
            case 9: {
                int layoutStyle = ActivityW11.layoutStyle;
                return new ArrayList<>();
            }
            case 10: {
                int layoutStyle = ActivityW11.layoutStyle;
                return new ArrayList<>();
            }
            case 11: {
                int widgetStyle = ActivityW14.widgetStyle;
                return new ArrayList<>();
            }
            case 12: {
                int widgetStyle = ActivityW14.widgetStyle;
                return new ArrayList<>();
            }
            case 13: {
                int widgetStyle = ActivityW14.widgetStyle;
                return new ArrayList<>();
            }
            case 14:
                return new ArrayList<>();
            case 15: {
                int selectedTab = ActivityW15.selectedTab;
                return new ArrayList<>();
            }
            case 16: {
                int selectedTab = ActivityW15.selectedTab;
                return new ArrayList<>();
            }
            case 17: {
                int selectedTab = ActivityW15.selectedTab;
                return new ArrayList<>();
            }
            case 18:
                return new ArrayList<>();
            case 19: {
                int selectedTab = ActivityW16.selectedTab;
                return new ArrayList<>();
            }
            case 20: {
                int selectedTab = ActivityW16.selectedTab;
                return new ArrayList<>();
            }
            case 21: {
                int selectedTab = ActivityW16.selectedTab;
                return new ArrayList<>();
            }
            case 22:
                return new ArrayList<>();
            case 23: {
                boolean switchChecked = ActivityW17.switchChecked;
                return new ArrayList<>();
            }
            case 24:
                return new ArrayList<>();
            case 25:
                return new ArrayList<>();
            case 26:
                return new ArrayList<>();
            case 27: {
                int displayMode = ActivityW20.displayMode;
                return new ArrayList<>();
            }
            case 28: {
                int displayMode = ActivityW20.displayMode;
                return new ArrayList<>();
            }
            // Reached by complexity 29 and above and by any negative complexity.
            default: {
                int displayMode = ActivityW20.displayMode;
                return new ArrayList<>();
            }
        }
    }
}
