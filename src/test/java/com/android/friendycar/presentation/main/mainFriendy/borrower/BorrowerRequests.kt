package com.android.friendycar.presentation.main.mainFriendy.borrower

import com.android.friendycar.TestBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.time.LocalDate
import kotlin.random.Random

/**
 * The tests' own rent requests on the seeded car 1, made through the backend stand-in's HTTP API as the demo
 * borrower, then moved on as the owner (accept, settle), as the payment gateway (paid) or by the clock
 * (passDays), so that the seeded requests stay as they are.
 */
object BorrowerRequests {
    private val client = OkHttpClient()

    /**
     * Every call must succeed and answer a JSON object. Any other status throws with the method,
     * path, code and body.
     */
    private fun call(method: String, path: String, body: JsonObject?, token: String?): JsonObject {
        val request = Request.Builder().url(TestBackend.start().url() + path.removePrefix("/"))
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
        if (token != null) request.header("Authorization", "Bearer $token")
        client.newCall(request.build()).execute().use { response ->
            val text = response.body!!.string()
            check(response.isSuccessful) { "$method $path: ${response.code} $text" }
            return JsonParser.parseString(text).asJsonObject
        }
    }

    /**
     * Numbers go out as JSON numbers and everything else as strings, so "withDriver" to "false" is
     * sent as the string "false".
     */
    private fun json(vararg pairs: Pair<String, Any>) = JsonObject().apply {
        pairs.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
    }

    private fun token(email: String, password: String) =
        call("POST", "/custom-login", json("email" to email, "password" to password), null)["token"].asString

    fun borrowerToken() = token("demo@friendycar.test", "Demo1234")
    fun ownerToken() = token("owner@friendycar.test", "Owner1234")

    /** A new, verified borrower without a licence: (email, password, user id). */
    fun newBorrower(): Triple<String, String, Int> {
        // A 1 followed by nine random digits gives a ten-digit phone, which also makes the email
        // distinct.
        val phone = "1" + Random.nextLong(100_000_000, 999_999_999)
        val email = "b$phone@friendycar.test"
        val body = json("email" to email, "plainPassword" to "Pass1234", "country" to "/countries/64",
            "firstName" to "New", "lastName" to "Borrower")
        body.add("phones", JsonParser.parseString("""[{"phone":"$phone","country":"/countries/64"}]"""))
        // POST /users answers with the new user's numeric id.
        val id = call("POST", "/users", body, null)["id"].asInt
        call("POST", "/users/confirmation-code", json("userMobile" to phone,
            "confirmationCode" to TestBackend.start().confirmationCodeFor(phone)), null)
        return Triple(email, "Pass1234", id)
    }

    /** Gives a borrower an Egyptian licence, and approves it as the admins do. */
    fun license(email: String, password: String) = call("POST", "/licenses", json("country" to "/countries/64",
        "licenseNumber" to "L-$email", "licensePhoto" to "licenses/photo.png", "expiryDate" to "2035-01-01"), token(email, password))
        .also { TestBackend.start().setLicenseStatus(it["@id"].asString, "Approved") }

    /**
     * The promo code is added for the given user, with that user's own token.
     */
    fun addPromo(email: String, password: String, userId: Int, code: String) =
        call("POST", "/users/$userId/promo-code", json("code" to code, "country" to 64), token(email, password))

    /**
     * A new request on car 1 for one day, far ahead (so that the dates other tests pick stay free): Pending for the demo borrower,
     * Draft for a borrower without a licence.
     */
    fun newRequest(email: String = "demo@friendycar.test", password: String = "Demo1234"): Int {
        // One login gives both the token and the user id that is sent as the driver.
        val session = call("POST", "/custom-login", json("email" to email, "password" to password), null)
        val token = session["token"].asString
        val driver = session["user_id"].asString
        // Twenty tries, each a random one-day span 200 to 360 days ahead. An answer without an id
        // means the dates were refused, and another span is tried.
        repeat(20) {
            val start = LocalDate.now(java.time.ZoneOffset.UTC).plusDays(Random.nextLong(200, 360))
            val answer = call("POST", "/rent_requests", json("car" to "/cars/1", "country" to "/countries/64",
                "driver" to driver, "start" to "$start 00:00", "end" to "${start.plusDays(1)} 00:00",
                "withDriver" to "false", "instantBooking" to "false"), token)
            if (answer.has("id")) return answer["id"].asInt
        }
        // Reached only when all twenty tries were refused.
        error("no free dates for a new request")
    }

    /** The request as GET /rent_requests/{id} answers the demo borrower (with the derived amounts). */
    fun answered(id: Int) = call("GET", "/rent_requests/$id", null, borrowerToken())

    fun cancelAsOwner(id: Int) = call("PUT", "/rent_requests/$id", json("status" to "Canceled"), ownerToken())

    fun accept(id: Int) = call("PUT", "/rent_requests/$id", json("status" to "Accepted"), ownerToken())

    /** Paid as the app's payment flow would end: an SDK token, then the gateway's notification. */
    fun pay(id: Int, email: String = "demo@friendycar.test", password: String = "Demo1234", cardNumber: String? = null) {
        // The SDK-token answer carries the merchant reference that the notification must quote.
        val token = call("POST", "/pay/get-sdk-token", json("request_id" to id, "serviceFees" to 0), token(email, password))
        gatewayNotifies(token["merchant_reference"].asString, "14", cardNumber)
    }

    /** The gateway's notification of a payment; with a card number, the card is tokenised and kept. */
    fun gatewayNotifies(merchantReference: String, status: String, cardNumber: String? = null) =
        call("POST", "/pay/notification", json("merchant_reference" to merchantReference, "status" to status).apply {
            if (cardNumber != null) {
                addProperty("token_name", "tok-$cardNumber")
                addProperty("card_number", cardNumber)
                addProperty("expiry_date", "3512")
                addProperty("payment_option", "MASTERCARD")
            }
        }, null)

    /**
     * The settlement is posted as the owner, with empty salik and traffic files.
     */
    fun settle(id: Int, agreement: Int, salik: Int, trafficFines: Int, agreementFile: String = "") = call("POST", "/settlements", json(
        "rentRequest" to "/rent_requests/$id", "borrowingAgreement" to agreement, "salik" to salik,
        "trafficFines" to trafficFines, "agreementFile" to agreementFile, "salikFile" to "", "trafficFile" to ""), ownerToken())

    /** A confirmed (paid) request. */
    fun confirmed(): Int = newRequest().also { accept(it); pay(it) }

    /** A paid request whose rental has begun. */
    fun ongoing(): Int = confirmed().also { passUntilStatus(it, "Ongoing") }

    /** A paid request whose rental has ended, with the owner's settlement when amounts are given. */
    fun underSettlement(agreement: Int? = null, salik: Int = 0, trafficFines: Int = 0, agreementFile: String = ""): Int = confirmed().also {
        // The clock moves to the settlement stage first, and the settlement is posted only after
        // that.
        passUntilStatus(it, "Under_Settlement")
        if (agreement != null) settle(it, agreement, salik, trafficFines, agreementFile)
    }

    fun completed(): Int = confirmed().also { passUntilStatus(it, "Completed") }

    private fun passUntilStatus(id: Int, status: String) {
        val backend = TestBackend.start()
        // The stored start is written as date, space and time; its first ten characters are the
        // date.
        val start = LocalDate.parse(backend.resource("/rent_requests/$id")!!["start"].toString().substring(0, 10))
        // Whole days from today in UTC, the same zone newRequest uses to pick dates, up to the
        // start.
        val days = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(java.time.ZoneOffset.UTC), start).toInt()
        // Days passed per target: up to the start for Ongoing, two more for Under_Settlement after
        // the one-day rental, and twenty more otherwise. A start 250 days ahead gives 250, 252 or
        // 270.
        backend.passDays("/rent_requests/$id", when (status) {
            "Ongoing" -> days
            "Under_Settlement" -> days + 2
            else -> days + 20
        })
        check(backend.resource("/rent_requests/$id")!!["status"] == status)
    }

    fun status(id: Int) = TestBackend.start().resource("/rent_requests/$id")!!["status"]
}
