/*
 * Lists locations as rows of up to four address lines, hiding each line whose text is empty. A tap
 * on a row passes that row's location to the listener given to the constructor. updateList diffs
 * the current list against the new one with MyDiffUtil, copies the new rows in, and then
 * dispatches only the changes it found. Rows are paired by latitude, and a paired row is rebound
 * only if its coordinates or any of its address lines differ.
 */
package com.zalrodor.howistheweather.rviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.databinding.ChildOfLocationsRviewBinding
import com.zalrodor.howistheweather.dataclass.DClsLocation
import com.zalrodor.howistheweather.mclass.ExtFun.gone
import com.zalrodor.howistheweather.mclass.ExtFun.visible
import java.util.ArrayList

//------------------------------------------------------------------------------------------
class RViewAdapterLocation(private val listener: (DClsLocation) -> Unit)
    : RecyclerView.Adapter<RViewAdapterLocation.MyViewHolder>() {
    /**
     * This backing list is changed only by updateList, so it always agrees with the notifications
     * sent to the RecyclerView.
     */
    private val listOfLocations = ArrayList<DClsLocation>()
    //------------------------------------------------------------------------------------------
    class MyViewHolder(internal val bind: ChildOfLocationsRviewBinding) : RecyclerView.ViewHolder(bind.root)
    //------------------------------------------------------------------------------------------
    override fun getItemCount(): Int = listOfLocations.size
    //------------------------------------------------------------------------------------------
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val binding = ChildOfLocationsRviewBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }
    //------------------------------------------------------------------------------------------
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The holder's current adapter position is used, and a holder without a valid position is
        // skipped rather than indexing the list with -1.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            val currentData: DClsLocation = listOfLocations[holder.bindingAdapterPosition]

            with(holder.bind) {
                // The same rule applies to all four address views. The text is always set, and the
                // view is then hidden if the text is empty. A recycled holder that showed a line
                // for an earlier location therefore does not keep it visible.
                with(address1TextView) {
                    text = currentData.address1
                    if (currentData.address1.isEmpty()) gone()
                    else visible()
                }

                with(address2TextView) {
                    text = currentData.address2
                    if (currentData.address2.isEmpty()) gone()
                    else visible()
                }

                with(address3TextView) {
                    text = currentData.address3
                    if (currentData.address3.isEmpty()) gone()
                    else visible()
                }

                with(address4TextView) {
                    text = currentData.address4
                    if (currentData.address4.isEmpty()) gone()
                    else visible()
                }

                // The click listener is replaced on every bind and captures this bind's
                // currentData. A recycled row always reports the location it currently shows.
                root.setOnClickListener { listener(currentData) }
            }
        }
    }
    //------------------------------------------------------------------------------------------
    // the differences between adapter's current list and the new one.
    inner class MyDiffUtil(private val oldList: ArrayList<DClsLocation>, private val newList: ArrayList<DClsLocation>)
        : DiffUtil.Callback() {
        //--------------------------------------------------------------------------------------
        override fun getOldListSize(): Int = oldList.size
        //--------------------------------------------------------------------------------------
        override fun getNewListSize(): Int = newList.size
        //--------------------------------------------------------------------------------------
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Only latitude pairs the items. For example, an old location at (10.0, 5.0) and a new
            // one at (10.0, 7.0) count as the same item. The differing longitude then fails
            // areContentsTheSame, so the row is reported as changed rather than removed and
            // inserted.
            return oldList[oldItemPosition].latitude == newList[newItemPosition].latitude
        }
        //--------------------------------------------------------------------------------------
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldData: DClsLocation = oldList[oldItemPosition]
            val newData: DClsLocation = newList[newItemPosition]
            // All six displayed or identifying fields must match for DiffUtil to skip rebinding
            // the row.
            return oldData.latitude == newData.latitude && oldData.longitude == newData.longitude
                    && oldData.address1 == newData.address1 && oldData.address2 == newData.address2
                    && oldData.address3 == newData.address3 && oldData.address4 == newData.address4
        }
        //--------------------------------------------------------------------------------------
    }
    //------------------------------------------------------------------------------------------
    internal fun updateList(newList: ArrayList<DClsLocation>) {
        // The diff runs before the clear below, because MyDiffUtil reads listOfLocations itself
        // and calculateDiff finishes its comparisons before it returns.
        val result = DiffUtil.calculateDiff( MyDiffUtil(listOfLocations, newList) )
        // The rows are copied into the adapter's own list, so later changes to the caller's
        // ArrayList do not reach the adapter without a new updateList call.
        listOfLocations.clear()
        newList.forEach {
            listOfLocations.add(it)
        }
        // The updates are dispatched after the copy, so rows rebound as a result read the new
        // locations.
        result.dispatchUpdatesTo(this)
    }
    //------------------------------------------------------------------------------------------
}
