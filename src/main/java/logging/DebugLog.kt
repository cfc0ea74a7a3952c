package logging

typealias DebugLog = app.util.AppLog
