package app.dialog

/** The indicator settings dialog, under the name the click listeners use. */
typealias IndicatorSetsDialog = IndicatorSettingsDialog
