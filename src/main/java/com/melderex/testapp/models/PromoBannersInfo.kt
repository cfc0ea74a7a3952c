/*
 * Holds a promo link with two counts, compared by value.
 */
package com.melderex.testapp.models

data class PromoBannersInfo(val promoLink: String, val ruCount: Int, val enCount: Int)
