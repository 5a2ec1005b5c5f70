/*
 * Holds a string id, an integer id, a name and a type from JSON, plus an optional nested
 * Manufacture, and makes them Parcelable. Both parcel methods use one fixed field order. A 0/1
 * flag guards the nested Manufacture so that null survives the round trip, and the Manufacture
 * itself is delegated to that class's own parcel code.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Model(

    @SerializedName("@id")
    var _id: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("model")
    var model: String = "",
    @SerializedName("manufacture")
    var manufacture: Manufacture? = Manufacture(),
    @SerializedName("@type")
    var type: String = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeInt(id)
        parcel.writeString(model)
        val manufacture = this.manufacture
        // The default value is Manufacture() rather than null, so a default model writes 1
        // followed by an empty Manufacture whose model count is 0. That count ends the nesting.
        if (manufacture == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            manufacture.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Model> {
        override fun createFromParcel(parcel: Parcel): Model {
            // The arguments are read left to right in write order. The flag must be read
            // immediately before the nested Manufacture, or every later field would shift.
            return Model(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                // a leading 0 marks a missing manufacture
                if (parcel.readInt() == 0) null else Manufacture.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Model?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Model> = Creator()
    }
}
