// Stand-in for the app's REST backend, which can't be had: payments (Payfort SDK token, the gateway's payment
// notification, stored cards), promo and referral codes, the borrower's expenses, and the owner's wallet
// (earnings, bank accounts).
package com.android.friendycar.stubs.backend;

import com.google.gson.JsonObject;

import com.android.friendycar.stubs.backend.Router.Call;
import com.android.friendycar.stubs.backend.Router.Fail;
import com.android.friendycar.stubs.backend.Router.Reply;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.android.friendycar.stubs.backend.Json.idOf;
import static com.android.friendycar.stubs.backend.Json.obj;
import static com.android.friendycar.stubs.backend.Json.text;

final class MoneyEndpoints {
    private final Store store;

    MoneyEndpoints(Store store) {
        this.store = store;
    }

    // ---- payments -----------------------------------------------------------------------------------------

    /**
     * POST /pay/get-sdk-token (session, the borrower; GetTokenPayfortBody: card_id, device_id, user_id,
     * serviceFees, request_id) : {"sdk_token", "merchant_reference", "amount", "currency"} for paying an Accepted
     * request (amountToPay, what the app charges; the chosen service fee, 0, freeCancelationValue or
     * nonRefundableValue, stays with the request as the part of the deposit that is kept) or, after the
     * settlement, the request's unpaid balance. The payment is then pending until POST /pay/notification.
     */
    Reply sdkToken(Call call) {
        JsonObject b = call.body();
        if (Json.integer(b, "user_id", 0) != 0 && Json.integer(b, "user_id", 0) != call.user.id) throw Fail.denied();
        JsonObject r = store.table("rent_requests").get(Json.integer(b, "request_id", -1));
        if (r == null) throw Fail.bad("request_id", "Please choose a valid rent request.");
        if (!text(r, "driver").equals(call.user.iri())) throw Fail.denied();
        String purpose;
        double amount, fees = Json.money(Json.number(b, "serviceFees", 0));
        if (text(r, "status").equals("Accepted") && !Json.bool(r, "paid", false)) {
            if (fees != 0 && fees != Json.number(r, "freeCancelationValue", 0) && fees != Json.number(r, "nonRefundableValue", 0)) {
                throw Fail.bad("serviceFees", "Please choose one of the service fee options.");
            }
            purpose = "booking";
            amount = Json.money(RentEndpoints.amountToPay(r));
        } else if (RentEndpoints.unpaidBalance(store, r) > 0) {
            purpose = "unpaid_balance";
            amount = RentEndpoints.unpaidBalance(store, r);
            fees = 0;
        } else {
            throw Fail.bad("request_id", "There is nothing to pay for this request.");
        }
        JsonObject payment = store.table("payments").insert(obj("rentRequest", text(r, "@id"), "user", call.user.iri(), "purpose", purpose,
                "amount", amount, "serviceFees", fees, "currency", store.currency(idOf(text(r, "country"))),
                "deviceId", text(b, "device_id"), "storedCard", Json.bool(b, "card_id", false), "sdkToken", store.newToken(),
                "status", "Pending", "created", Json.iso(Json.now())));
        payment.addProperty("merchantReference", "FC-" + Json.integer(r, "id", 0) + "-" + Json.integer(payment, "id", 0));
        return Reply.ok(obj("sdk_token", text(payment, "sdkToken"), "merchant_reference", text(payment, "merchantReference"),
                "amount", amount, "currency", text(payment, "currency")));
    }

    /**
     * POST /pay/notification (no session: it stands for the payment gateway's server-to-server notification, which
     * the app never calls; body merchant_reference, status "14" = paid, and optionally the tokenised card:
     * token_name, card_number, expiry_date YYMM, card_holder_name, payment_option, customer_email,
     * payfort_account) : settles a pending payment. A paid booking confirms the request ("Confirmed"), books its
     * dates and uses its promo code; a paid unpaid balance clears it; a card token is stored for the borrower
     * (the first one of an account becomes the default). {"status":true|false,"message":...}.
     */
    Reply payNotification(Call call) {
        JsonObject b = call.body();
        JsonObject payment = store.table("payments").all().stream()
                .filter(p -> text(p, "merchantReference").equals(text(b, "merchant_reference"))).findFirst().orElseThrow(Fail::notFound);
        if (!text(payment, "status").equals("Pending")) throw Fail.bad("merchant_reference", "This payment has already been processed.");
        JsonObject r = store.row(text(payment, "rentRequest"));
        payment.addProperty("updated", Json.iso(Json.now()));
        if (!text(b, "status").equals("14")) {
            payment.addProperty("status", "Failed");
            return Reply.ok(Json.message(false, "The payment failed."));
        }
        if (text(payment, "purpose").equals("booking")) {
            if (!text(r, "status").equals("Accepted")
                    || !CarEndpoints.available(store, store.row(text(r, "car")), Json.parse(text(r, "start")), Json.parse(text(r, "end")))) {
                payment.addProperty("status", "Refunded");
                return Reply.ok(Json.message(false, "The request can't be confirmed any more; the payment is refunded."));
            }
            r.addProperty("status", "Confirmed");
            Notifications.aboutRequest(text(r, "owner"), r, "The borrowing request was confirmed and paid");
            r.addProperty("paid", true);
            r.add("serviceFees", payment.get("serviceFees"));
            RentEndpoints.book(store, r);
            JsonObject promo = store.row(text(r, "promo"));
            if (promo != null) {
                promo.addProperty("status", "Used");
                promo.addProperty("used", true);
            }
        } else {
            r.addProperty("unpaidPaid", Json.money(Json.number(r, "unpaidPaid", 0) + Json.number(payment, "amount", 0)));
        }
        r.addProperty("updated", Json.iso(Json.now()));
        payment.addProperty("status", "Paid");
        if (!text(b, "token_name").isEmpty()) saveCard(b, store.user(idOf(text(payment, "user"))), idOf(text(r, "country")));
        return Reply.ok(Json.message(true, "The payment has been received."));
    }

    private void saveCard(JsonObject b, Store.User user, int country) {
        String account = text(b, "payfort_account").isEmpty() ? payfortAccount(country) : text(b, "payfort_account");
        List<JsonObject> cards = userCards(user, account);
        if (cards.stream().anyMatch(c -> text(c, "token").equals(text(b, "token_name")))) return;
        String number = text(b, "card_number").replaceAll("[^0-9*]", ""), expiry = text(b, "expiry_date");
        store.table("credit_card_tokens").insert(obj("user", user.iri(), "token", text(b, "token_name"),
                "last4", number.length() >= 4 ? number.substring(number.length() - 4) : number,
                "expiryMonth", expiry.length() == 4 ? expiry.substring(2) : "", "expiryYear", expiry.length() == 4 ? "20" + expiry.substring(0, 2) : "",
                "type", text(b, "payment_option"), "customerEmail", text(b, "customer_email").isEmpty() ? user.email : text(b, "customer_email"),
                "customerName", text(b, "card_holder_name").isEmpty() ? user.fullName() : text(b, "card_holder_name"),
                "card_security_code", "", "payfort_account", account, "default", cards.isEmpty(), "deleted", false,
                "created", Json.iso(Json.now())));
    }

    /** The Payfort merchant account of a country, named as the app names it ("Egypt", "Dubai", "Saudia"). */
    private String payfortAccount(int country) {
        JsonObject accounts = store.reference().getAsJsonObject("payfortAccounts");
        String key = String.valueOf(country);
        return accounts.has(key) ? accounts.get(key).getAsString() : accounts.get("default").getAsString();
    }

    private List<JsonObject> userCards(Store.User user, String account) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.table("credit_card_tokens").all()) {
            if (text(c, "user").equals(user.iri()) && (account == null || text(c, "payfort_account").equals(account))) list.add(c);
        }
        return list;
    }

    /**
     * GET /credit_card_tokens?deleted=false&order[default]=desc&user=&payfort_account= (session) : Hydra collection
     * of the session user's stored cards (CreditCardModel) of that Payfort account, default first.
     */
    Reply cards(Call call) {
        int user = Json.queryId(call, "user");
        String account = call.query("payfort_account"), deleted = call.query("deleted");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : userCards(call.user, account == null || account.isBlank() ? null : account)) {
            if (user >= 0 && user != call.user.id) continue;
            if (deleted != null && !deleted.isBlank() && Json.bool(c, "deleted", false) != Json.queryBool(call, "deleted", false)) continue;
            list.add(RentEndpoints.typed(c, "CreditCardToken"));
        }
        return Reply.ok(Json.page(call, "CreditCardToken", "/credit_card_tokens", list));
    }

    /** POST /users/{userId}/set-default-card/{cardId} (session, own user) : makes the card the default of its account. */
    Reply setDefaultCard(Call call) {
        Store.User user = own(call, call.pathInt(1));
        JsonObject card = store.table("credit_card_tokens").get(call.pathInt(2));
        if (card == null || !text(card, "user").equals(user.iri()) || Json.bool(card, "deleted", false)) throw Fail.notFound();
        for (JsonObject c : userCards(user, text(card, "payfort_account"))) c.addProperty("default", c == card);
        return Reply.ok(Json.message(true, "Your default card has been changed."));
    }

    // ---- promo and referral codes -------------------------------------------------------------------------

    /**
     * POST /users/{userId}/promo-code (session, own user; PromoBody / AddPromoBody: code, country) : adds a promo
     * code of the reference list, or another user's referral code, to the user's codes ("Available") and applies
     * it to the user's Accepted, unpaid request in that country, if any. A code that can't be added is answered
     * 200 {"status":false,"message":...,"errors":[...]} as the app expects.
     */
    Reply addPromo(Call call) {
        Store.User user = own(call, call.pathInt(1));
        String code = call.text("code").toUpperCase(Locale.ROOT);
        int country = Json.integer(call.body(), "country", 0) > 0 ? Json.integer(call.body(), "country", 0) : user.countryId;
        if (code.isEmpty()) return Reply.ok(Json.message(false, "Please enter a promo code."));
        JsonObject promo = promoCode(code, country, user);
        if (promo == null) return Reply.ok(Json.message(false, "This promo code is not valid."));
        if (text(promo, "createdBy").equals(user.iri())) return Reply.ok(Json.message(false, "You can't use your own referral code."));
        if (!Json.bool(promo, "active", false)) return Reply.ok(Json.message(false, "This promo code is no longer active."));
        if (Json.integer(promo, "country", -1) != country) return Reply.ok(Json.message(false, "This promo code is not valid in this country."));
        LocalDateTime expiry = Json.parse(text(promo, "expiryDate"));
        if (expiry != null && expiry.plusDays(1).isBefore(Json.now())) return Reply.ok(Json.message(false, "This promo code has expired."));
        for (JsonObject p : store.table("user_promo_codes").all()) {
            if (text(p, "user").equals(user.iri()) && text(p, "code").equals(text(promo, "@id"))) {
                return Reply.ok(Json.message(false, "You have already added this promo code."));
            }
        }
        JsonObject mine = store.table("user_promo_codes").insert(obj("user", user.iri(), "code", text(promo, "@id"),
                "country", "/countries/" + country, "status", "Available", "used", false, "created", Json.iso(Json.now()),
                "expireAt", Json.isoOf(text(promo, "expiryDate")), "createdBy", Json.has(promo, "createdBy") ? text(promo, "createdBy") : null));
        store.table("rent_requests").all().stream()
                .filter(r -> text(r, "driver").equals(user.iri()) && idOf(text(r, "country")) == country && text(r, "status").equals("Accepted")
                        && !Json.bool(r, "paid", false) && store.row(text(r, "promo")) == null)
                .max(Comparator.comparingInt(r -> Json.integer(r, "id", 0)))
                .ifPresent(r -> {
                    double amount = Json.number(r, "borrowingAmount", 0);
                    double value = text(promo, "type").equals("Discount") ? amount * Json.number(promo, "value", 0) / 100 : Json.number(promo, "value", 0);
                    if (Json.has(promo, "amountLimit")) value = Math.min(value, Json.number(promo, "amountLimit", value));
                    r.addProperty("promo", text(mine, "@id"));
                    r.addProperty("promotionValue", Json.money(Math.min(value, amount)));
                    r.addProperty("updated", Json.iso(Json.now()));
                });
        return Reply.ok(Json.message(true, "The promo code has been added."));
    }

    /**
     * The promo code row for a code: the reference promo code (the one of this country first), else the referral
     * code of another user (its row is made on first use in a country), else null. A user's own referral code
     * answers a row whose createdBy is that user.
     */
    private JsonObject promoCode(String code, int country, Store.User user) {
        JsonObject otherCountry = null;
        for (JsonObject p : store.table("promo_codes").all()) {
            if (!text(p, "code").equalsIgnoreCase(code)) continue;
            if (Json.integer(p, "country", -1) == country) return p;
            if (!Json.has(p, "createdBy")) otherCountry = p;
        }
        Store.User referrer = store.users().stream().filter(u -> u.referralCode.equalsIgnoreCase(code)).findFirst().orElse(null);
        if (referrer == null) return otherCountry;
        if (referrer == user) return obj("createdBy", user.iri());
        JsonObject referral = store.reference().getAsJsonObject("referral").getAsJsonObject("promoCodeReferrerBorrower");
        String limit = "amountLimit_" + country;
        return store.table("promo_codes").insert(obj("code", referrer.referralCode, "description", "Referral of " + referrer.fullName(),
                "type", "Discount", "value", Json.integer(referral, "discount", 0), "country", country, "active", true,
                "expiryDate", Json.iso(Json.now().plusMonths(Json.integer(referral, "expiryMonths", 3))), "createdBy", referrer.iri(),
                "amountLimit", referral.has(limit) ? referral.get(limit).getAsInt() : null));
    }

    /**
     * GET /user_promo_codes?status=Available&code.active=1&code.country=&code.expiryDate[strictly_after]=
     * &code.expiryDate[after]=&user=&order[created]=ASC (session) : Hydra collection of the session user's codes
     * (PromoDetail). When code.country is sent twice the last value counts, as in the real backend.
     */
    Reply userPromoCodes(Call call) {
        int user = Json.queryId(call, "user");
        List<String> countries = call.queryAll("code.country");
        int country = countries.isEmpty() || countries.get(countries.size() - 1).isBlank() ? -1 : idOf(countries.get(countries.size() - 1));
        String status = call.query("status"), active = call.query("code.active");
        LocalDateTime strictlyAfter = Json.parse(call.query("code.expiryDate[strictly_after]")), after = Json.parse(call.query("code.expiryDate[after]"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : store.table("user_promo_codes").all()) {
            JsonObject code = store.row(text(p, "code"));
            LocalDateTime expiry = Json.parse(text(code, "expiryDate"));
            if (!text(p, "user").equals(call.user.iri()) || (user >= 0 && user != call.user.id)) continue;
            if (status != null && !status.isBlank() && !text(p, "status").equals(status)) continue;
            if (active != null && !active.isBlank() && Json.bool(code, "active", false) != Json.queryBool(call, "code.active", true)) continue;
            if (country >= 0 && Json.integer(code, "country", -1) != country) continue;
            if (strictlyAfter != null && expiry != null && !expiry.isAfter(strictlyAfter)) continue;
            if (after != null && expiry != null && expiry.isBefore(after)) continue;
            JsonObject o = RentEndpoints.typed(p, "UserPromoCode");
            o.add("code", obj("@id", text(code, "@id"), "@type", "PromoCode", "code", text(code, "code"), "description", text(code, "description"),
                    "type", text(code, "type"), "value", Json.integer(code, "value", 0)));
            list.add(o);
        }
        return Reply.ok(Json.page(call, "UserPromoCode", "/user_promo_codes", list));
    }

    /** GET /user-referral/{userId} (session, own user) : {"data": ReferralData (referral settings, userReferralCode), "status": true}. */
    Reply referral(Call call) {
        Store.User user = own(call, call.pathInt(1));
        JsonObject data = store.reference().getAsJsonObject("referral").deepCopy();
        data.addProperty("userReferralCode", user.referralCode);
        return Reply.ok(obj("data", data, "status", true));
    }

    // ---- expenses and earnings ----------------------------------------------------------------------------

    /**
     * GET /borrower-requests/{userId}/{countryId} (session, own user) : PaymentExpensesResponse — per paid
     * request of the borrower in the country (Confirmed, Ongoing, Under_Settlement, Completed): what was paid,
     * the settlement's charges and the unpaid balance; userTotalUnpaidBalance sums the balances.
     */
    Reply expenses(Call call) {
        Store.User user = own(call, call.pathInt(1));
        int country = call.pathInt(2);
        List<JsonObject> details = new ArrayList<>();
        double unpaidTotal = 0;
        for (JsonObject r : paidRequests("driver", user, country)) {
            JsonObject s = store.row(text(r, "settlement"));
            double paid = Json.money(RentEndpoints.amountToPay(r));
            double salik = charge(s, "salik"), traffic = charge(s, "trafficFines"), agreement = charge(s, "borrowingAgreement");
            double other = s == null ? 0 : Json.number(s, "otherChargesBorrower", 0), unpaid = RentEndpoints.unpaidBalance(store, r);
            unpaidTotal += unpaid;
            JsonObject car = store.row(text(r, "car"));
            details.add(obj("id", Json.integer(r, "id", 0), "carTitle", text(car, "title"), "owner", store.user(idOf(text(r, "owner"))).fullName(),
                    "start", text(r, "start"), "end", text(r, "end"), "created", text(r, "created"), "status", text(r, "status"),
                    "borrowingAmount", paid, "promotionValue", Json.amountText(Json.number(r, "promotionValue", 0)), "salikExpenses", Json.amountText(salik),
                    "trafficFinesExpenses", Json.amountText(traffic), "otherChargesBorrower", Json.amountText(other + agreement),
                    "otherChargesBorrowerDescription", s == null ? null : s.get("otherChargesBorrowerDescription"), "penaltiesAmount", "0",
                    "totalAmountExpenses", Json.amountText(paid + salik + traffic + agreement + other), "unpaid_balance", Json.amountText(unpaid)));
        }
        return Reply.ok(obj("rentRequestsDetails", Json.arrayOf(details), "status", true, "userTotalUnpaidBalance", Json.money(unpaidTotal)));
    }

    /**
     * GET /owner-requests/{userId}/{countryId} (session, own user) : BalanceResponse — per paid request on the
     * owner's cars in the country: the owner's share (borrowing amount less ownerFeePercent) and the settlement's
     * charges the borrower pays the owner back.
     */
    Reply earnings(Call call) {
        Store.User user = own(call, call.pathInt(1));
        List<JsonObject> details = new ArrayList<>();
        for (JsonObject r : paidRequests("owner", user, call.pathInt(2))) {
            JsonObject s = store.row(text(r, "settlement"));
            double share = Json.number(r, "borrowingFeesOwner", 0);
            double salik = s == null ? 0 : Json.number(s, "salik", 0), traffic = s == null ? 0 : Json.number(s, "trafficFines", 0);
            double other = s == null ? 0 : Json.number(s, "borrowingAgreement", 0) + Json.number(s, "otherChargesOwner", 0);
            JsonObject car = store.row(text(r, "car"));
            details.add(obj("id", Json.integer(r, "id", 0), "carTitle", text(car, "title"), "borrower", store.user(idOf(text(r, "driver"))).fullName(),
                    "start", text(r, "start"), "end", text(r, "end"), "created", text(r, "created"), "status", text(r, "status"),
                    "borrowingAmount", share, "salikExpenses", Json.amountText(salik), "trafficFinesExpenses", Json.amountText(traffic),
                    "otherChargesOwner", Json.amountText(other), "otherChargesOwnerDescription", s == null ? null : s.get("otherChargesOwnerDescription"),
                    "penaltiesAmount", "0", "totalAmountExpenses", Json.amountText(share + salik + traffic + other)));
        }
        return Reply.ok(obj("rentRequestsDetails", Json.arrayOf(details), "status", true));
    }

    private List<JsonObject> paidRequests(String side, Store.User user, int country) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.table("rent_requests").all()) {
            if (text(r, side).equals(user.iri()) && idOf(text(r, "country")) == country && RentEndpoints.PAID.contains(text(r, "status"))) list.add(r);
        }
        return list;
    }

    /** A settlement amount the borrower pays: the owner's figure plus Friendy's admin share. */
    private static double charge(JsonObject settlement, String field) {
        if (settlement == null) return 0;
        String friendy = field.equals("trafficFines") ? "trafficFriendy" : field + "Friendy";
        return Json.number(settlement, field, 0) + Json.number(settlement, friendy, 0);
    }

    // ---- bank accounts ------------------------------------------------------------------------------------

    /** GET /bank_accounts?active=1&user= (session) : Hydra collection of the session user's bank accounts (BankDetail). */
    Reply bankAccounts(Call call) {
        int user = Json.queryId(call, "user");
        String active = call.query("active");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : store.table("bank_accounts").all()) {
            if (!text(a, "user").equals(call.user.iri()) || (user >= 0 && user != call.user.id)) continue;
            if (active != null && !active.isBlank() && Json.bool(a, "active", false) != Json.queryBool(call, "active", true)) continue;
            list.add(RentEndpoints.typed(a, "BankAccount"));
        }
        return Reply.ok(Json.page(call, "BankAccount", "/bank_accounts", list));
    }

    /**
     * POST /bank_accounts (session; BankAccountBody) : 201 BankDetail, the user's active account (the previous
     * one is deactivated); 400 violations when holder, bankName or accountNumber is blank or the IBAN is shorter
     * than 14 characters.
     */
    Reply addBankAccount(Call call) {
        JsonObject b = call.body();
        if (!text(b, "user").isEmpty() && idOf(text(b, "user")) != call.user.id) throw Fail.denied();
        JsonObject account = obj("user", call.user.iri(), "active", true, "created", Json.iso(Json.now()));
        applyBankAccount(account, b, true);
        for (JsonObject a : store.table("bank_accounts").all()) if (text(a, "user").equals(call.user.iri())) a.addProperty("active", false);
        store.table("bank_accounts").insert(account);
        return Reply.created(RentEndpoints.typed(account, "BankAccount"));
    }

    /** PUT /bank_accounts/{id} (session, own account; BankAccountBody) : the changed BankDetail, same checks. */
    Reply updateBankAccount(Call call) {
        JsonObject account = store.table("bank_accounts").get(call.pathInt(1));
        if (account == null) throw Fail.notFound();
        if (!text(account, "user").equals(call.user.iri())) throw Fail.denied();
        JsonObject changed = account.deepCopy();
        applyBankAccount(changed, call.body(), false);
        changed.entrySet().forEach(e -> account.add(e.getKey(), e.getValue()));
        return Reply.ok(RentEndpoints.typed(account, "BankAccount"));
    }

    private static void applyBankAccount(JsonObject account, JsonObject b, boolean creating) {
        for (String f : List.of("holder", "bankName", "bankBranch", "accountNumber", "iban")) {
            if (creating || !text(b, f).isEmpty()) account.addProperty(f, text(b, f));
        }
        for (String f : List.of("holder", "bankName", "accountNumber")) {
            if (text(account, f).isEmpty()) throw Fail.bad(f, "This value should not be blank.");
        }
        String iban = text(account, "iban").replace(" ", "").toUpperCase(Locale.ROOT);
        if (iban.length() < 14) throw Fail.bad("iban", "This value is too short. It should have 14 characters or more.");
        if (!iban.matches("[A-Z0-9]+")) throw Fail.bad("iban", "This is not a valid International Bank Account Number (IBAN).");
        account.addProperty("iban", iban);
        account.addProperty("updated", Json.iso(Json.now()));
    }

    private Store.User own(Call call, int id) {
        Store.User user = store.user(id);
        if (user == null) throw Fail.notFound();
        if (user.id != call.user.id) throw Fail.denied();
        return user;
    }
}
