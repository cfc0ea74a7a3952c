package com.melderex.testapp.models

import t9.b_2

/**
 * picture, rate and link carry b_2 keys that differ from their property names.
 */
data class Broker(
    val title: String,
    @field:b_2("img") val picture: String,
    val min_deposit: Float,
    @field:b_2("rating") val rate: Float,
    @field:b_2("url") val link: String
)
