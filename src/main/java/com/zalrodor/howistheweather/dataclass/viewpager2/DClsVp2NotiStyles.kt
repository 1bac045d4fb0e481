package com.zalrodor.howistheweather.dataclass.viewpager2

/**
 * One notification style of the style pager. The sheet builds it from the style's picture
 * (style), whether it can be picked (isUnlocked) and whether it is the current one (isCurrent);
 * the adapter reads the same values as url, isSubsEnabled and isChecked.
 */
data class DClsVp2NotiStyles(
  internal val style: String,
  internal val isUnlocked: Boolean,
  internal val isCurrent: Boolean
) {
  internal val url: String get() = style
  internal val isSubsEnabled: Boolean get() = isUnlocked
  internal val isChecked: Boolean get() = isCurrent
}
