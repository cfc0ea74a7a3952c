/*
 * Immutable value pairing a target string with a Condition, compared by value.
 */
package com.melderex.testapp.models

data class Practice(val target: String, val conditions: Condition)
