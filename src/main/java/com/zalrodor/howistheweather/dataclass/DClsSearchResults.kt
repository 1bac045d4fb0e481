package com.zalrodor.howistheweather.dataclass

/**
 * Lists are mutable ArrayLists, so changing one alters this object's equality and hash.
 */
data class DClsSearchResults(internal val itemsLength: Int, internal val latitude: ArrayList<Double>, internal val longitude: ArrayList<Double>, internal val address1 : ArrayList<String>, internal val address2: ArrayList<String>, internal val address3: ArrayList<String>, internal val address4: ArrayList<String>)
