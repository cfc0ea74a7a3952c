package com.melderex.testapp.models

import com.google.gson.annotations.SerializedName

/**
 * partner and streak carry SerializedName annotations naming partnerUrl and winStreakUrl.
 */
data class UrlsModel(
    @SerializedName("partnerUrl")
    val partner: String,
    @SerializedName("winStreakUrl")
    val streak: String,
    val adRewardVideoUrl: AdRewardVideoUrlModel
)
