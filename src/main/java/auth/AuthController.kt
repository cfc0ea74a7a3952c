package auth

/** The sign-in controller, under the package name ActivityAuth uses. */
typealias AuthController = app.auth.AuthController
