/*
 * Supplies an Activity's stack of day cards for widget style 17 from a list of
 * DClsStackViewChildW17 entries. Each getView call inflates a child binding, fills five text
 * fields from the entry and the location line from MyAddress.add2Hor, then asks Pictures to turn
 * the entry's picId into image URLs. When the getUrl callback fires, MyGlides loads that picture
 * and its thumbnail into the card background at the widget's width and height, and is handed the
 * action lambda.
 */
package com.zalrodor.howistheweather.widget.style17

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.zalrodor.howistheweather.databinding.WidgetStyle17ChildBinding
import com.zalrodor.howistheweather.mclass.MyAddress
import com.zalrodor.howistheweather.mclass.MyGlides
import com.zalrodor.howistheweather.mclass.Pictures
import com.zalrodor.howistheweather.widget.WidgetSize

class BaseAdapterW17(private val activity: Activity,
                        private val dataList: ArrayList<DClsStackViewChildW17>,
                        private val action: () -> Unit
): BaseAdapter() {

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each call inflates a new child view and never reads convertView, so the returned view
     * carries nothing over from an earlier position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val bind = WidgetStyle17ChildBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        val child = dataList[position]

        with(bind.root.context) {

            val pictures = Pictures(this)
            val widgetSize = WidgetSize(this)
            val glides = MyGlides(activity)

            // Only getUrl does any work; the Pixabay, Pexels, Unsplash and error callbacks are
            // empty, so if getUrl never fires the background image view stays as it was inflated.
            pictures.idToUrl(child.picId, object : Pictures.PicUrlListener {
                override fun getUrl(thumbnailUrl: String, picUrl: String) {
                    val width = widgetSize.getWidth()
                    val height = widgetSize.getHeight()

                    val backgroundImageViewW17Child = bind.backgndImageViewW17Child

                    glides.baseAdapterW17(picUrl, thumbnailUrl, width, height, backgroundImageViewW17Child) {
                        action()
                    }
                }

                override fun getUrlPixabay(description: String, photographerName: String, pageUrl: String) {}
                override fun getUrlPexels(description: String, photographerName: String, photographerUrl: String, pageUrl: String) {}
                override fun getUrlUnsplash(description: String, photographerName: String, photographerUrl: String, pageUrl: String) {}
                override fun error() {}
            })


            bind.weekdayTextViewW17.text = child.weekday
            bind.highTempTextViewW17.text = child.highTemp
            bind.lowTempTextViewW17.text = child.lowTemp
            bind.summaryTextViewW17.text = child.summary
            bind.windStatusTextViewW17.text = child.windStatus
            // Every card gets the same location text, because it depends only on the context and
            // not on the child entry.
            bind.locationTextViewW17.text = MyAddress.add2Hor(this)

        }

        return bind.root
    }
}
