/*
 * Serves as the Kotlin callback for the style 5 configuration screen, with the branch fixed by the
 * index given at construction. Index 0 takes a Boolean and starts a request only when it is true.
 * Index 2 takes a WidgetTheme and paints its icon, text color and background color onto every
 * preview view. Indexes 1, 3 and 4, and any other value, take a picked color. They record which
 * picker sent it in the static colorTarget and the value in selectedColor, and then redraw the
 * preview and colors. ActivityW5ClickListener later saves these two statics as the theme and theme
 * position.
 */
package widget.style5.handlers;

import kotlin.Unit;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalrodor.howistheweather.widget.style5.ActivityW5;

import kotlin.jvm.functions.Function1;

import app.binding.ActivityBinding2.ContentBinding;
import app.binding.GridPanelBinding;
import app.binding.GridStatsBinding;
import app.widget.WidgetTheme;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks of the style 5 configuration screen, selected by {@code index}: the loading
 * trigger, the picked colors and the preview theme.
 */
public final class ActivityW5FlowCollector implements Function1 {

    /**
     * Maps to a branch: 0 start trigger, 2 preview theme, and 1, 3, 4 or any other value the color
     * pickers with targets 3, 2, 0 and 1.
     */
    public final int index;
    public final ActivityW5 self;

    public ActivityW5FlowCollector(ActivityW5 self, int index) {
        this.index = index;
        this.self = self;
    }

    /**
     * The argument is cast to the type the branch expects. A value of the wrong type throws
     * ClassCastException, and a null Boolean or Integer throws NullPointerException when unboxed.
     */
    @Override
    public Object invoke(Object o) {
        Unit u = Unit.INSTANCE;
        ActivityW5 s = self;
        switch (index) {
            case 0:
                boolean isLaunching = (Boolean) o;
                int is = ActivityW5.colorTarget;
                // A false value does nothing. ActivityW5FlowHandler builds this branch to react to
                // the city state once the network returns.
                if (isLaunching) s.startRequest();
                break;
            case 1:
                int style3 = (Integer) o;
                // The target and the picked color are stored before updatePreview and
                // refreshColors run, so both calls come after the new pair is in place. For
                // example, index 1 with 5 leaves colorTarget 3 and selectedColor 5.
                ActivityW5.colorTarget = 3;
                ActivityW5.selectedColor = style3;
                s.updatePreview();
                s.refreshColors();
                break;
            case 2:
                WidgetTheme it = (WidgetTheme) o;
                int i_al = ActivityW5.colorTarget;

                // A null theme throws here, before any view is changed, so the preview is never
                // left half painted.
                Intrinsics.checkNotNull(it);
                ContentBinding contentBinding = s.getBinding().content;
                ((ImageView) contentBinding.iconView).setImageDrawable(it.icon);
                contentBinding.topText.setTextColor(it.textColor);
                contentBinding.middleText.setTextColor(it.textColor);
                contentBinding.bottomText.setTextColor(it.textColor);
                ((FrameLayout) contentBinding.frameTop).setBackgroundColor(it.backgroundColor);
                ((FrameLayout) contentBinding.frameBottom).setBackgroundColor(it.backgroundColor);

                // The grid panel has ten texts and four cells, and the stats panel below has
                // twelve texts and three cells. All of them take the same text and background
                // colors as the header.
                GridPanelBinding panel1 = (GridPanelBinding) s.getBinding().content.gridPanel;
                panel1.text1.setTextColor(it.textColor);
                panel1.text2.setTextColor(it.textColor);
                panel1.text3.setTextColor(it.textColor);
                panel1.text4.setTextColor(it.textColor);
                panel1.text5.setTextColor(it.textColor);
                panel1.text6.setTextColor(it.textColor);
                panel1.text7.setTextColor(it.textColor);
                panel1.text8.setTextColor(it.textColor);
                panel1.text9.setTextColor(it.textColor);
                panel1.text10.setTextColor(it.textColor);
                panel1.cell1.setBackgroundColor(it.backgroundColor);
                panel1.cell2.setBackgroundColor(it.backgroundColor);
                panel1.cell3.setBackgroundColor(it.backgroundColor);
                panel1.cell4.setBackgroundColor(it.backgroundColor);

                GridStatsBinding panel2 = (GridStatsBinding) s.getBinding().content.gridStats;
                panel2.text1.setTextColor(it.textColor);
                panel2.text2.setTextColor(it.textColor);
                panel2.text3.setTextColor(it.textColor);
                panel2.text4.setTextColor(it.textColor);
                panel2.text5.setTextColor(it.textColor);
                panel2.text6.setTextColor(it.textColor);
                panel2.text7.setTextColor(it.textColor);
                panel2.text8.setTextColor(it.textColor);
                panel2.text9.setTextColor(it.textColor);
                panel2.text10.setTextColor(it.textColor);
                panel2.text11.setTextColor(it.textColor);
                panel2.text12.setTextColor(it.textColor);
                panel2.cell1.setBackgroundColor(it.backgroundColor);
                panel2.cell2.setBackgroundColor(it.backgroundColor);
                panel2.cell3.setBackgroundColor(it.backgroundColor);
                break;
            case 3:
                int style2 = (Integer) o;
                ActivityW5.colorTarget = 2;
                ActivityW5.selectedColor = style2;
                s.updatePreview();
                s.refreshColors();
                break;
            case 4:
                int style0 = (Integer) o;
                ActivityW5.colorTarget = 0;
                ActivityW5.selectedColor = style0;
                s.updatePreview();
                s.refreshColors();
                break;
            // Any index not matched above lands here and is treated as the color picker with
            // target 1.
            default:
                int style1 = (Integer) o;
                ActivityW5.colorTarget = 1;
                ActivityW5.selectedColor = style1;
                s.updatePreview();
                s.refreshColors();
                break;
        }
        // Returns Unit because callers of a Kotlin Function1 expect a value even when there is no
        // result.
        return u;
    }
}
