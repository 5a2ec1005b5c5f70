/*
 * Turns model and manufacturer lists into search-item lists, one entry per input item, sorted by
 * title; the Filter variants also put an "All" entry with id -1 at the front.
 */
package com.android.friendycar.domain.common

import com.android.friendycar.data_layer.datamodel.MakeSearchModel
import com.android.friendycar.data_layer.datamodel.Manufacture
import com.android.friendycar.data_layer.datamodel.Model
import com.android.friendycar.data_layer.datamodel.ModelSearchModel

fun ArrayList<Model>.createModelSampleData(): ArrayList<ModelSearchModel> {
    val list: ArrayList<ModelSearchModel> = ArrayList()

    for(i in this) {
        list.add(ModelSearchModel(mTitle = i.model, mIdModel = i.id))
    }

    // sortBy is stable, so items with equal titles keep their input order; an empty input gives an
    // empty list.
    list.sortBy { it.title }

    return list
}

fun ArrayList<Model>.createModelSampleDataFilter(): ArrayList<ModelSearchModel> {
    val list: ArrayList<ModelSearchModel> = ArrayList()

    for(i in this) {
        list.add(ModelSearchModel(mTitle = i.model, mIdModel = i.id))
    }

    list.sortBy { it.title }
    // Added after the sort so it stays at index 0 regardless of its title; two models give three
    // entries.
    list.add(0, ModelSearchModel(mTitle = "All", mIdModel = -1))

    return list
}

fun ArrayList<Manufacture>.createSampleData(): ArrayList<MakeSearchModel> {
    val list: ArrayList<MakeSearchModel> = ArrayList()

    for(i in this) {
        list.add(MakeSearchModel(mTitle = i.manufacture, mIdMake = i.id))
    }

    list.sortBy { it.title }

    return list
}

fun ArrayList<Manufacture>.createSampleDataFilter(): ArrayList<MakeSearchModel> {
    val list: ArrayList<MakeSearchModel> = ArrayList()

    for(i in this) {
        list.add(MakeSearchModel(mTitle = i.manufacture, mIdMake = i.id))
    }

    list.sortBy { it.title }
    // Same rule as for models: added after sorting, so it stays first.
    list.add(0, MakeSearchModel(mTitle = "All", mIdMake = -1))

    return list
}
