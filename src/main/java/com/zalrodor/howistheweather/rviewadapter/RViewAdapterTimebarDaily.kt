/*
 * Shows one card per day, with an icon, high and low temperatures, a weekday and a checkbox that
 * mirrors the item's isSelected. A tap on the checkbox keeps it checked and, when that day was not
 * already selected, passes the position to the listener lambda. The adapter never changes
 * isSelected itself, so the selection moves only when the caller sends a new list through
 * updateList. updateList diffs the old list against the new one, matching days by icon resource
 * and comparing every shown field.
 */
package com.zalrodor.howistheweather.rviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.databinding.ChildOfTimebarDailyRviewBinding
import com.zalrodor.howistheweather.dataclass.recyclerview.DClsRViewTimebarDaily

class RViewAdapterTimebarDaily(
    private val listener: (Int) -> Unit,
) : RecyclerView.Adapter<RViewAdapterTimebarDaily.MyViewHolder>() {

    private val listOfTimebar = ArrayList<DClsRViewTimebarDaily>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ChildOfTimebarDailyRviewBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }

    class MyViewHolder(internal val bind: ChildOfTimebarDailyRviewBinding) :
        RecyclerView.ViewHolder(bind.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {

            // Items are read with bindingAdapterPosition, which the check above has confirmed is
            // valid.
            val timebarCls = listOfTimebar[holder.bindingAdapterPosition]

            holder.bind.apply {

                iconImageView.setImageResource(timebarCls.weatherIcon)
                highTempTextView.text = timebarCls.highTemp
                lowTempTextView.text = timebarCls.lowTemp
                weekdayTextView.text = timebarCls.weekday
                checkbox.isChecked = timebarCls.isSelected

                checkbox.setOnClickListener {
                    // Forces the box back on, so tapping the selected day cannot uncheck it. After
                    // this line isChecked is always true, so the test below fires only for an item
                    // whose isSelected is false. Example: tapping unselected position 4 calls
                    // listener(4), and tapping the selected day does nothing.
                    checkbox.isChecked = true

                    if (checkbox.isChecked != timebarCls.isSelected)
                        listener(holder.bindingAdapterPosition)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listOfTimebar.size
    }

    internal fun updateList(newList: java.util.ArrayList<DClsRViewTimebarDaily>) {
        // The diff is computed before listOfTimebar is cleared, because MyDiffUtil holds that same
        // list as its old list.
        val diffResult = DiffUtil.calculateDiff(MyDiffUtil(listOfTimebar, newList))
        this.listOfTimebar.clear()
        for (timebarCls in newList) {
            listOfTimebar.add(timebarCls)
        }
        diffResult.dispatchUpdatesTo(this)
    }

    inner class MyDiffUtil(
        private val oldList: ArrayList<DClsRViewTimebarDaily>,
        private val newList: ArrayList<DClsRViewTimebarDaily>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity is the icon resource id only, so days that share an icon are
            // interchangeable when DiffUtil pairs rows.
            return this.oldList[oldItemPosition].weatherIcon == newList[newItemPosition].weatherIcon
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldList = oldList[oldItemPosition]
            val newList = newList[newItemPosition]

            // Any difference in a shown field, including isSelected, marks the row as changed and
            // rebinds it; this is how a new selection from updateList reaches the checkboxes.
            return (oldList.weatherIcon == newList.weatherIcon
                    && oldList.highTemp == newList.highTemp
                    && oldList.lowTemp == newList.lowTemp
                    && oldList.weekday == newList.weekday
                    && oldList.isSelected == newList.isSelected)
        }

    }

}
