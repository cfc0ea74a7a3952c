/*
 * Wraps a single country code string in a data class.
 */
package com.melderex.testapp.models

data class CountryCode(
    val countryCode: String
)
