package com.melderex.testapp.models

import t9.b_2

/**
 * partner and streak carry b_2 annotations naming partnerUrl and winStreakUrl.
 */
data class UrlsModel(
    @b_2("partnerUrl")
    val partner: String,
    @b_2("winStreakUrl")
    val streak: String,
    val adRewardVideoUrl: AdRewardVideoUrlModel
)
