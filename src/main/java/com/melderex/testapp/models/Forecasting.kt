/*
 * Mutable record of a forecasting item: three texts, two optional pictures and a flag.
 */
package com.melderex.testapp.models

data class Forecasting(
    var conditions:String,
    var fQuestion:String,
    var fExplanation:String,
    var picture:String?,
    var pictureRight:String?,
    var isToUp: Boolean,
)
