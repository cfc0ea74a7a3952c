package r9

/** The app's one helper object, under the name this package's callers use. */
typealias AppLog = app.util.AppLog
