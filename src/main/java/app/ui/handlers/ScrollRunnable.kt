package app.ui.handlers

/** Kind 0 of DispatchRunnable sets the answer margins of a question task. */
typealias ScrollRunnable = DispatchRunnable
