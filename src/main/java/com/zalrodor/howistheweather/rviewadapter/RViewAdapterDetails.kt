/*
 * Shows weather detail rows in a RecyclerView, each with an icon, title, value and unit, and a dot
 * separator on every row except the last. updateList diffs the new list against the held one
 * before copying it in, then dispatches the changes. Whether a row is last is part of the content
 * comparison, so separators refresh when the list grows or shrinks.
 */
package com.zalrodor.howistheweather.rviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.databinding.ChildOfDetailsRviewBinding
import com.zalrodor.howistheweather.dataclass.recyclerview.DClsRViewDetails
import com.zalrodor.howistheweather.mclass.ExtFun.invisible
import com.zalrodor.howistheweather.mclass.ExtFun.visible
import java.util.ArrayList

class RViewAdapterDetails : RecyclerView.Adapter<RViewAdapterDetails.MyViewHolder>() {

    /**
     * Changed only through updateList, so the adapter's notifications always match its contents.
     */
    private val listOfDetails = ArrayList<DClsRViewDetails>()

    override fun getItemCount(): Int = listOfDetails.size

    class MyViewHolder(internal val bind: ChildOfDetailsRviewBinding) : RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            //The layout that figures in the holder is selected.
            ChildOfDetailsRviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            val data = listOfDetails[holder.bindingAdapterPosition]
            val binding = holder.bind

            // The icon is a drawable resource id taken directly from the data.
            binding.iconImageView.setImageResource(data.icon)

            with(binding) {
                titleTextView.text = data.title
                valueTextView.text = data.value
                unitTextView.text = data.unit
            }

            // The last row hides its dot with invisible, which keeps the row's layout unchanged;
            // the rows before it show the dot.
            if (holder.bindingAdapterPosition == listOfDetails.size - 1) {
                binding.dotTextView.invisible()
            } else {
                binding.dotTextView.visible()
            }
        }
    }

    internal fun updateList(newList: ArrayList<DClsRViewDetails>) {
        // The callback references listOfDetails itself, so the diff has to be computed before the
        // clear that follows.
        val diffUtilCallback = MyDiffUtil(listOfDetails, newList)
        val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)

        listOfDetails.clear()
        newList.forEach {
            listOfDetails.add(it)
        }
        diffUtilResult.dispatchUpdatesTo(this)
    }

    inner class MyDiffUtil(
        private val oldList: ArrayList<DClsRViewDetails>,
        private val newList: ArrayList<DClsRViewDetails>,
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int { // eski liste tipindeki kaynaktan, eski oğearlar listyle gelir
            return oldList.size
        }

        override fun getNewListSize(): Int { // yeni liste tipindeki kaynaktan, yeni öğeler listyle gelir
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are matched by unit alone, so two rows that share a unit can be treated as the
            // same item.
            return oldList[oldItemPosition].unit == newList[newItemPosition].unit
        } // bu öezllerden hangisi aynı

        /**
         * Example: the old list has 3 rows and the new list adds a 4th after them. Old index 2 was
         * last (true) but new index 2 is not (false), so the contents differ, that row is rebound,
         * and its dot becomes visible.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldList[oldItemPosition].icon == newList[newItemPosition].icon
                    && oldList[oldItemPosition].title == newList[newItemPosition].title
                    && oldList[oldItemPosition].value == newList[newItemPosition].value
                    && oldList[oldItemPosition].unit == newList[newItemPosition].unit
                    && (oldItemPosition == oldList.size - 1) == (newItemPosition == newList.size - 1))
        }
    }
}
