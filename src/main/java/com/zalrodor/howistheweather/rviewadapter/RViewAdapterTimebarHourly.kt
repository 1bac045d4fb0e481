/*
 * Shows one card per hour, with an icon, a temperature, a time label and a checkbox that mirrors
 * the item's isSelected. A checkbox tap forwards the position to the listener lambda only for an
 * hour that is not already selected. The checked state changes only when the caller pushes a new
 * list through updateList, whose DiffUtil pass matches hours by icon resource and compares every
 * shown field.
 */
package com.zalrodor.howistheweather.rviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.databinding.ChildOfTimebarHourlyRviewBinding
import com.zalrodor.howistheweather.dataclass.recyclerview.DClsRViewTimebarHourly

class RViewAdapterTimebarHourly(
    private val listener: (Int) -> Unit,
) : RecyclerView.Adapter<RViewAdapterTimebarHourly.MyViewHolder>() {

    private val listOfTimebar = ArrayList<DClsRViewTimebarHourly>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ChildOfTimebarHourlyRviewBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }

    class MyViewHolder(internal val bind: ChildOfTimebarHourlyRviewBinding) :
        RecyclerView.ViewHolder(bind.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {

            // Uses bindingAdapterPosition, which the check above has confirmed is valid.
            val timebarCls = listOfTimebar[holder.bindingAdapterPosition]

            holder.bind.apply {

                iconImageView.setImageResource(timebarCls.weatherIcon)
                tempTextView.text = timebarCls.temp
                timeTextView.text = timebarCls.time
                checkbox.isChecked = timebarCls.isSelected

                checkbox.setOnClickListener {
                    // Keeps the box checked even when the selected hour is tapped again. Since
                    // isChecked is now always true, the listener runs only when isSelected is
                    // false. Example: tapping unselected position 2 calls listener(2).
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

    internal fun updateList(newList: java.util.ArrayList<DClsRViewTimebarHourly>) {
        // The diff runs against listOfTimebar before it is cleared, since MyDiffUtil reads that
        // same list object as the old list.
        val diffResult = DiffUtil.calculateDiff(MyDiffUtil(listOfTimebar, newList))
        this.listOfTimebar.clear()
        for (timebarCls in newList) {
            listOfTimebar.add(timebarCls)
        }
        diffResult.dispatchUpdatesTo(this)
    }

    inner class MyDiffUtil(
        private val oldList: ArrayList<DClsRViewTimebarHourly>,
        private val newList: ArrayList<DClsRViewTimebarHourly>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Hours that share an icon resource count as the same item when DiffUtil pairs rows.
            return this.oldList[oldItemPosition].weatherIcon == newList[newItemPosition].weatherIcon
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldList = oldList[oldItemPosition]
            val newList = newList[newItemPosition]

            // A change in temperature, time, icon or isSelected marks the row as changed, so a
            // moved selection rebinds both the old and the new checkbox.
            return (oldList.weatherIcon == newList.weatherIcon
                    && oldList.temp == newList.temp
                    && oldList.time == newList.time
                    && oldList.isSelected == newList.isSelected)
        }

    }

}
