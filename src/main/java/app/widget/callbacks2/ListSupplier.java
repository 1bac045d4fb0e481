/*
 * Supplies a new, empty ArrayList on each invoke() call, as a Kotlin Function0 that can be passed
 * to code expecting a no-argument factory. The type given at construction picks a case in
 * invoke(). Cases 19 to 28 and the default also read a static selection field of one of the style
 * activities before returning. Every case ends by returning a freshly built empty list, including
 * any type outside 0 to 28. No state is kept between calls, so two invocations never share a list
 * instance.
 */
package app.widget.callbacks2;

import com.zalrodor.howistheweather.widget.style23.ActivityW23;
import com.zalrodor.howistheweather.widget.style3.ActivityW3;
import com.zalrodor.howistheweather.widget.style4.ActivityW4;
import com.zalrodor.howistheweather.widget.style5.ActivityW5;
import com.zalrodor.howistheweather.widget.style8.ActivityW8;
import com.zalrodor.howistheweather.widget.style9.ActivityW9;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Holds only the selector passed in and is immutable after construction, so one instance can be
 * invoked any number of times.
 */
public final class ListSupplier implements Function0 {

    /**
     * Case selector for invoke(). Values 0 to 28 have their own cases; anything else, negatives
     * included, goes to the default branch.
     */
    public final int type;

    public ListSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {

        Object result;

        // For example, type 4 goes through case 4 and returns an empty list. Type 42 reaches the
        // default branch, reads ActivityW9.selectedTab, and also returns an empty list.
        switch (this.type) {
            case 0:
                return new ArrayList();
            case 1: {
                return new ArrayList();
            }
            case 2: {
                return new ArrayList();
            }
            case 3: {
                return new ArrayList();
            }
            case 4:
                result = new ArrayList();
                return result;
            case 5: {
                result = new ArrayList();
                return result;
            }
            case 6: {
                result = new ArrayList();
                return result;
            }
            case 7: {
                result = new ArrayList();
                return result;
            }
            case 8:
                result = new ArrayList();
                return result;
            case 9: {
                int tabIndex = ActivityW23.tabIndex;
                result = new ArrayList();
                return result;
            }
            case 10: {
                int tabIndex = ActivityW23.tabIndex;
                result = new ArrayList();
                return result;
            }
            case 11: {
                int tabIndex = ActivityW23.tabIndex;
                result = new ArrayList();
                return result;
            }
            case 12:
                result = new ArrayList();
                return result;
            case 13: {
                result = new ArrayList();
                return result;
            }
            case 14: {
                result = new ArrayList();
                return result;
            }
            case 15: {
                result = new ArrayList();
                return result;
            }
            case 16:
                result = new ArrayList();
                return result;
            case 17: {
                result = new ArrayList();
                return result;
            }
            case 18:
                result = new ArrayList();
                return result;
            case 19: {
                int viewMode = ActivityW3.viewMode;
                return new ArrayList();
            }
            case 20: {
                int viewMode = ActivityW3.viewMode;
                return new ArrayList();
            }
            case 21: {
                int selectedMode = ActivityW4.selectedMode;
                return new ArrayList();
            }
            case 22: {
                int selectedMode = ActivityW4.selectedMode;
                return new ArrayList();
            }
            case 23: {
                int selectedMode = ActivityW5.selectedMode;
                return new ArrayList();
            }
            case 24: {
                int selectedMode = ActivityW5.selectedMode;
                return new ArrayList();
            }
            case 25: {
                int selectedMode = ActivityW8.selectedMode;
                return new ArrayList();
            }
            case 26: {
                int selectedMode = ActivityW8.selectedMode;
                return new ArrayList();
            }
            case 27: {
                int selectedTab = ActivityW9.selectedTab;
                return new ArrayList();
            }
            case 28: {
                int selectedTab = ActivityW9.selectedTab;
                return new ArrayList();
            }
            default: {
                int selectedTab = ActivityW9.selectedTab;
                return new ArrayList();
            }
        }
    }
}
