/*
 * Shows a list of image urls as cards, each with a progress bar until its MyGlides load reports
 * completion. updateList diffs the current url list against a new one and then replaces the stored
 * reference before dispatching. A url serves as both the identity and the contents of an item, so
 * a changed url shows up as a removal plus an insertion, never as an in-place change.
 */
package com.zalrodor.howistheweather.rviewadapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.howistheweather.databinding.ChildOfPremiumFeaturesBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.MyGlides

class RViewAdapterPremiumImages(private val activity: Activity) :
    RecyclerView.Adapter<RViewAdapterPremiumImages.MyViewHolder>() {

    class MyViewHolder(internal val bind: ChildOfPremiumFeaturesBinding) : RecyclerView.ViewHolder(bind.root)

    /**
     * This field is only ever reassigned as a whole in updateList and is never mutated here, so
     * the diff can read the old list safely.
     */
    private var urlList = listOf<String>()

    override fun getItemCount() = urlList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = ChildOfPremiumFeaturesBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        if (holder.bindingAdapterPosition != -1) {

            val url = urlList[holder.bindingAdapterPosition]

            holder.bind.apply {

                val glides = MyGlides(activity)

                // Show the progress bar until the image has loaded
                ExtFun.visible(progressbar)

                ExtFun.invisible(imageView)

                glides.recyclerViewNotiStylesNThemesNPremiumImages(
                    urlList[position],
                    imageView
                ) {

                    ExtFun.gone(progressbar)

                    ExtFun.visible(imageView)

                }

            }

        }

    }

    /**
     * Because identity and contents are the same string comparison, areContentsTheSame is always
     * true whenever areItemsTheSame is true. Duplicate urls match one another.
     */
    inner class MyDiffUtil(
        private val oldUrlList: List<String>,
        private val newUrlList: List<String>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldUrlList.size

        override fun getNewListSize() = newUrlList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldUrlList[oldItemPosition] == newUrlList[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldUrlList[oldItemPosition] == newUrlList[newItemPosition]

    }

    /**
     * calculateDiff reads the old reference before it is swapped. Reassigning the field leaves the
     * list held by MyDiffUtil untouched.
     */
    internal fun updateList(
        newUrlList: List<String>
    ) = DiffUtil.calculateDiff(MyDiffUtil(urlList, newUrlList)).run {
        urlList = newUrlList
        dispatchUpdatesTo(this@RViewAdapterPremiumImages)
    }

}
