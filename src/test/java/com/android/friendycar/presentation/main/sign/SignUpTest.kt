/*
 * Tests of the two-step sign-up. firstStep fills the names, email and passwords and continues, and
 * secondStep reaches the second step with valid data. The pick helpers drive the gender dialog,
 * the nationality search dialog and the date picker. After signing up, the tests check the user
 * the backend stored, the local message for each bad field, and the server's refusal of a phone
 * already in use. Local checks are read right after click; server answers are waited for.
 */
package com.android.friendycar.presentation.main.sign

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.sign.SignScreens.click
import com.android.friendycar.presentation.main.sign.SignScreens.idle
import com.android.friendycar.presentation.main.sign.SignScreens.newEmail
import com.android.friendycar.presentation.main.sign.SignScreens.newPhone
import com.android.friendycar.presentation.main.sign.SignScreens.screen
import com.android.friendycar.presentation.main.sign.SignScreens.type
import com.android.friendycar.presentation.main.sign.SignScreens.userOfMyOwn
import com.android.friendycar.presentation.main.sign.SignScreens.waitForScreen
import com.android.friendycar.presentation.main.sign.signup.SecondSignUp
import com.android.friendycar.presentation.main.sign.signup.FirstSignUp
import com.android.friendycar.presentation.main.sign.verfication.VerficationFragment
import com.android.friendycar.waitUntil
import com.goda.searchdialog.SimpleSearchDialogCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Sign up in two steps (POST /users, nationalities from GET /countries), and the checks of both steps. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    /**
     * confirm defaults to the password, so the default call passes the confirmation check.
     */
    private fun SignInAllActivity.firstStep(email: String, password: String = "Secret123", confirm: String = password) {
        type(R.id.editFirstName, "Nour")
        type(R.id.editSecondName, "Adel")
        type(R.id.editEmail, email)
        type(R.id.editPassword, password)
        type(R.id.editCmPassword, confirm)
        click(R.id.continueBtn)
    }

    private fun SignInAllActivity.message(id: Int) = findViewById<TextView>(id).text.toString()

    /** Opens the nationality search, types the name and taps the first match. */
    private fun SignInAllActivity.pickNationality(name: String) {
        // Countries load from the network, so each try opens the search dialog and, while its list
        // is still empty, dismisses it so the next try opens a fresh one.
        waitUntil("the countries") {
            click(R.id.nationalRel)
            val dialog = ShadowDialog.getLatestDialog() as SimpleSearchDialogCompat<*>
            (dialog.items.isNotEmpty()).also { if (!it) dialog.dismiss() }
        }
        val dialog = ShadowDialog.getLatestDialog() as SimpleSearchDialogCompat<*>
        // Typing filters the list, so position 0 is the first match for the name.
        dialog.searchBox.setText(name)
        dialog.listView.performItemClick(null, 0, 0)
        idle()
    }

    private fun SignInAllActivity.pickGender() {
        click(R.id.genderRel)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.male).performClick()
        idle()
    }

    private fun SignInAllActivity.pickBirthDate(year: Int, month: Int, day: Int) {
        click(R.id.birthdayRel)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun secondStep(email: String): SignInAllActivity = SignScreens.open().apply {
        click(R.id.creatAccTv)
        waitForScreen<FirstSignUp>()
        firstStep(email)
        waitForScreen<SecondSignUp>()
    }

    @Test
    fun aNewUserSignsUpInTwoStepsAndIsAskedForTheCodeSentToTheirPhone() {
        val email = newEmail()
        val phone = newPhone()
        val screen = secondStep(email)
        screen.pickGender()
        screen.pickNationality("Jordan")
        screen.pickBirthDate(1990, 2, 5)
        screen.type(R.id.mobileNumberEdit, "0$phone")
        screen.click(R.id.signUpBtn)

        screen.waitForScreen<VerficationFragment>()
        assertEquals("20$phone", screen.message(R.id.phoneTv))
        val user = TestBackend.backend.resources("users").single { it["email"] == email }
        // The new user stays disabled until the phone code is confirmed.
        assertEquals(false, user["enabled"])
        assertEquals("Nour", user["firstName"])
        assertEquals("Male", user["gender"])
        assertEquals("1990-3-5", user["birthDate"])
        assertEquals("Jordan", (user["nationality"] as Map<*, *>)["country"])
        assertEquals("Egypt", (user["country"] as Map<*, *>)["country"])
        assertEquals(phone, ((user["phones"] as List<*>).single() as Map<*, *>)["phone"])
        // The backend holds a 6-character code for the new phone.
        assertTrue(TestBackend.backend.confirmationCodeFor(phone)!!.length == 6)
    }

    @Test
    fun theFirstStepChecksEveryField() {
        val screen = SignScreens.open().apply { click(R.id.creatAccTv); waitForScreen<FirstSignUp>() }
        // The empty form shows the first-step required message.
        screen.click(R.id.continueBtn)
        assertEquals(screen.getString(R.string.first_required), screen.message(R.id.completeFieldsTv))
        // Each firstStep call overwrites every field, so each case changes only the input under
        // test.
        screen.firstStep("not-an-email")
        assertEquals(screen.getString(R.string.validEmail), screen.message(R.id.completeFieldsTv))
        screen.firstStep(newEmail(), "short")
        assertEquals(screen.getString(R.string.validPass), screen.message(R.id.completeFieldsTv))
        screen.firstStep(newEmail(), "Secret123", "Secret124")
        assertEquals(screen.getString(R.string.Invalid_password_conf), screen.message(R.id.completeFieldsTv))
        assertTrue(screen.screen() is FirstSignUp)
    }

    @Test
    fun theSecondStepChecksItsFieldsAndShowsTheServersRefusal() {
        val screen = secondStep(newEmail())
        // With nothing filled, the phone message is the one that appears.
        screen.click(R.id.signUpBtn)
        assertEquals(screen.getString(R.string.phone_required), screen.message(R.id.completeFieldsSSignTv))

        screen.pickGender()
        screen.pickNationality("Egypt")
        screen.pickBirthDate(1985, 0, 1)
        // Five digits are refused on the device with Invalid_phone, before any request.
        screen.type(R.id.mobileNumberEdit, "12345")
        screen.click(R.id.signUpBtn)
        assertEquals(screen.getString(R.string.Invalid_phone), screen.message(R.id.completeFieldsSSignTv))

        val takenPhone = newPhone()
        // Another user confirms this phone first, so the server refuses the sign-up and the screen
        // stays on SecondSignUp.
        userOfMyOwn(newEmail(), "Secret123", takenPhone, verified = true)
        screen.type(R.id.mobileNumberEdit, takenPhone)
        screen.click(R.id.signUpBtn)
        waitUntil("the refusal") { screen.message(R.id.completeFieldsSSignTv) == "This phone number is already used." }
        assertTrue(screen.screen() is SecondSignUp)
    }
}
