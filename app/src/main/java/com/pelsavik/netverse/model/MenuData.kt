/*
 * Pairs a menu title with an Int image value, both mutable.
 */
package com.pelsavik.netverse.model

class MenuData(var menuTitle: String, var menuImage: Int) {
}
