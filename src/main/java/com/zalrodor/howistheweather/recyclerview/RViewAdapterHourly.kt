/*
 * Shows hourly forecast rows in a RecyclerView and reports row clicks to the action callback as an
 * adapter position. updateList diffs the incoming list against the held one, copies the new items
 * in, then dispatches the changes so only affected rows rebind. onBindViewHolder fills the icon
 * and text fields and shows or hides view1 and view2 by row position and by whether the screen is
 * round.
 */
package com.zalrodor.howistheweather.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.databinding.ChildRviewHourlyBinding
import com.zalrodor.howistheweather.dataclass.DClsHourly
import com.zalrodor.howistheweather.mclass.ExtFun

class RViewAdapterHourly(private val action: (position: Int) -> Unit) : RecyclerView.Adapter<RViewAdapterHourly.HourlyViewHolder>() {

    /**
     * Mutated in place by updateList and passed to MyDiffUtil as its old list, so the diff must
     * run before it is cleared.
     */
    private val listOfHourly = ArrayList<DClsHourly>()
    override fun getItemCount(): Int {
        return listOfHourly.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourlyViewHolder {
        val bind = ChildRviewHourlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HourlyViewHolder(bind)
    }

    override fun onBindViewHolder(holder: HourlyViewHolder, position: Int) {
        // Reads bindingAdapterPosition instead of the position parameter, and skips binding when
        // the holder is detached (NO_POSITION).
        val hour = if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) listOfHourly[holder.bindingAdapterPosition] else return
        '_'.let {
            holder.bind.run {
                // The first row is checked before the last, so a one-item list takes the first
                // branch: view2 shows, and view1 hides on a round screen.
                when {
                    holder.bindingAdapterPosition == 0 -> {
                        if (root.context.resources.configuration.isScreenRound) ExtFun.gone(view1) else ExtFun.visible(view1)
                        ExtFun.visible(view2)
                    }
                    holder.bindingAdapterPosition == listOfHourly.lastIndex -> {
                        ExtFun.gone(view1)
                        if (root.context.resources.configuration.isScreenRound) ExtFun.gone(view2) else ExtFun.visible(view2)
                    }
                    else -> {
                        ExtFun.gone(view1)
                        ExtFun.visible(view2)
                    }
                }
                iconImageView.setImageResource(hour.icon)
                summaryTextView.text = hour.summary
                tempTextView.text = hour.temp
                timeTextView.text = hour.time
                root.setOnClickListener {
                    // The position is read at click time, so it reflects any moves made after
                    // binding.
                    action.invoke(holder.bindingAdapterPosition)
                }
            }
        }
    }

    class HourlyViewHolder(internal val bind: ChildRviewHourlyBinding) : RecyclerView.ViewHolder(bind.root)

    internal fun updateList(newList: ArrayList<DClsHourly>) {
        /**
         * MyDiffUtil holds the same list object, so clearing before this call would diff against
         * an empty list.
         */
        val result = DiffUtil.calculateDiff(MyDiffUtil(listOfHourly, newList))
        listOfHourly.clear()
        newList.forEach { new ->
            listOfHourly.add(new)
        }
        /**
         * Dispatched after the copy so getItemCount already matches the notified changes.
         */
        result.dispatchUpdatesTo(this)
    }

    inner class MyDiffUtil(
            private val oldList: ArrayList<DClsHourly>,
            private val newList: ArrayList<DClsHourly>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows are matched by temp alone, so two hours with equal temp strings count as one item
         * moved or changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition].temp == newList[newItemPosition].temp

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            return (old.icon == new.icon
                    && old.summary == new.summary
                    && old.temp == new.temp
                    && old.time == new.time)
        }

    }

}
