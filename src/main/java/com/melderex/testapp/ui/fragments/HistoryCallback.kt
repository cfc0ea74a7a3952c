package com.melderex.testapp.ui.fragments

import android.os.Handler
import android.os.Looper
import app.navigation.MultiLambda
import app.network.ApiCallback

/**
 * A Retrofit callback that hands the response to a MultiLambda (the history handler, kind 5) on the
 * main thread, where it updates the trade screen's views.
 */
fun <T> ApiCallback(onSuccess: MultiLambda, onFailure: (Throwable) -> Unit): ApiCallback<T> =
    ApiCallback<T>({ response -> Handler(Looper.getMainLooper()).post { onSuccess(response) } }, onFailure)
