/*
 * Immutable value record pairing an app and email with a country and timestamp.
 */
package com.melderex.testapp.models

data class DBNewUserMailLoc(val app: String, val email: String, val country: String, val timestamp: Long)
