/*
 * Shows a RecyclerView list of daily forecast entries, binding each DClsVp2Daily into an inflated
 * item layout. updateList replaces the held list: it computes a DiffUtil diff against the current
 * contents, copies the new entries in, then dispatches the changes so only affected rows rebind.
 * During binding, the text fields are set at once while the picture URLs are fetched through
 * Pictures and then loaded with MyGlides. An empty high temperature keeps a row in its loading
 * state with no tap handling. Taps on loaded rows report the adapter position to the listener
 * given to the constructor.
 */
package com.zalrodor.howistheweather.rviewadapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.databinding.ChildOfMainDailyVp2Binding
import com.zalrodor.howistheweather.dataclass.viewpager2.DClsVp2Daily
import com.zalrodor.howistheweather.mclass.ExtFun.goneFadeOut
import com.zalrodor.howistheweather.mclass.ExtFun.invisibleFadeOut
import com.zalrodor.howistheweather.mclass.ExtFun.visibleFadeIn
import com.zalrodor.howistheweather.mclass.MyGlides
import com.zalrodor.howistheweather.mclass.Pictures
import java.util.ArrayList

/**
 * The activity is handed to MyGlides on every bind, and the listener receives the position of a
 * tapped row that has loaded data.
 */
class RViewAdapterDaily(private val activity: Activity, private val listener: (Int) -> Unit) :
    RecyclerView.Adapter<RViewAdapterDaily.MyViewHolder>() {

    /**
     * Owned by the adapter; its contents change only in updateList, and each change is followed by
     * dispatching the diff.
     */
    private val listOfDaily = ArrayList<DClsVp2Daily>()

    override fun getItemCount() = listOfDaily.size

    class MyViewHolder(internal val bind: ChildOfMainDailyVp2Binding) : RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            //The layout that figures in the holder is selected.
            ChildOfMainDailyVp2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The item is read at the holder's current position rather than the position argument, and
        // a holder whose position is NO_POSITION is left as it is.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            val data = listOfDaily[holder.bindingAdapterPosition]
            val binding = holder.bind

            // A new Pictures and a new MyGlides are created for every bind.
            val pictures = Pictures(binding.root.context)
            val glide = MyGlides(activity)
            pictures
                .idToUrl(data.picId, object : Pictures.PicUrlListener {
                    override fun getUrl(thumbnailUrl: String, picUrl: String) {
                        // Checked again when the URLs are delivered, so a holder that has lost its
                        // adapter position or now shows another picture by then gets no image.
                        if (listOfDaily.getOrNull(holder.bindingAdapterPosition)?.picId == data.picId) {
                            glide.recyclerViewDaily(picUrl, thumbnailUrl, binding.pictureImageView)
                        }
                    }

                    // This and the three source-specific callbacks below do nothing, so a failed
                    // lookup does not touch the image view.
                    override fun error() {}
                    override fun getUrlPexels(
                        description: String,
                        photographerName: String,
                        photographerUrl: String,
                        pageUrl: String
                    ) {
                    }

                    override fun getUrlPixabay(description: String, photographerName: String, pageUrl: String) {}
                    override fun getUrlUnsplash(
                        description: String,
                        photographerName: String,
                        photographerUrl: String,
                        pageUrl: String
                    ) {
                    }

                })

            binding.weekdayTextView.text = data.weekday
            binding.highTempTextView.text = data.highTemp
            binding.lowTempTextView.text = data.lowTemp
            binding.summaryTextView.text = data.summary
            binding.windStatusTextView.text = data.windStatus

            // An empty high temperature means the day's data has not arrived: loading is shown,
            // info is made invisible, and any earlier tap listener is removed.
            if (data.highTemp.isNotEmpty()) {
                binding.loadingCL.goneFadeOut()
                binding.infoCL.visibleFadeIn()

                // The position is read when the tap happens, so if rows have moved since binding,
                // the listener gets the current index.
                binding.root.setOnClickListener {
                    listener(holder.bindingAdapterPosition)
                }
            } else {
                binding.loadingCL.visibleFadeIn()
                binding.infoCL.invisibleFadeOut()
                binding.root.setOnClickListener(null)
            }
        }
    }

    internal fun updateList(newList: ArrayList<DClsVp2Daily>) {
        // The callback keeps a reference to listOfDaily itself, so the diff must be computed
        // before the clear below; afterwards the old size would read as zero.
        val diffUtilCallback = MyDiffUtil(listOfDaily, newList)
        val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)

        listOfDaily.clear()
        newList.forEach {
            listOfDaily.add(it)
        }
        // Dispatching after the list is replaced means every rebind triggered here reads the new
        // data.
        diffUtilResult.dispatchUpdatesTo(this)
    }

    inner class MyDiffUtil(
        private val oldList: ArrayList<DClsVp2Daily>,
        private val newList: ArrayList<DClsVp2Daily>,
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int { // eski liste tipindeki kaynaktan, eski oğearlar listyle gelir
            return oldList.size
        }

        override fun getNewListSize(): Int { // yeni liste tipindeki kaynaktan, yeni öğeler listyle gelir
            return newList.size
        }

        /**
         * Weekday is the row identity. For example, a "Mon" placeholder with an empty highTemp
         * replaced by a filled "Mon" entry counts as the same item with changed contents, so that
         * row is rebound in place and fades from loading to info.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].weekday == newList[newItemPosition].weekday
        } // bu öezllerden hangisi aynı

        /**
         * Any difference in a displayed field or in picId triggers a rebind, which also fetches
         * the picture again.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldList[oldItemPosition].picId == newList[newItemPosition].picId
                    && oldList[oldItemPosition].weekday == newList[newItemPosition].weekday
                    && oldList[oldItemPosition].highTemp == newList[newItemPosition].highTemp
                    && oldList[oldItemPosition].lowTemp == newList[newItemPosition].lowTemp
                    && oldList[oldItemPosition].summary == newList[newItemPosition].summary
                    && oldList[oldItemPosition].windStatus == newList[newItemPosition].windStatus)
        }


    }

}
