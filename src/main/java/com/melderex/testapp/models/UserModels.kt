/*
 * Shared constants: -1 means no chosen course in User, plus the jsonUser string.
 */
package com.melderex.testapp.models

const val defaultProIndex = -1

const val jsonUser = "jsonUser"
