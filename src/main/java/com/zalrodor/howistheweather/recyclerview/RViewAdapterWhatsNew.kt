/*
 * Shows a list of title-and-content cards in a RecyclerView, with row 0 serving as a header that
 * shows a fixed label instead of its card. updateList feeds data in by diffing the held list
 * against the new one with MyDiffUtil, copying the new items, and dispatching the resulting
 * updates so changed rows rebind.
 */
package com.zalrodor.howistheweather.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.ChildRviewCardWithTitleBinding
import com.zalrodor.howistheweather.dataclass.DClsCardTextWithTitle
import com.zalrodor.howistheweather.mclass.ExtFun.gone
import com.zalrodor.howistheweather.mclass.ExtFun.visible
import com.zalrodor.howistheweather.mclass.ExtFun.xmlString

class RViewAdapterWhatsNew : RecyclerView.Adapter<RViewAdapterWhatsNew.WhatsNewViewHolder>() {

    class WhatsNewViewHolder(internal val bind: ChildRviewCardWithTitleBinding) : RecyclerView.ViewHolder(bind.root)

    /**
     * Changed only by updateList; read by getItemCount and onBindViewHolder.
     */
    private val listOfWhatsNew = arrayListOf<DClsCardTextWithTitle>()

    override fun getItemCount(): Int {
        return listOfWhatsNew.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ChildRviewCardWithTitleBinding.inflate(inflater, parent, false)
        return WhatsNewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WhatsNewViewHolder, position: Int) {
        // Skips binding while the holder's position is RecyclerView.NO_POSITION, which is -1, so
        // the list lookup cannot go out of range.
        if (holder.bindingAdapterPosition != -1) {
            // assign list items here
            val listItem: DClsCardTextWithTitle = listOfWhatsNew[holder.bindingAdapterPosition] // get a specific item in the list
            val bind = holder.bind

            // Row 0 hides its card, yet its title and content are still set below, so item 0 only
            // supplies a hidden card.
            if (holder.bindingAdapterPosition == 0) { // first row
                // set 1st row's specific settings
                bind.rviewTitleTextView.visible()
                bind.constraintLayout.gone()
            } else {
                // set the others specific settings
                bind.rviewTitleTextView.gone()
                bind.constraintLayout.visible()
            }
            // set all (also 1st row) specific string resources here
            bind.rviewTitleTextView.text = xmlString(R.string.text_whats_new, bind.root.context)
            bind.cardTitleTextView.text = listItem.title
            bind.contentTextView.text = listItem.content
        }
    }

    // A function for updating the values that data set has
    internal fun updateList(newList: ArrayList<DClsCardTextWithTitle>) {
        // Diff first: MyDiffUtil reads listOfWhatsNew itself as oldList, so clearing before
        // calculateDiff would compare against an empty list.
        val result = DiffUtil.calculateDiff(MyDiffUtil(listOfWhatsNew, newList))
        listOfWhatsNew.clear()
        // Copy into the adapter's own list so the caller's newList is not shared.
        for (list in newList) { listOfWhatsNew.add(list) }
        result.dispatchUpdatesTo(this)
    }


    // inner class
    inner class MyDiffUtil(
        private val oldList: ArrayList<DClsCardTextWithTitle>,
        private val newList: ArrayList<DClsCardTextWithTitle>
    ): DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Identity is the title alone, so two cards with equal titles are treated as the same
         * item, and a changed title counts as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].title == newList[newItemPosition].title
        }

        /**
         * Checked only for pairs with matching titles, so in effect a content difference is what
         * triggers the rebind.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldValues = oldList[oldItemPosition]
            val newValues = newList[newItemPosition]

            return oldValues.title == newValues.title &&
                    oldValues.content == newValues.content
        }
    }
}
