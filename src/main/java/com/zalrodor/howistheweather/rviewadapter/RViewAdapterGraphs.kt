/*
 * Shows one titled chart per row. Each bind reads the row's background color and the title's text
 * color and passes them, together with the row data, to MyGraph. MyGraph draws either an hourly or
 * a daily chart into the row's chart view, depending on chartType. Updates follow the same path as
 * the other adapters: updateList diffs the old list against the new one, copies the new rows in,
 * and then dispatches the changes. Rows are paired by title, and a row is redrawn only when one of
 * its chart fields differs.
 */
package com.zalrodor.howistheweather.rviewadapter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.databinding.ChildGraphsBinding
import com.zalrodor.howistheweather.dataclass.recyclerview.DClsRViewGraphs
import com.zalrodor.howistheweather.weatherdata.MyGraph
import java.util.ArrayList

//------------------------------------------------------------------------------------------
class RViewAdapterGraphs : RecyclerView.Adapter<RViewAdapterGraphs.MyViewHolder>() {
    /**
     * This backing list is changed only in updateList, keeping it consistent with the changes
     * dispatched to the RecyclerView.
     */
    private val listOfData = ArrayList<DClsRViewGraphs>()
    //------------------------------------------------------------------------------------------
    class MyViewHolder(internal val bind: ChildGraphsBinding) : RecyclerView.ViewHolder(bind.root)
    //------------------------------------------------------------------------------------------
    override fun getItemCount(): Int = listOfData.size
    //------------------------------------------------------------------------------------------
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding = ChildGraphsBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }
    //------------------------------------------------------------------------------------------
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The row is read at the holder's current adapter position. A holder without a valid
        // position is skipped, so the list is never indexed with NO_POSITION.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            val currentData = listOfData[holder.bindingAdapterPosition]

            with(holder.bind) {

                titleTextView.text = currentData.title
                // The row layout's root background must be a ColorDrawable for this cast to
                // succeed. Its color is passed to the chart so the chart can draw on the same
                // background as the row.
                val bgColor = (this.root.background as ColorDrawable).color

                // A new MyGraph is created from the row's context on every bind.
                val myGraph = MyGraph(root.context)
                // 0: hourly graph, 1: daily graph
                when (currentData.chartType) {

                    // chartType 0 draws the hourly chart. The title's default text color is used
                    // as the graph color so the chart matches the title.
                    0 -> myGraph.setRViewGraphHourly(
                        chart = chart,
                        data = currentData,
                        graphColor = titleTextView.textColors.defaultColor,
                        backgndColor = bgColor)

                    // chartType 1 draws the daily chart. For any value other than 0 or 1, neither
                    // branch runs and the chart view is not set up in this bind.
                    1 -> myGraph.setRViewGraphDaily(
                        chart = chart,
                        data = currentData,
                        graphColor = titleTextView.textColors.defaultColor,
                        backgndColor = bgColor)

                }

            }
        }
    }
    //------------------------------------------------------------------------------------------
    inner class MyDiffUtil(
        private val oldList: ArrayList<DClsRViewGraphs>,
        private val newList: ArrayList<DClsRViewGraphs>) : DiffUtil.Callback() {
        //--------------------------------------------------------------------------------------
        override fun getOldListSize(): Int = oldList.size
        //--------------------------------------------------------------------------------------
        override fun getNewListSize(): Int = newList.size
        //--------------------------------------------------------------------------------------
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].title == newList[newItemPosition].title
        //--------------------------------------------------------------------------------------
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldData = oldList[oldItemPosition]
            val newData = newList[newItemPosition]
            // The chart fields are compared one by one. A true result lets DiffUtil skip the
            // rebind, so the chart is not redrawn for a row whose data is unchanged.
            return oldData.chartType == newData.chartType &&
                    oldData.title == newData.title &&
                    oldData.fillDrawable == newData.fillDrawable &&
                    oldData.mode == newData.mode &&
                    oldData.timeList == newData.timeList &&
                    oldData.valueList == newData.valueList &&
                    oldData.valueFloatList == newData.valueFloatList
        }
        //--------------------------------------------------------------------------------------
    }
    //------------------------------------------------------------------------------------------
    internal fun updateList(newList: ArrayList<DClsRViewGraphs>){
        // The diff must be computed while listOfData still holds the old rows, because MyDiffUtil
        // reads that same list object, not a snapshot.
        val result = DiffUtil.calculateDiff(MyDiffUtil(listOfData, newList))
        // The list is cleared and refilled in place, so the adapter keeps one list instance and
        // the caller's ArrayList is never stored.
        listOfData.clear()
        newList.forEach {
            listOfData.add(it)
        }
        // The updates are dispatched after the copy, so any rows the RecyclerView rebinds read the
        // new data.
        result.dispatchUpdatesTo(this)
    }
    //------------------------------------------------------------------------------------------
}
