/*
 * Acts as a one-argument callback for the style-4 configuration activity, with the constructor
 * index choosing the behaviour: indexes 0, 1, 2 and 4 pick a colour from one of four colour modes,
 * 3 paints a theme onto the preview, and any other index reloads preview weather on true. The
 * colour branches write ActivityW4.colorMode and selectedColor, the static pair the save button
 * persists, then redraw preview and selection. Every branch returns Unit.INSTANCE.
 */
package widget.style4.services;

import kotlin.Unit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.zalrodor.howistheweather.widget.style4.ActivityW4;

import kotlin.jvm.functions.Function1;

import app.widget.WidgetTheme;

import app.binding.DetailsBinding;
import app.binding.GridPanelBinding;

public final class WidgetStateHandler implements Function1 {
    public final int action;

    public final ActivityW4 activity;

    public WidgetStateHandler(ActivityW4 activity, int index) {
        action = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object obj) {
        // The index does not equal the colour mode: index 0 sets mode 2, 1 sets 0, 2 sets 3 and 4
        // sets 1. For example, a handler built with index 2 and called with 7 leaves colorMode 3
        // and selectedColor 7.
        switch (action) {
            case 0:
                return invoke(((Integer) obj).intValue());
            case 1:
                return invoke1(((Integer) obj).intValue());
            case 2:
                return invoke2(((Integer) obj).intValue());
            case 3:
                return invoke3((WidgetTheme) obj);
            case 4:
                return invoke4(((Integer) obj).intValue());
            default:
                return invoke5(((Boolean) obj).booleanValue());
        }
    }

    public final Unit invoke(final int index) {
        ActivityW4.colorMode = 2;
        ActivityW4.selectedColor = index;

        // Both static fields are set before updatePreview runs, so the preview reads the new mode
        // and index together.
        activity.updatePreview();
        activity.updateColorSelection();

        return Unit.INSTANCE;
    }

    public final Unit invoke1(final int index) {
        ActivityW4.colorMode = 0;
        ActivityW4.selectedColor = index;

        activity.updatePreview();
        activity.updateColorSelection();

        return Unit.INSTANCE;
    }

    public final Unit invoke2(final int index) {
        ActivityW4.colorMode = 3;
        ActivityW4.selectedColor = index;

        activity.updatePreview();
        activity.updateColorSelection();

        return Unit.INSTANCE;
    }

    public final Unit invoke3(final WidgetTheme obj) {
        WidgetTheme widgetTheme = obj;
        // Text colour goes to the title, clock, detail text and the ten time and description
        // labels of the forecast grid; background colour goes to the top and bottom panels and
        // four grid layouts; the drawable fills the background image.
        DetailsBinding panel = activity.getBinding().preview;
        panel.backgroundImage.setImageDrawable(widgetTheme.drawable);
        TextView title = panel.title;
        title.setTextColor(widgetTheme.textColor);
        TextClock subTitle = (TextClock) panel.clock;
        subTitle.setTextColor(widgetTheme.textColor);
        TextView time = panel.detailText;
        time.setTextColor(widgetTheme.textColor);
        FrameLayout infoPanel1 = (FrameLayout) panel.topPanel;
        infoPanel1.setBackgroundColor(widgetTheme.backgroundColor);
        FrameLayout infoPanel2 = (FrameLayout) panel.bottomPanel;
        infoPanel2.setBackgroundColor(widgetTheme.backgroundColor);
        GridPanelBinding gridPanel = (GridPanelBinding) activity.getBinding().preview.forecastGrid;
        TextView timeTxt1 = gridPanel.timeText1;
        timeTxt1.setTextColor(widgetTheme.textColor);
        TextView descrTxt1 = gridPanel.descriptionText1;
        descrTxt1.setTextColor(widgetTheme.textColor);
        TextView timeTxt2 = gridPanel.timeText2;
        timeTxt2.setTextColor(widgetTheme.textColor);
        TextView descrTxt2 = gridPanel.descriptionText2;
        descrTxt2.setTextColor(widgetTheme.textColor);
        TextView timeTxt3 = gridPanel.timeText3;
        timeTxt3.setTextColor(widgetTheme.textColor);
        TextView descrTxt3 = gridPanel.descriptionText3;
        descrTxt3.setTextColor(widgetTheme.textColor);
        TextView timeTxt4 = gridPanel.timeText4;
        timeTxt4.setTextColor(widgetTheme.textColor);
        TextView descrTxt4 = gridPanel.descriptionText4;
        descrTxt4.setTextColor(widgetTheme.textColor);
        TextView timeTxt5 = gridPanel.timeText5;
        timeTxt5.setTextColor(widgetTheme.textColor);
        TextView descrTxt5 = gridPanel.descriptionText5;
        descrTxt5.setTextColor(widgetTheme.textColor);
        View textLayout1 = gridPanel.layout1;
        textLayout1.setBackgroundColor(widgetTheme.backgroundColor);
        View textLayout2 = gridPanel.layout2;
        textLayout2.setBackgroundColor(widgetTheme.backgroundColor);
        View textLayout3 = gridPanel.layout3;
        textLayout3.setBackgroundColor(widgetTheme.backgroundColor);
        View textLayout4 = gridPanel.layout4;
        textLayout4.setBackgroundColor(widgetTheme.backgroundColor);

        return Unit.INSTANCE;
    }

    public final Unit invoke4(final int index) {
        ActivityW4.colorMode = 1;
        ActivityW4.selectedColor = index;

        activity.updatePreview();
        activity.updateColorSelection();

        return Unit.INSTANCE;
    }

    public final Unit invoke5(final boolean data) {
        // False is ignored; only true starts a new weather load for the preview.
        if (!data){}
        else activity.loadPreviewWeather();

        return Unit.INSTANCE;
    }
}
