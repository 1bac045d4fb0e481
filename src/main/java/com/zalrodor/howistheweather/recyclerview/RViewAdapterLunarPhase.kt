/*
 * Shows lunar phase rows (image, date, description) in a RecyclerView, with the same
 * first/last-row handling of view1 and view2 as the hourly list. updateList diffs the held list
 * against the incoming one, copies the new items in, then dispatches the changes. Each bind builds
 * a MyGlides from the activity and hands it the phase URL and image view.
 */
package com.zalrodor.howistheweather.recyclerview

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.databinding.ChildRviewLunarPhaseBinding
import com.zalrodor.howistheweather.dataclass.DClsLunarPhase
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.MyGlides

class RViewAdapterLunarPhase(private val activity: Activity) : RecyclerView.Adapter<RViewAdapterLunarPhase.LunarPhaseViewHolder>() {

    private val listOfLunarPhase = ArrayList<DClsLunarPhase>()
    override fun getItemCount(): Int {
        return listOfLunarPhase.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LunarPhaseViewHolder {
        val bind = ChildRviewLunarPhaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LunarPhaseViewHolder(bind)
    }

    override fun onBindViewHolder(holder: LunarPhaseViewHolder, position: Int) {
        // Binds from bindingAdapterPosition and returns untouched while the holder has no adapter
        // position.
        val phase = if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) listOfLunarPhase[holder.bindingAdapterPosition] else return
        '_'.let {
            holder.bind.run {
                // A new MyGlides is built on every bind, using the activity given to the
                // constructor.
                val glides = MyGlides(this@RViewAdapterLunarPhase.activity)
                // First row wins over last, so a single phase hides view1 on round screens and
                // keeps view2 visible.
                when {
                    holder.bindingAdapterPosition == 0 -> {
                        if (root.context.resources.configuration.isScreenRound) ExtFun.gone(view1) else ExtFun.visible(view1)
                        ExtFun.visible(view2)
                    }
                    holder.bindingAdapterPosition == listOfLunarPhase.lastIndex -> {
                        ExtFun.gone(view1)
                        if (root.context.resources.configuration.isScreenRound) ExtFun.gone(view2) else ExtFun.visible(view2)
                    }
                    else -> {
                        ExtFun.gone(view1)
                        ExtFun.visible(view2)
                    }
                }
                glides.setPictureViaUrl(phase.url, phaseImageView)
                dateTextView.text = phase.date
                descTextView.text = phase.desc
            }
        }
    }

    class LunarPhaseViewHolder(internal val bind: ChildRviewLunarPhaseBinding) : RecyclerView.ViewHolder(bind.root)

    internal fun updateList(newList: ArrayList<DClsLunarPhase>) {
        /**
         * The diff runs while listOfLunarPhase still holds the old items, because MyDiffUtil keeps
         * a reference to that same list.
         */
        val result = DiffUtil.calculateDiff(MyDiffUtil(listOfLunarPhase, newList))
        listOfLunarPhase.clear()
        newList.forEach { new ->
            listOfLunarPhase.add(new)
        }
        /**
         * Notifies only after the list holds the new items, so rebinding reads current data.
         */
        result.dispatchUpdatesTo(this)
    }

    inner class MyDiffUtil(
            private val oldList: ArrayList<DClsLunarPhase>,
            private val newList: ArrayList<DClsLunarPhase>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition].date == newList[newItemPosition].date

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            return (old.url == new.url
                    && old.desc == new.desc
                    && old.date == new.date)
        }

    }

}
