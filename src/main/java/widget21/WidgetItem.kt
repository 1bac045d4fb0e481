package widget21

import app.widget.WidgetTheme

/** One card of the style 21 configure preview: forecast icon, time and temperature, drawn in the chosen theme. */
class WidgetItem(val iconRes: Int, val title: String, val detail: String, val theme: WidgetTheme)
