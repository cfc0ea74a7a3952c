package dialogs

/** The dialog callbacks and constants, under the name this package's callers use. */
typealias DialogDefaults = app.auth.DialogDefaults
