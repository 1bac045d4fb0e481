/*
 * Full-page fragment whose only behaviour is opening the settings bottom sheet when its root view
 * is tapped.
 */
package com.zalrodor.howistheweather.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetSettings
import com.zalrodor.howistheweather.databinding.PageSettingsBinding

class PageSettings : Fragment(R.layout.page_settings) {

    /**
     * Inflated once on first access, and onCreateView returns its root.
     */
    private val bind by lazy { PageSettingsBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener sits on the root, so a tap anywhere on the page opens the sheet.
        bind.root.setOnClickListener {
            BotsheetSettings.show(parentFragmentManager)
        }
    }
}
