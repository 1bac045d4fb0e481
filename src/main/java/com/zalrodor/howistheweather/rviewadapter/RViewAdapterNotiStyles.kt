/*
 * Shows notification-style entries as image cards in a RecyclerView and sends taps to a host
 * Listener. Each entry carries an image url, a subscription flag and a checked flag. Binding
 * resets each recycled card to a loading state and starts a MyGlides image load whose callback
 * hides the progress bar and reveals the image. The subscription flag decides both the lock
 * overlay and which Listener method a tap calls. updateList diffs the adapter's own list against a
 * new one with MyDiffUtil, copies the new entries in, and then dispatches the changes.
 */
package com.zalrodor.howistheweather.rviewadapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.ChildOfNotiStylesVp2Binding
import com.zalrodor.howistheweather.dataclass.viewpager2.DClsVp2NotiStyles
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.MyGlides

class RViewAdapterNotiStyles(
    private val activity: Activity, private val listener: Listener
) : RecyclerView.Adapter<RViewAdapterNotiStyles.MyViewHolder>() {

    class MyViewHolder(internal val bind: ChildOfNotiStylesVp2Binding) : RecyclerView.ViewHolder(bind.root)

    private val listOfStyles = arrayListOf<DClsVp2NotiStyles>()

    override fun getItemCount() = listOfStyles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = ChildOfNotiStylesVp2Binding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is detached
        // from the adapter's data, so binding is skipped rather than indexing the list with -1.
        if (holder.bindingAdapterPosition != -1) {

            val styles = listOfStyles[holder.bindingAdapterPosition]

            holder.bind.apply {

                val context = root.context

                val glides = MyGlides(activity)

                // Show the progress bar until the image has loaded
                ExtFun.visible(progressbar)

                ExtFun.invisible(imageView)

                // Recycled holders may still show an earlier image, so the progress bar and image
                // are reset before each load and only swapped back when this callback runs.
                glides.recyclerViewNotiStylesNThemesNPremiumImages(styles.url, imageView) {

                        ExtFun.gone(progressbar)

                        ExtFun.visible(imageView)

                    }

                // Positions 0 and 6 always hide the subscribe overlay and use the ripple
                // foreground, whatever isSubsEnabled says. The tap handler still checks the flag,
                // so position 6 with isSubsEnabled false shows no overlay, but a tap still calls
                // showBotsheetSubscribe(6).
                when (holder.bindingAdapterPosition) {

                    0, 6 -> {
                        ExtFun.gone(subscribeConstraintLayout)
                        root.foreground = ExtFun.xmlDrawable(R.drawable.drw_ripple, context)
                    }

                    else -> {
                        // On every other position the overlay and foreground follow the flag:
                        // hidden with a ripple when subscribed, and shown with the clickable-card
                        // drawable when not.
                        if (styles.isSubsEnabled) {
                            ExtFun.gone(subscribeConstraintLayout)
                            root.foreground = ExtFun.xmlDrawable(R.drawable.drw_ripple, context)
                        } else {
                            ExtFun.visible(subscribeConstraintLayout)
                            root.foreground =
                                ExtFun.xmlDrawable(R.drawable.drw_clickable_cardview_2, context)
                        }
                    }

                }

                checkbox.isChecked = styles.isChecked

                // The position is read when the tap happens, so it reflects moves made after
                // binding, while styles is the entry captured at bind time.
                root.setOnClickListener {

                    if (styles.isSubsEnabled) listener.setNotiStyle(holder.bindingAdapterPosition)

                    else listener.showBotsheetSubscribe(holder.bindingAdapterPosition)

                }

            }

        }

    }

    /**
     * Items count as the same entry when their urls match. Contents also compare both flags, so
     * toggling isChecked on an unchanged url yields a change that rebinds that card, not a remove
     * and insert.
     */
    inner class MyDiffUtil(
        private val oldList: ArrayList<DClsVp2NotiStyles>,
        private val newList: ArrayList<DClsVp2NotiStyles>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].url == newList[newItemPosition].url

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].let {
                it.url == newList[newItemPosition].url
                        && it.isSubsEnabled == newList[newItemPosition].isSubsEnabled
                        && it.isChecked == newList[newItemPosition].isChecked
            }

    }

    /**
     * The diff runs before listOfStyles is cleared, because MyDiffUtil holds that same list as
     * oldList; clearing first would diff against an empty list. Entries are copied in, so the
     * adapter never shares the caller's list object.
     */
    internal fun updateList(
        newList: ArrayList<DClsVp2NotiStyles>
    ) = DiffUtil.calculateDiff(MyDiffUtil(listOfStyles, newList)).run {
        listOfStyles.clear()
        newList.forEach { listOfStyles.add(it) }
        dispatchUpdatesTo(this@RViewAdapterNotiStyles)
    }

    /**
     * The host implements this interface and receives the adapter position of the tapped card.
     */
    interface Listener {

        /*
         *   listener after choice of user index
         */
        fun setNotiStyle(position: Int)

        fun showBotsheetSubscribe(position: Int)

    }

}
