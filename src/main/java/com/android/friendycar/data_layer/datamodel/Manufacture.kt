/*
 * Holds a record with an active flag, a string id, an integer id, a name string, a list of Model
 * and a type string, read by Gson from JSON keys such as "@id" and "@type". It also implements
 * Parcelable so Android components can pass it along. writeToParcel and Creator.createFromParcel
 * must use the same field order, because fields are read back purely by position. Each nested
 * Model is written and read through Model's own parcel code, which may in turn nest a Manufacture,
 * so the two classes recurse into each other.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Manufacture(

    @SerializedName("active")
    var active: Boolean = false,
    @SerializedName("@id")
    var _id: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("manufacture")
    var manufacture: String = "",
    @SerializedName("models")
    var models: List<Model> = listOf(),
    @SerializedName("@type")
    var type: String = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(_id)
        parcel.writeInt(id)
        parcel.writeString(manufacture)
        val models = this.models
        // The count goes first so the reader knows how many models follow. An empty list writes 0,
        // and the read loop then runs zero times.
        parcel.writeInt(models.size)
        for (model in models) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Manufacture> {
        override fun createFromParcel(parcel: Parcel): Manufacture {
            val active = parcel.readInt() != 0
            // The writer only ever stores non-null strings here, so the `!!` holds for parcels
            // this class wrote. A null in this slot would throw.
            val _id = parcel.readString()!!
            val id = parcel.readInt()
            val manufacture = parcel.readString()!!
            // models are written as a count followed by each model's fields
            val size = parcel.readInt()
            val models = ArrayList<Model>(size)
            for (i in 0 until size) {
                models.add(Model.CREATOR.createFromParcel(parcel))
            }
            val type = parcel.readString()!!
            return Manufacture(active, _id, id, manufacture, models, type)
        }

        override fun newArray(size: Int): Array<Manufacture?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Manufacture> = Creator()
    }
}
