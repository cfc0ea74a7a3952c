package app.compat

/** Colour state lists from resources, under the name ForecastingClickListener imports. */
typealias ColorResources = compat.ColorResources
