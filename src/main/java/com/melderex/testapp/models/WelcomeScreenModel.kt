/*
 * Holds one welcome screen's integer image reference, title and subtitle.
 */
package com.melderex.testapp.models

data class WelcomeScreenModel(
    val img: Int,
    val title: String,
    val subTitle: String
)
