/*
 * Shows a list of theme preview cards. Each card loads its image through MyGlides, with a progress
 * bar shown until the load callback reveals the image, and is checked when its position equals the
 * theme index stored in GetSet.whichTheme. Positions 0 and 1 are always selectable. Later
 * positions are selectable only when the item's isSubsEnabled is true; otherwise a subscribe
 * overlay is shown and a tap calls showSubscribe instead. A successful pick stores the adapter
 * position itself as the theme index and then calls recreateTheApp. updateList replaces the
 * backing list and dispatches a DiffUtil result that matches items by url.
 */
package com.zalrodor.howistheweather.rviewadapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.ChildOfThemesVp2Binding
import com.zalrodor.howistheweather.dataclass.viewpager2.DClsVp2Themes
import com.zalrodor.howistheweather.mclass.ExtFun.gone
import com.zalrodor.howistheweather.mclass.ExtFun.invisible
import com.zalrodor.howistheweather.mclass.ExtFun.visible
import com.zalrodor.howistheweather.mclass.ExtFun.xmlDrawable
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyGlides

class RViewAdapterTheme(
    private val activity: Activity,
    private val listener: Listener //to communicate between Activity
) : RecyclerView.Adapter<RViewAdapterTheme.MyViewHolder>() {

    /**
     * Callbacks to the host: showSubscribe receives the tapped position of a locked theme, and
     * recreateTheApp runs only after a new theme index has been saved.
     */
    interface Listener {
        fun showSubscribe(position: Int)
        fun recreateTheApp()
    }

    /**
     * Backing list for getItemCount and binding; it changes only inside updateList, so the size
     * DiffUtil reports matches what the adapter returns.
     */
    private val listOfThemes = ArrayList<DClsVp2Themes>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ChildOfThemesVp2Binding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }

    class MyViewHolder(internal val bind: ChildOfThemesVp2Binding) :
        RecyclerView.ViewHolder(bind.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        /**
         * Skips binding when the holder has no adapter position; every read below uses
         * bindingAdapterPosition rather than the position argument.
         */
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {

            val themesCls = listOfThemes[holder.bindingAdapterPosition]

            holder.bind.apply {

                val currentContext = root.context
                val sharedPrefs = GetSet(currentContext)
                val glides = MyGlides(activity)

                //setting image
                progressbar.visible()
                // The image is set to invisible, not gone, so it keeps its space while the
                // progress bar shows; the Glide callback later hides the bar and shows the image.
                imageView.invisible()

                themesCls.url.let {
                    glides.recyclerViewNotiStylesNThemesNPremiumImages(it, imageView) {
                        progressbar.gone()
                        imageView.visible()
                    }
                }
                //setting image

                //for the first two don't show subscription
                if (holder.bindingAdapterPosition == 0 || holder.bindingAdapterPosition == 1) {
                    // Positions 0 and 1 always hide the overlay and use the plain ripple, whatever
                    // isSubsEnabled holds.
                    subscribeConstraintLayout.gone()
                    root.foreground = R.drawable.drw_ripple.xmlDrawable(currentContext)
                } else {
                    // For positions from 2 up, true unlocks the card, and false, the only other
                    // case, shows the subscribe overlay with a different clickable foreground.
                    themesCls.isSubsEnabled.let {
                        when (it) {
                            //if subscription has enabled
                            true -> {
                                subscribeConstraintLayout.gone()
                                root.foreground = R.drawable.drw_ripple.xmlDrawable(currentContext)
                            }
                            //if subscription is closed
                            else -> {
                                subscribeConstraintLayout.visible()
                                root.foreground =
                                    R.drawable.drw_clickable_cardview_2.xmlDrawable(currentContext)
                            }
                        }
                    }
                }
                //for the first two don't show subscription

                //to show which theme is checked
                checkbox.isChecked = holder.bindingAdapterPosition == sharedPrefs.whichTheme
                //to show which theme is checked

                //to get the clicked item
                root.setOnClickListener {
                    // Tapping the theme that is already stored does nothing. The position is read
                    // again at click time because the holder may have moved since it was bound.
                    // Example: whichTheme is 0 and position 3 with isSubsEnabled false is tapped,
                    // so only showSubscribe(3) runs and nothing is saved.
                    if (holder.bindingAdapterPosition != sharedPrefs.whichTheme) {
                        if (holder.bindingAdapterPosition == 0 || holder.bindingAdapterPosition == 1) {
                            // The index is written before recreateTheApp is called, so the
                            // listener already sees the new whichTheme.
                            sharedPrefs.whichTheme = holder.bindingAdapterPosition
                            listener.recreateTheApp()
                        } else {
                            // themesCls was captured when the holder was bound, so this uses the
                            // isSubsEnabled value from that bind.
                            themesCls.isSubsEnabled.let {
                                when (it) {
                                    //if subscription has enabled
                                    true -> {
                                        sharedPrefs.whichTheme = holder.bindingAdapterPosition
                                        listener.recreateTheApp()
                                    }
                                    //if subscription is closed
                                    else -> {
                                        listener.showSubscribe(holder.bindingAdapterPosition)
                                    }
                                }
                            }
                        }
                    }
                }
                //to get the clicked item
            }
        }
    }

    override fun getItemCount(): Int {
        return listOfThemes.size
    }

    internal fun updateList(newList: java.util.ArrayList<DClsVp2Themes>) {
        // The diff is computed while listOfThemes still holds the old items, because MyDiffUtil
        // reads that same list object and clearing it first would make the old list look empty.
        // The new items are then copied in, so later additions or removals in the caller's list do
        // not affect the adapter.
        val diffResult = DiffUtil.calculateDiff(MyDiffUtil(listOfThemes, newList))
        this.listOfThemes.clear()
        for (themesCls in newList) {
            listOfThemes.add(themesCls)
        }
        // Dispatched only after the list is replaced, so the notify calls and getItemCount agree
        // on the new size.
        diffResult.dispatchUpdatesTo(this)
    }

    inner class MyDiffUtil(
        private val oldList: ArrayList<DClsVp2Themes>,
        private val newList: ArrayList<DClsVp2Themes>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Identity is the url alone: a changed url shows up as a remove plus an insert, and an
         * unchanged url can be kept or moved.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return this.oldList[oldItemPosition].url == newList[newItemPosition].url
        }

        /**
         * A flip of isSubsEnabled under the same url rebinds the card, which refreshes its overlay
         * and click handling. The checked state comes from GetSet, not from the items, so a change
         * of whichTheme alone counts as no change here.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldList = oldList[oldItemPosition]
            val newList = newList[newItemPosition]

            return oldList.url == newList.url &&
                    oldList.isSubsEnabled == newList.isSubsEnabled
        }
    }

}
