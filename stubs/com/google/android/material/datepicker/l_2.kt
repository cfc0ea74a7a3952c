// Plain declaration for Material's MaterialDatePicker confirm-button path under the short name the library
// kind 12 of app/actions/ClickDispatcher.kt uses (k() reads the date selector); no served class has this name.
package com.google.android.material.datepicker

interface l_2 {
    fun k(): Any?
}
