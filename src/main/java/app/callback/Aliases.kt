package app.callback

typealias DialogDefaults = app.auth.DialogDefaults
typealias AuthCallback = app.auth.AuthCallback
