package com.android.friendycar.domain.common

import com.android.friendycar.data_layer.datamodel.ErrorServer

/** The server refused the request and said why. */
class RequestErrorException(message: String?) : Exception(message)

/** 401: the session's token is missing, expired or refused. */
class UnAuthorizedException(message: String?) : Exception(message)

/** 5xx: the server failed. */
class InternalServerErrorException(message: String?) : Exception(message)

/** The server refused the request with a list of violations. */
class RequestErrorServerException(val errorServer: ErrorServer) : Exception()
