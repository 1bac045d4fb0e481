/*
 * Shows forecast detail rows in a RecyclerView, each with an icon, a title, an optional value
 * title, a value, a unit and a per-row alpha. The adapter keeps its own private list, and callers
 * replace it only through updateList. updateList diffs the current list against the new one with
 * MyDiffUtil, copies the new rows in, and then dispatches only the changes it found.
 * onBindViewHolder reads the row at the holder's current adapter position. It also toggles the top
 * and bottom spacer views so that only the first row shows the top spacer and only the last row
 * shows the bottom one.
 */
package com.zalrodor.howistheweather.rviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.databinding.ChildOfForecastDetailsRviewBinding
import com.zalrodor.howistheweather.dataclass.recyclerview.DClsRViewForecastDetails
import com.zalrodor.howistheweather.mclass.ExtFun.gone
import com.zalrodor.howistheweather.mclass.ExtFun.visible
import java.util.ArrayList

//------------------------------------------------------------------------------------------
class RViewAdapterForecastDetails : RecyclerView.Adapter<RViewAdapterForecastDetails.MyViewHolder>() {
    /**
     * This backing list is changed only inside updateList, so its contents always match the
     * notifications that have been sent to the RecyclerView.
     */
    private val listOfDetails = ArrayList<DClsRViewForecastDetails>()
    //------------------------------------------------------------------------------------------
    class MyViewHolder(internal val bind: ChildOfForecastDetailsRviewBinding) : RecyclerView.ViewHolder(bind.root)
    //------------------------------------------------------------------------------------------
    override fun getItemCount(): Int = listOfDetails.size
    //------------------------------------------------------------------------------------------
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the item view itself. Passing the
        // parent still gives the inflated root its layout params.
        val binding = ChildOfForecastDetailsRviewBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }
    //------------------------------------------------------------------------------------------
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The holder's current bindingAdapterPosition is used rather than the position argument. A
        // holder with no known position is left as it is, so the list is never indexed with -1.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            val currentData = listOfDetails[holder.bindingAdapterPosition]

            with(holder.bind) {
                iconImageView.setImageResource(currentData.icon)
                mainTitleTextView.text = currentData.mainTitle
                valueTitleTextView.text = currentData.valueTitle
                valueTextView.text = currentData.value
                unitTextView.text = currentData.unit

                // The alpha is applied to the whole row, so the icon and all of the texts fade
                // together.
                rootConstraintLayout.alpha = currentData.alpha

                // An empty value title hides its view instead of leaving a blank line in the row.
                when (currentData.valueTitle.isEmpty()) {
                    true -> valueTitleTextView.gone()
                    false -> valueTitleTextView.visible()
                }

                // Position 0 is tested before the last index. With a single row, position 0 is
                // both first and last, so the first branch wins and only marginTop shows. With
                // three rows, position 0 gets the top spacer, position 2 gets the bottom spacer
                // and position 1 gets neither.
                when (holder.bindingAdapterPosition) {
                    0 -> {
                        marginTop.visible()
                        marginBottom.gone()
                    }
                    listOfDetails.size - 1 -> {
                        marginTop.gone()
                        marginBottom.visible()
                    }
                    else -> {
                        marginTop.gone()
                        marginBottom.gone()
                    }
                }
            }
        }
    }
    //------------------------------------------------------------------------------------------
    inner class MyDiffUtil(
        private val oldList: ArrayList<DClsRViewForecastDetails>,
        private val newList: ArrayList<DClsRViewForecastDetails>) : DiffUtil.Callback() {
        //--------------------------------------------------------------------------------------
        override fun getOldListSize(): Int = oldList.size
        //--------------------------------------------------------------------------------------
        override fun getNewListSize(): Int = newList.size
        //--------------------------------------------------------------------------------------
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].unit == newList[newItemPosition].unit
        //--------------------------------------------------------------------------------------
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldData = oldList[oldItemPosition]
            val newData = newList[newItemPosition]
            // Rows are paired by unit alone in areItemsTheSame. This check then decides whether a
            // paired row is rebound, and it returns true only when all six displayed fields are
            // equal.
            return oldData.icon == newData.icon &&
                    oldData.mainTitle == newData.mainTitle &&
                    oldData.valueTitle == newData.valueTitle &&
                    oldData.value == newData.value &&
                    oldData.unit == newData.unit &&
                    oldData.alpha == newData.alpha
        }
        //--------------------------------------------------------------------------------------
    }
    //------------------------------------------------------------------------------------------
    internal fun updateList(newList: ArrayList<DClsRViewForecastDetails>) {
        // The diff must run before the clear below. MyDiffUtil holds a reference to listOfDetails
        // itself, not a copy, and calculateDiff finishes all of its comparisons synchronously on
        // the calling thread.
        val result = DiffUtil.calculateDiff(MyDiffUtil(listOfDetails, newList))
        // The rows are copied into the adapter's own list rather than keeping the caller's
        // ArrayList. Later changes to the caller's list therefore cannot alter what is shown
        // without a notification.
        listOfDetails.clear()
        newList.forEach {
            listOfDetails.add(it)
        }
        // The updates are dispatched only after the list holds the new rows, because the rebinds
        // these notifications trigger read listOfDetails.
        result.dispatchUpdatesTo(this)
    }
    //------------------------------------------------------------------------------------------
}
