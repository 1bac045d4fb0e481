/*
 * Shows location search results in a RecyclerView: row 0 is a header with a fixed label, and later
 * rows are buttons showing a formatted address that pass their location to the listener when
 * tapped. updateList diffs the held list against the new one with MyDiffUtil, copies the new items
 * in, then dispatches the insert, remove, move and change events that rebind rows.
 */
package com.zalrodor.howistheweather.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.ChildRviewButtonOnlyTextBinding
import com.zalrodor.howistheweather.dataclass.DClsLocation
import com.zalrodor.howistheweather.mclass.ExtFun.gone
import com.zalrodor.howistheweather.mclass.ExtFun.visible
import com.zalrodor.howistheweather.mclass.ExtFun.xmlString

class RViewAdapterSearchResults(private val listener: (clickedLocation: DClsLocation) -> Unit): RecyclerView.Adapter<RViewAdapterSearchResults.SearchResultsViewHolder>() {

    class SearchResultsViewHolder(internal val bind: ChildRviewButtonOnlyTextBinding) : RecyclerView.ViewHolder(bind.root)

    /**
     * Changed only by updateList; getItemCount and onBindViewHolder read it.
     */
    private val listOfSearchResults = arrayListOf<DClsLocation>()

    override fun getItemCount(): Int {
        return listOfSearchResults.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ChildRviewButtonOnlyTextBinding.inflate(inflater, parent, false)
        return SearchResultsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchResultsViewHolder, position: Int) {
        // -1 is RecyclerView.NO_POSITION, seen while the holder has no valid adapter position;
        // binding is skipped so the list lookup cannot go out of range.
        if (holder.bindingAdapterPosition != -1) {
            // assign list items here
            val listItem: DClsLocation = listOfSearchResults[holder.bindingAdapterPosition] // get a specific item in the list
            val bind = holder.bind

            // Index 0 is also a data item: the button below still gets its address and click
            // listener, but stays hidden while the header text shows.
            if (holder.bindingAdapterPosition == 0) { // first row
                // set 1st row's specific settings
                bind.textView.visible()
                bind.button.gone()
            } else {
                // set the others specific settings
                bind.textView.gone()
                bind.button.visible()
            }
            // set all (also 1st row) specific string resources here
            bind.textView.text = xmlString(R.string.text_search_results, bind.root.context)

            // some address variations
            bind.button.text = when {
                listItem.address1.isEmpty() -> { "" }
                listItem.address2.isEmpty() -> { listItem.address1 }
                listItem.address3.isEmpty() -> { listItem.address1 + "\n" + listItem.address2 }
                listItem.address4.isEmpty() -> { listItem.address1 + ", " + listItem.address2 + "\n" +
                                                 listItem.address3 }
                else -> { listItem.address1 + ", " + listItem.address2 + "\n" + listItem.address3 +
                          ", " + listItem.address4 }
            }

            // set the click listener on the button
            bind.button.setOnClickListener {
                listener(listItem)
            }
        }
    }

    // A function for updating the values that data set has
    internal fun updateList(newList: ArrayList<DClsLocation>) {
        // The diff must run before the clear, because MyDiffUtil holds listOfSearchResults itself
        // as oldList; calculateDiff finishes synchronously, so clearing afterwards cannot empty
        // the old side.
        val result = DiffUtil.calculateDiff(MyDiffUtil(listOfSearchResults, newList))
        listOfSearchResults.clear()
        // Copying keeps later additions or removals in the caller's newList from reaching the
        // adapter.
        for (list in newList) { listOfSearchResults.add(list) }
        result.dispatchUpdatesTo(this)
    }


    // inner class
    inner class MyDiffUtil(
        private val oldList: ArrayList<DClsLocation>,
        private val newList: ArrayList<DClsLocation>
    ): DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Identity is latitude alone: results with equal latitude but different longitude are
         * matched as one row and changed in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].latitude == newList[newItemPosition].latitude
        }

        /**
         * Only called for pairs areItemsTheSame matched; returning false here makes that row
         * rebind with the new address.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldValues = oldList[oldItemPosition]
            val newValues = newList[newItemPosition]

            return oldValues.latitude == newValues.latitude &&
                    oldValues.longitude == newValues.longitude &&
                    oldValues.address1 == newValues.address1 &&
                    oldValues.address2 == newValues.address2 &&
                    oldValues.address3 == newValues.address3 &&
                    oldValues.address4 == newValues.address4
        }
    }
}
