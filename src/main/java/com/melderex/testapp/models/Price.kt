/*
 * Holds a Float rate with its type string, compared by value.
 */
package com.melderex.testapp.models

data class Price(val rate: Float, val type: String)
