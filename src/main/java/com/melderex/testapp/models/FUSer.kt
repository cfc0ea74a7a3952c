/*
 * Wraps one user value held as the single string jsonUser.
 */
package com.melderex.testapp.models

data class FUSer(val jsonUser: String)
