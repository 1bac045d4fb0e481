package com.zalrodor.howistheweather.dataclass

/**
 * All three fields are plain strings; nothing here checks url or date format.
 */
data class DClsLunarPhase(internal val url: String, internal val date: String, internal val desc: String)
