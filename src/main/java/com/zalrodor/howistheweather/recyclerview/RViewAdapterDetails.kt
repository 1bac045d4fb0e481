/*
 * Feeds a RecyclerView with detail rows, each showing an icon, a title, an optional value title, a
 * value and a unit taken from a DClsDetails. The adapter owns its list, and updateList replaces
 * that list only after DiffUtil has compared the old and new contents, so that the diff is
 * computed before the list is cleared. onBindViewHolder reads the row at the holder's binding
 * position. It then shows or hides view1 and view2 depending on whether the row is first, last or
 * in between, and whether the screen is round.
 */
package com.zalrodor.howistheweather.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.databinding.ChildRviewDetailsBinding
import com.zalrodor.howistheweather.dataclass.DClsDetails
import com.zalrodor.howistheweather.mclass.ExtFun.gone
import com.zalrodor.howistheweather.mclass.ExtFun.visible

class RViewAdapterDetails : RecyclerView.Adapter<RViewAdapterDetails.DetailsViewHolder>() {

    /**
     * Starts empty and is filled only by updateList, which copies the items into it rather than
     * keeping the caller's list, so later changes to that list reach the rows only through another
     * updateList call.
     */
    private var listOfDetails = arrayListOf<DClsDetails>()

    override fun getItemCount(): Int {
        return listOfDetails.size
    }

    /*
    * ViewHolder class
    * bind -> ChildRviewDetailsBinding
    * */
    class DetailsViewHolder(internal val bind: ChildRviewDetailsBinding) :
        RecyclerView.ViewHolder(bind.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder {
        val binding =
            ChildRviewDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailsViewHolder(binding)
    }


    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        // The position parameter is ignored; the holder's binding position is read instead, and
        // binding is skipped when the holder has none.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            val details = listOfDetails[holder.bindingAdapterPosition]

            holder.bind.apply {
                // With three rows, row 0 takes the first branch, row 2 the lastIndex branch and
                // row 1 the else branch; with a single row, 0 matches the first branch before
                // lastIndex, so that row is styled as first.
                when (holder.bindingAdapterPosition) {
                    0 -> {
                        if (this.root.context.resources.configuration.isScreenRound) {
                            view1.gone()
                            view2.visible()
                        } else {
                            view1.visible()
                            view2.visible()
                        }
                    }
                    listOfDetails.lastIndex -> {
                        if (this.root.context.resources.configuration.isScreenRound) {
                            view1.gone()
                            view2.gone()
                        } else {
                            view1.gone()
                            view2.visible()
                        }
                    }
                    else -> {
                        view1.gone()
                        view2.visible()
                    }
                }

                // An empty valueTitle hides its TextView, though the text is still assigned below.
                if (details.valueTitle.isNotEmpty()) {
                    valueTitleTextView.visible()
                } else {
                    valueTitleTextView.gone()
                }

                iconImageView.setImageResource(details.icon)
                titleTextView.text = details.mainTitle
                valueTitleTextView.text = details.valueTitle
                valueTextView.text = details.value
                unitTextView.text = details.unit
            }
        }
    }

    /*
    * updating list funct.
    * DiffUtil function of RecyclerView
    * */
    internal fun updateList(newList: ArrayList<DClsDetails>) {
        // The diff must be computed before clear(), because MyDiffUtil holds listOfDetails itself
        // as its old list rather than a copy.
        val result = DiffUtil.calculateDiff(MyDiffUtil(listOfDetails, newList))
        listOfDetails.clear()
        newList.forEach {
            listOfDetails.add(it)
        }
        result.dispatchUpdatesTo(this)
    }

    inner class MyDiffUtil(
        private val oldList: ArrayList<DClsDetails>,
        private val newList: ArrayList<DClsDetails>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Rows count as the same item only when their value fields are equal, so a row whose value
         * changes is treated as a removal plus an insertion rather than as an update.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].value == newList[newItemPosition].value
        }

        /**
         * DiffUtil asks this only for pairs that areItemsTheSame matched; a difference in any of
         * the five fields makes that row rebind.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldDetails = oldList[oldItemPosition]
            val newDetails = newList[newItemPosition]
            return (oldDetails.icon == newDetails.icon
                    && oldDetails.mainTitle == newDetails.mainTitle
                    && oldDetails.valueTitle == newDetails.valueTitle
                    && oldDetails.value == newDetails.value
                    && oldDetails.unit == newDetails.unit)
        }
    }


}
