/*
 * Feeds a RecyclerView with chart rows, each built from a DClsGraph: a title plus a chart that
 * MyGraph fills as either hourly or daily. As with the details adapter, the list is owned here and
 * replaced through updateList, which computes a DiffUtil result against the old contents before
 * clearing them and then dispatches the changes. Binding shows or hides view1 and view2 by the
 * row's place in the list and by whether the screen is round, then draws the chart for that row.
 */
package com.zalrodor.howistheweather.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.databinding.ChildRviewGraphBinding
import com.zalrodor.howistheweather.dataclass.DClsGraph
import com.zalrodor.howistheweather.mclass.ExtFun.gone
import com.zalrodor.howistheweather.mclass.ExtFun.visible
import com.zalrodor.howistheweather.weatherdata.MyGraph

class RViewAdapterGraphs : RecyclerView.Adapter<RViewAdapterGraphs.MyViewHolder>() {

    /**
     * Starts empty and is filled only by updateList, which copies items in rather than keeping the
     * caller's list.
     */
    private var listOfGraph = arrayListOf<DClsGraph>()

    override fun getItemCount(): Int {
        return listOfGraph.size
    }

    /*
    * ViewHolder class
    * bind -> ChildRviewGraphBinding
    * */
    class MyViewHolder(internal val bind: ChildRviewGraphBinding) :
        RecyclerView.ViewHolder(bind.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ChildRviewGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position parameter is ignored in favour of the holder's binding position, and
        // binding is skipped when there is none.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            val graph = listOfGraph[holder.bindingAdapterPosition]

            holder.bind.apply {

                // A new MyGraph is created on every bind, using the row's context.
                val myGraph = MyGraph(this.root.context)

                // With four rows, row 0 takes the first branch, row 3 the lastIndex branch and
                // rows 1 and 2 the else branch; a single row matches 0 first and is styled as the
                // first row.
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
                    listOfGraph.lastIndex -> {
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

                titleTextView.text = graph.title
                /*
                * determinating kind of graph.
                * */
                when (graph.whichGraphWillShown) {
                    // A whichGraphWillShown of 0 draws the hourly chart and 1 the daily one; any
                    // other value makes no call on the chart.
                    0 -> myGraph.setRViewGraphHourly(chart, graph)
                    1 -> myGraph.setRViewGraphDaily(chart, graph)
                }

            }
        }
    }

    /*
    * updating list funct.
    * DiffUtil function of RecyclerView
    * */
    internal fun updateList(newList: ArrayList<DClsGraph>) {
        // Must run before clear(), since MyDiffUtil keeps listOfGraph itself as its old list, not
        // a copy.
        val result = DiffUtil.calculateDiff(MyDiffUtil(listOfGraph, newList))
        listOfGraph.clear()
        newList.forEach {
            listOfGraph.add(it)
        }
        result.dispatchUpdatesTo(this)
    }

    inner class MyDiffUtil(
        private val oldList: ArrayList<DClsGraph>,
        private val newList: ArrayList<DClsGraph>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are matched by title, so two graphs sharing a title are treated as the same
            // item.
            return oldList[oldItemPosition].title == newList[newItemPosition].title
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldGraph = oldList[oldItemPosition]
            val newGraph = newList[newItemPosition]
            // Contents match only when all six fields are equal by ==; any difference rebinds that
            // row, which redraws its chart through MyGraph.
            return oldGraph.whichGraphWillShown == newGraph.whichGraphWillShown
                    && oldGraph.title == newGraph.title
                    && oldGraph.timeList == newGraph.timeList
                    && oldGraph.valueList == newGraph.valueList
                    && oldGraph.valueFloatList == newGraph.valueFloatList
                    && oldGraph.graphColor == newGraph.graphColor
        }
    }

}
