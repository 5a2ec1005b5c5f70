package com.android.friendycar.data_layer.datamodel

/**
 * The "errors" object of a failed password change (ChangePasswordErr). Nothing reads it (the
 * messages are taken from errorsAsArray), so it declares no fields: Gson skips whatever keys the
 * object holds, and the parse of ChangePasswordErr cannot fail on them.
 */
class Errors
