package com.melderex.testapp.ui.fragments

import app.navigation.MultiLambda
import app.network.BrokersCallback

/** A Retrofit callback that hands the response to a MultiLambda (the history handler, kind 5). */
fun <T> BrokersCallback(onSuccess: MultiLambda, onFailure: (Throwable) -> Unit): BrokersCallback<T> =
    BrokersCallback<T>({ onSuccess(it) }, onFailure)
