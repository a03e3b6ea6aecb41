/*
 * Callback contract for reporting a click on one item of type T.
 */
package com.misano.helpers.base

interface OnItemClickListener<T> {
    fun onItemClick(item: T)
}
