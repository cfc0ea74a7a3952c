/*
 * Groups a list of Broker entries under one date title string.
 */
package com.melderex.testapp.models

data class TopBrokers(
    val date_title: String,
    val brokers: List<Broker>
)
