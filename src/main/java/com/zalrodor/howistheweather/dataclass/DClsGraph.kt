/*
 * Bundles one graph's data: title, colour, a selector Int, values as both strings and floats, and
 * time labels.
 */
package com.zalrodor.howistheweather.dataclass

data class DClsGraph(internal val whichGraphWillShown: Int,
                     internal val title : String,
                     internal val valueList: List<String>,
                     internal val valueFloatList : List<Float>,
                     internal val timeList: List<String>,
                     internal val graphColor: Int)
