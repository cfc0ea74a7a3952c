/*
 * Pairs an id string with an integer discount value.
 */
package com.melderex.testapp.models

data class CoursePrice(val id : String, val discount: Int)
