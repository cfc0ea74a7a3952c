package actions

/** ActionDispatcher kind 7 shows the loaded history on the trade screen. */
typealias HistoryLoadedAction = app.navigation.ActionDispatcher

/** MultiLambda kind 5 takes the history response of the trade screen. */
typealias HistoryResponseHandler = app.navigation.MultiLambda
