package a4

import android.content.Context
import androidx.wear.protolayout.ActionBuilders
import androidx.wear.protolayout.ColorBuilders
import androidx.wear.protolayout.DimensionBuilders
import androidx.wear.protolayout.LayoutElementBuilders
import androidx.wear.protolayout.ModifiersBuilders
import androidx.wear.protolayout.ResourceBuilders
import androidx.wear.protolayout.TimelineBuilders
import androidx.wear.tiles.TileBuilders
import c4.Settings
import com.zalrodor.howistheweather.activity.ActivityMain

// The parts every tile layout is made of: a column of text lines that opens the app when tapped.

internal const val tileResourcesVersion = "1"

// The Current tile's version follows its icon, so the host asks again for resources when the icon changes
internal fun currentResourcesVersion() = "$tileResourcesVersion.${Settings.Weather.weatherIcon}"

// id of the current weather icon among the tile resources
internal const val weatherIconId = "weather_icon"

// Tiles ask again for their layout after 30 minutes
private const val freshnessMillis = 30 * 60 * 1000L

internal fun text(line: String, sizeSp: Float, color: Int = 0xFFFFFFFF.toInt()): LayoutElementBuilders.LayoutElement =
    LayoutElementBuilders.Text.Builder()
        .setText(line)
        .setMaxLines(2)
        .setFontStyle(
            LayoutElementBuilders.FontStyle.Builder()
                .setSize(DimensionBuilders.sp(sizeSp))
                .setColor(ColorBuilders.argb(color))
                .build()
        )
        .build()

internal fun image(resourceId: String, sizeDp: Float): LayoutElementBuilders.LayoutElement =
    LayoutElementBuilders.Image.Builder()
        .setResourceId(resourceId)
        .setWidth(DimensionBuilders.dp(sizeDp))
        .setHeight(DimensionBuilders.dp(sizeDp))
        .build()

/** Fills the tile with the lines in one column; a tap (clickable id) opens the Wear app. */
internal fun fillTile(context: Context, builder: TileBuilders.Tile.Builder, clickableId: String, lines: List<LayoutElementBuilders.LayoutElement>) {
    val open = ModifiersBuilders.Clickable.Builder()
        .setId(clickableId)
        .setOnClick(
            ActionBuilders.LaunchAction.Builder()
                .setAndroidActivity(
                    ActionBuilders.AndroidActivity.Builder()
                        .setPackageName(context.packageName)
                        .setClassName(ActivityMain::class.java.name)
                        .build()
                )
                .build()
        )
        .build()
    val column = LayoutElementBuilders.Column.Builder()
        .setModifiers(ModifiersBuilders.Modifiers.Builder().setClickable(open).build())
    lines.forEach { column.addContent(it) }
    builder.setResourcesVersion(tileResourcesVersion)
        .setFreshnessIntervalMillis(freshnessMillis)
        .setTileTimeline(TimelineBuilders.Timeline.fromLayoutElement(column.build()))
}

/** Adds the drawable as image resource of the given id. */
internal fun addImage(builder: ResourceBuilders.Resources.Builder, id: String, drawable: Int) {
    builder.addIdToImageMapping(
        id,
        ResourceBuilders.ImageResource.Builder()
            .setAndroidResourceByResId(ResourceBuilders.AndroidImageResourceByResId.Builder().setResourceId(drawable).build())
            .build()
    )
}
