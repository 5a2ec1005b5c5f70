package com.android.friendycar.data_layer.datamodel

/**
 * Descripcion : Data Model para la comprobación de estado de la conexion
 */

data class ConnectionModel(val isConnected: Boolean)
