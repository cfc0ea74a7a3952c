package com.melderex.testapp.models

import com.google.gson.annotations.SerializedName

/**
 * picture, rate and link carry SerializedName keys that differ from their property names.
 */
data class Broker(
    val title: String,
    @field:SerializedName("img") val picture: String,
    val min_deposit: Float,
    @field:SerializedName("rating") val rate: Float,
    @field:SerializedName("url") val link: String
)
