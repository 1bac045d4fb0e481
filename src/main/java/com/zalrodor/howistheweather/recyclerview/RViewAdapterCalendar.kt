/*
 * Shows one row per calendar day with sunrise, sunset, moonrise and moonset times, keeping its own
 * copy of the data in listOfCalendar. New data arrives only through updateList, which uses
 * MyDiffUtil to diff the held list against the incoming one and then sends RecyclerView the
 * matching change notifications. Binding fills each row's text fields and sets two separator views
 * based on the row's index and whether the screen is round.
 */
package com.zalrodor.howistheweather.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.databinding.ChildRviewCalendarBinding
import com.zalrodor.howistheweather.dataclass.DClsCalendar
import com.zalrodor.howistheweather.mclass.ExtFun.gone
import com.zalrodor.howistheweather.mclass.ExtFun.visible

class RViewAdapterCalendar() : RecyclerView.Adapter<RViewAdapterCalendar.CalendarViewHolder>() {

    class CalendarViewHolder(internal val bind: ChildRviewCalendarBinding) : RecyclerView.ViewHolder(bind.root)

    /**
     * Backing list owned by the adapter; only updateList changes it, so the diff notifications
     * always match its contents.
     */
    private val listOfCalendar = ArrayList<DClsCalendar>()

    override fun getItemCount() = listOfCalendar.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {

        val layoutInflaterCompat = LayoutInflater.from(parent.context)
        val binding = ChildRviewCalendarBinding.inflate(layoutInflaterCompat, parent, false)

        return CalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {

        // Shadows the parameter with the holder's live adapter position; a holder that is not
        // attached to this adapter reports NO_POSITION and is left unbound.
        val position = holder.bindingAdapterPosition

        if (position != RecyclerView.NO_POSITION) {

            val chewCalendar = listOfCalendar[position]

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
                // The 0 branch is checked first, so a one-item list gets the first-row layout and
                // never reaches this one. With three items, index 2 lands here: round screens show
                // neither view, other screens show only view2.
                listOfCalendar.lastIndex -> with(bind) {
                    if (root.context.resources.configuration.isScreenRound) {
                        view1.gone()
                        view2.gone()
                    } else {
                        view1.gone()
                        view2.visible()
                    }
                }
                else -> with(bind) {
                    // Middle rows show only view2 whatever the screen shape.
                    view1.gone()
                    view2.visible()
                }
            }

            with(bind) {
                sunriseTextView.text = chewCalendar.sunrise
                sunsetTextView.text = chewCalendar.sunset
                moonriseTextView.text = chewCalendar.moonrise
                moonsetTextView.text = chewCalendar.moonset
                dateTextView.text = chewCalendar.date
            }
        }
    }

    /**
     * A row keeps its identity while its date is unchanged, so changed times for the same date are
     * reported as a content change in place. Contents compare all five displayed strings.
     */
    inner class MyDiffUtil(
            private val oldList: java.util.ArrayList<DClsCalendar>,
            private val newList: java.util.ArrayList<DClsCalendar>) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition].date == newList[newItemPosition].date

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            val oldCalendar = oldList[oldItemPosition]
            val newCalendar = newList[newItemPosition]

            return oldCalendar.sunrise == newCalendar.sunrise
                    && oldCalendar.sunset == newCalendar.sunset
                    && oldCalendar.moonrise == newCalendar.moonrise
                    && oldCalendar.moonset == newCalendar.moonset
                    && oldCalendar.date == newCalendar.date
        }

    }

    internal fun updateList(newList: java.util.ArrayList<DClsCalendar>) {
        // The diff must run before clear(), because the callback holds this same list object and
        // calculateDiff reads it right away; clearing first would diff against an empty list and
        // report every row as inserted.
        val result = DiffUtil.calculateDiff(MyDiffUtil(listOfCalendar, newList))
        listOfCalendar.clear()
        // Copies the elements into the owned list, so later changes to the caller's list object
        // don't reach the adapter.
        newList.map { listOfCalendar.add(it) }
        // Notifications are sent only after the data is swapped, so any rebinds they trigger read
        // the new items.
        result.dispatchUpdatesTo(this)
    }

}
