/*
 * Adapts a title and numeric model id into a search-dialog entry.
 */
package com.android.friendycar.data_layer.datamodel

import com.goda.searchdialog.core.Searchable

data class ModelSearchModel(var mTitle: String, var mIdModel: Int) : Searchable {
    /**
     * The search dialog displays and matches on this value.
     */
    override fun getTitle(): String {
        return mTitle
    }
}
