/*
 * Holds one feedback entry: sender name, email, date text and message body.
 */
package com.melderex.testapp.models

data class DBUserFeedback(
    val name: String,
    val email: String,
    val date: String,
    val text: String
)
