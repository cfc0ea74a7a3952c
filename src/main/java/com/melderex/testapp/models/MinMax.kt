/*
 * Pairs a mutable float amount with a fixed empty flag.
 */
package com.melderex.testapp.models

data class MinMax(var amount: Float,val empty:Boolean)
