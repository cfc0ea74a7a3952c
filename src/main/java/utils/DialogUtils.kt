package utils

/** The dialog helper, under the name FragmentTradeV3 uses. */
typealias DialogUtils = app.utils.CoroutineLauncher
