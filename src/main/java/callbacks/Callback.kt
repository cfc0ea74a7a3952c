package callbacks

/** The logging result callbacks, under the name ApiClient uses. */
typealias Callback = app.callbacks.Callback
