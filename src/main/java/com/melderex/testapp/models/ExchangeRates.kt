/*
 * Wraps a list of Data entries, each a Price with a timestamp.
 */
package com.melderex.testapp.models

data class ExchangeRates(
    val data: List<Data>)
