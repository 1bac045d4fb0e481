package com.zalrodor.howistheweather.widget.style15

import app.binding.IncludedLayoutBinding
import app.binding.MultiRowBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

// The views of a permission card of the settings panel (panel_card: icon, title, description), as
// MultiRowBinding.bindItem finds them, under the names ActivityW15 uses.
val IncludedLayoutBinding.startView: ShapeableImageView
    get() = MultiRowBinding.bindItem(root).firstItem as ShapeableImageView

val IncludedLayoutBinding.endView: MaterialTextView
    get() = MultiRowBinding.bindItem(root).labelText as MaterialTextView

val IncludedLayoutBinding.detailText: MaterialTextView
    get() = MultiRowBinding.bindItem(root).secondItem as MaterialTextView
