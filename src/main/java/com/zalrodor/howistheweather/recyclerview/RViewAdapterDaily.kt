/*
 * Shows one row per forecast day with an icon, a summary, high and low temperatures and a weekday,
 * and reports row taps to the caller through action. The data lives in listOfDaily and is replaced
 * only by updateList, which diffs it against the incoming list with MyDiffUtil before sending
 * change notifications. Binding also sets two separator views by row index and screen shape, in
 * the same way as the calendar list.
 */
package com.zalrodor.howistheweather.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.databinding.ChildRviewDailyBinding
import com.zalrodor.howistheweather.dataclass.DClsDaily
import com.zalrodor.howistheweather.mclass.ExtFun.gone
import com.zalrodor.howistheweather.mclass.ExtFun.visible

/**
 * action receives the adapter position of the tapped row.
 */
class RViewAdapterDaily(
private val action: (Int) -> Unit) : RecyclerView.Adapter<RViewAdapterDaily.DailyViewHolder>() {

    class DailyViewHolder(internal val bind: ChildRviewDailyBinding) : RecyclerView.ViewHolder(bind.root)

    private val listOfDaily = ArrayList<DClsDaily>()

    override fun getItemCount() = listOfDaily.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyViewHolder {

        val layoutInflaterCompat = LayoutInflater.from(parent.context)
        val binding = ChildRviewDailyBinding.inflate(layoutInflaterCompat, parent, false)

        return DailyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DailyViewHolder, position: Int) {

        // Uses the holder's current adapter position; NO_POSITION means the holder is detached
        // from this adapter, so nothing is bound.
        val position = holder.bindingAdapterPosition

        if (position != RecyclerView.NO_POSITION) {

            val chewDaily = listOfDaily[position]

            val bind = holder.bind

            // Separator views depend on the item's position and on the screen shape
            when (position) {
                // First row: round screens show only view2, other screens show both views.
                0 -> with(bind) {
                    if (root.context.resources.configuration.isScreenRound) {
                        view1.gone()
                        view2.visible()
                    } else {
                        view1.visible()
                        view2.visible()
                    }
                }
                // Reached only when the last index is not 0, because the first branch wins for a
                // one-item list. For five items, index 4: round screens show neither view, other
                // screens show only view2.
                listOfDaily.lastIndex -> with(bind) {
                    if (root.context.resources.configuration.isScreenRound) {
                        view1.gone()
                        view2.gone()
                    } else {
                        view1.gone()
                        view2.visible()
                    }
                }
                else -> with(bind) {
                    // Every middle row shows only view2.
                    view1.gone()
                    view2.visible()
                }
            }

            with(bind) {
                // icon is passed as a drawable resource id.
                iconImageView.setImageResource(chewDaily.icon)
                summaryTextView.text = chewDaily.summary
                highTempTextView.text = chewDaily.highTemp
                lowTempTextView.text = chewDaily.lowTemp
                weekdayTextView.text = chewDaily.weekday
            }

            // A new listener is set on each bind, replacing the one left from the holder's
            // previous item. The position is read at tap time, so it reflects moves since binding,
            // and it can be NO_POSITION (-1) if the row has been removed.
            holder.bind.root.setOnClickListener {
                action(holder.bindingAdapterPosition)
            }

        }
    }

    inner class MyDiffUtil(
            private val oldList: java.util.ArrayList<DClsDaily>,
            private val newList: java.util.ArrayList<DClsDaily>) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        /**
         * Items are matched by their highTemp string, so a day whose high changes counts as a
         * removal plus an insertion rather than an in-place change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition].highTemp == newList[newItemPosition].highTemp

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            val oldDaily = oldList[oldItemPosition]
            val newDaily = newList[newItemPosition]

            return oldDaily.icon == newDaily.icon
                    && oldDaily.summary == newDaily.summary
                    && oldDaily.highTemp == newDaily.highTemp
                    && oldDaily.lowTemp == newDaily.lowTemp
                    && oldDaily.weekday == newDaily.weekday
        }

    }

    internal fun updateList(newList: java.util.ArrayList<DClsDaily>) {
        // Computed before clear(), because the callback reads this same list object; clearing
        // first would leave an empty old list and mark every row as inserted.
        val result = DiffUtil.calculateDiff(MyDiffUtil(listOfDaily, newList))
        listOfDaily.clear()
        // Adds the elements to the owned list rather than keeping the caller's list object.
        newList.map { listOfDaily.add(it) }
        // Dispatched after the swap, so rows rebound by these notifications read the new data.
        result.dispatchUpdatesTo(this)
    }

}
