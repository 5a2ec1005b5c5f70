/*
 * Three progress states: still loading, failed with an error, or succeeded.
 */
package com.android.friendycar.data_layer.datamodel

enum class Status {

    LOADING,

    ERROR,

    SUCCESS
    
}
