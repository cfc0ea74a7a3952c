/*
 * Pairs a Price with a Long timestamp; ExchangeRates keeps a list of these.
 */
package com.melderex.testapp.models

data class Data(
    val price: Price,
    val timestamp: Long
)
