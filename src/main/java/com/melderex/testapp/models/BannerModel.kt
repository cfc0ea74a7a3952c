/*
 * Holds whether a banner is enabled, with a nullable URL.
 */
package com.melderex.testapp.models

data class BannerModel(
    val isEnabled: Boolean,
    val url: String?
)
