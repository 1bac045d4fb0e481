/*
 * Feeds the home-screen widget's stack of day cards through RemoteViewsService, reading each
 * card's text from the Style17 tables and its background from the bitmaps in HourlyCache. The card
 * count is the size of the picture-id list, and getViewAt indexes the weekday, temperature,
 * summary and wind lists with the same position. The lifecycle callbacks are empty because every
 * read goes through getters to the current tables.
 */
package com.zalrodor.howistheweather.widget.style17

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.zalrodor.howistheweather.R
import app.defaults.LabelTables
import app.photos.AppPreferences
import app.widget.style17.HourlyCache

class RemoteViewsFactoryW17(private val context: Context, private val intent: Intent?): RemoteViewsService.RemoteViewsFactory {
    
    companion object {
        /**
         * The photos AppWidgetProviderW17 loads, keyed by picture id. A position whose picId has no
         * entry shows the preview drawable.
         */
        @Suppress("UNCHECKED_CAST")
        internal val imageBitmaps get() = HourlyCache.bitmaps as Map<String, Bitmap>
    }

    override fun onCreate() {}

    override fun onDataSetChanged() {}

    override fun onDestroy() {}

    override fun getCount(): Int {
        return Style17.picIdList.size
    }

    /**
     * Precondition: every Style17 list needs at least getCount() entries, or the lookups below
     * throw IndexOutOfBoundsException. For position 2, the card shows weekdayList[2],
     * highTempList[2] and so on, and its background is keyed by picIdList[2].
     */
    override fun getViewAt(position: Int): RemoteViews {

        val remoteViews = RemoteViews(context.packageName, R.layout.widget_style_17_child)

        with(Style17) {

            remoteViews.setTextViewText(R.id.weekday_textView_w17, weekdayList[position])

            remoteViews.setTextViewText(R.id.highTemp_textView_w17, highTempList[position])

            remoteViews.setTextViewText(R.id.lowTemp_textView_w17, lowTempList[position])

            remoteViews.setTextViewText(R.id.summary_textView_w17, summaryList[position])

            remoteViews.setTextViewText(R.id.windStatus_textView_w17, windStatusList[position])

            // With a null intent the card gets no click fill-in. Otherwise the position extra is
            // added to the intent, which is merged into the collection's pending-intent template
            // when the card is tapped.
            intent?.let { innerIntent ->
                intent.putExtra("com.example.weatherapp.widget.style.17.position", position)
                remoteViews.setOnClickFillInIntent(android.R.id.background, innerIntent)
            }

            remoteViews.setTextViewText(R.id.location_textView_w17, AppPreferences(context).widgetPlaceName)

            if (imageBitmaps[picIdList[position]] != null)

                remoteViews.setImageViewBitmap(R.id.backgnd_imageView_w17_child, imageBitmaps[picIdList[position]])
            else remoteViews.setImageViewResource(R.id.backgnd_imageView_w17_child, R.drawable.layer_widget_preview_image)

        }

        return remoteViews
    }

    /**
     * Returning null lets the system show its default loading view.
     */
    override fun getLoadingView(): RemoteViews? { return null }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(position: Int): Long { return position.toLong()}

    override fun hasStableIds(): Boolean {
        return true
    }
}

/** The day tables behind the stack's cards (as ActivityW17's preview reads them), under the names the factory uses. */
private object Style17 {
    val picIdList get() = LabelTables.labels1
    val weekdayList get() = LabelTables.labels12
    val highTempList get() = LabelTables.labels3
    val lowTempList get() = LabelTables.labels4
    val summaryList get() = LabelTables.labels8
    val windStatusList get() = LabelTables.labels9
}
