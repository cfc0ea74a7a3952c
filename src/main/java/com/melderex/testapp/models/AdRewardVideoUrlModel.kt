/*
 * Immutable holder for English and Russian variants of a reward-video URL and a partner URL.
 */
package com.melderex.testapp.models

data class AdRewardVideoUrlModel(val adRewardVideoUrl_EN: String,
                                 val adRewardVideoUrl_RU: String,
                                 val partnerUrl_EN: String,
                                 val partnerUrl_RU: String) {
}
