/*
 * Compound button view: it inflates a layout holding an icon, a main text and a subtext, fills
 * them from the TrsButton styleable attributes set in XML, then recycles the attribute array.
 * Clicks on the inner root layout are forwarded to this view's performClick, so a click listener
 * set on the TrsButton itself fires. After construction, only the two texts can be changed,
 * through buttonText and buttonSubtext.
 */
package com.zalrodor.howistheweather.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrodor.howistheweather.R

class TrsButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val root: ConstraintLayout
    private val iconImageView: ImageView
    private val textTextView: TextView
    private val subtextTextView: TextView
    private var attributes: TypedArray

    init {
        inflate(context, R.layout.trsbutton, this)

        root = findViewById(R.id.rootOfTrsButton)
        iconImageView = findViewById(R.id.iconOfTrsButton)
        textTextView = findViewById(R.id.textOfTrsButton)
        subtextTextView = findViewById(R.id.subtextOfTrsButton)

        attributes = context.obtainStyledAttributes(attrs, R.styleable.TrsButton)

        iconImageView.setImageResource(
            attributes.getResourceId(
                0,
                android.R.color.transparent
            )
        )
        textTextView.text = attributes.getString(2)
        subtextTextView.text = attributes.getString(1)

        textTextView.typeface =
            Typeface.create(textTextView.typeface, attributes.getInteger(3, Typeface.NORMAL))
        attributes.recycle()

        // Visibility is decided once, here, from the XML value; a missing subtext attribute leaves
        // the text empty and hides the view.
        subtextTextView.visibility = if (subtextTextView.text.isEmpty()) View.GONE else View.VISIBLE

        root.setOnClickListener {
            performClick()
        }

    }

    internal var buttonText: String
        get() = textTextView.text.toString()
        set(value) {
            textTextView.text = value
        }

    internal var buttonSubtext: String
        get() = subtextTextView.text.toString()
        set(value) {
            subtextTextView.text = value
        }

}
