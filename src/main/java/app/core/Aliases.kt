package app.core

/** Auth and dialog classes of app.auth, under the package name some callers use. */
typealias AuthController = app.auth.AuthController
typealias AuthCallback = app.auth.AuthCallback
typealias DialogDefaults = app.auth.DialogDefaults
