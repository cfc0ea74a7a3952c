/*
 * Constants for indicator settings: hex colors, widths, defaults (period 10, width 1.5, color3)
 * and type names.
 */
package com.melderex.testapp.models

const val color1 = "#FF4555"
const val color2 = "#07C68C"
const val color3 = "#0177FB"
const val color4 = "#FFFFFF"
const val width1 = 0.5f
const val width2 = 1f
const val width3 = 1.5f
const val width4 = 2f
const val width5 = 2.5f
const val dfWidth = 1.5f
const val dfColor = color3
const val dfPeriod: Int = 10
const val typeSMA = "SMA"
const val typeEMA = "EMA"
const val typeSMMA = "SMMA"
/**
 * Ind.getStringResIndex tests the type against this value.
 */
const val typeNone = "None"
