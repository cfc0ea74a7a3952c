package trade

/** TradeCoinsAction kind 1 syncs the indicator chart after it gets new data. */
internal typealias IndicatorAddedAction = app.ui.handlers.TradeCoinsAction

/** TradeTimerTask kind 0 re-enables the bet buttons after a bet. */
internal typealias PostBetAction = app.ui.handlers.TradeTimerTask

/** BetHandler kind 1 settles a bet of the trade screen. */
typealias TradeFragmentCallback = app.ui.handlers.BetHandler
