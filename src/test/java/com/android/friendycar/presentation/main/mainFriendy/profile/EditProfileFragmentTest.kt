/*
 * Tests the edit-profile screen reached from the profile hub: saving a new first name with a
 * picked photo, and the change-password dialog with its success and refusal paths. openEditProfile
 * opens the hub through ProfileTestSupport, clicks the edit frame and waits until the form shows
 * the new user's first name, "Shell". Outcomes are read from the backend's stored user and
 * uploaded files, the latest toast, the shared preferences and the next activity Robolectric
 * records.
 */
package com.android.friendycar.presentation.main.mainFriendy.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.ShellTestSupport
import com.android.friendycar.presentation.main.mainFriendy.profile.ProfileTestSupport.currentFragment
import com.android.friendycar.presentation.main.mainFriendy.profile.ProfileTestSupport.openProfile
import com.android.friendycar.presentation.main.mainFriendy.profile.ProfileTestSupport.pickImage
import com.android.friendycar.presentation.main.mainFriendy.profile.ProfileTestSupport.showsText
import com.android.friendycar.presentation.main.sign.SignInAllActivity
import com.android.friendycar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Edit the profile with a photo, change the password. */
@RunWith(RobolectricTestRunner::class)
class EditProfileFragmentTest {

    /**
     * Returns the activity and the form, because later steps need both: views from the activity,
     * state and dialogs from the fragment.
     */
    private fun openEditProfile(): Pair<MainFriendyActivity, EditProfileFragment> {
        val main = openProfile()
        main.findViewById<View>(R.id.editProfileFrame).performClick()
        waitUntil("the edit form") { main.navController.currentDestination?.id == R.id.editprofile }
        val form = main.currentFragment() as EditProfileFragment
        // The test waits for the loaded user, so the edits below are made on a filled form.
        waitUntil("the user in the form") { main.findViewById<EditText>(R.id.firstNameEd).text.toString() == "Shell" }
        return main to form
    }

    @Test
    fun theProfileIsSavedWithANewNameAndPhoto() {
        // Keeps the new user's IRI, used to read the stored user back after saving.
        val userIri = ShellTestSupport.signInNewUser().user._id!!
        val (main, form) = openEditProfile()
        main.findViewById<EditText>(R.id.firstNameEd).setText("Mona")
        main.findViewById<View>(R.id.conImageProfile).performClick()
        // The click opened an image picker, and pickImage answers it with a PNG file.
        pickImage(main, "face")
        // The upload has finished once the fragment's upload response holds a file name.
        waitUntil("POST /upload") { !form.uploadFileResponse.file.isNullOrEmpty() }
        val photo = form.uploadFileResponse.file!!
        assertTrue(TestBackend.backend.uploadedFile(photo) != null)

        main.findViewById<View>(R.id.saveBtn).performClick()
        waitUntil("back at the profile") { main.navController.currentDestination?.id == R.id.profile }
        val user = TestBackend.backend.resource(userIri)!!
        assertEquals("Mona", user["firstName"])
        // The stored photo must end with the uploaded file's name.
        assertTrue("photo ${user["photo"]}", user["photo"].toString().endsWith(photo))
        assertEquals("success update Profile", ShadowToast.getTextOfLatestToast())
        // The user saved in the preferences as JSON must hold the new name.
        assertTrue(getPref().getString("user", "")!!.contains("\"Mona\""))
    }

    /**
     * Finds the dialog by its tag, and !! fails when it is not shown. The method fills the three
     * fields, clicks change and returns the dialog's view so the caller can read its messages.
     */
    private fun changePassword(form: EditProfileFragment, current: String, new: String, confirm: String): View {
        val dialog = form.childFragmentManager.findFragmentByTag("ChangePasswordFragment")!!.requireView()
        dialog.findViewById<EditText>(R.id.Current_passwordEd).setText(current)
        dialog.findViewById<EditText>(R.id.NewpasswordtvEd).setText(new)
        dialog.findViewById<EditText>(R.id.confnewpasswordEd).setText(confirm)
        dialog.findViewById<View>(R.id.changeBtn).performClick()
        return dialog
    }

    @Test
    fun thePasswordIsChangedAndTheUserSignsInAgain() {
        val email = ShellTestSupport.signInNewUser(password = "Secret123").user.email!!
        val (main, form) = openEditProfile()
        main.findViewById<View>(R.id.changePassCons).performClick()
        // The dialog's view appears after the click, so the test waits for it.
        waitUntil("the change-password dialog") { form.childFragmentManager.findFragmentByTag("ChangePasswordFragment")?.view != null }

        changePassword(form, "Secret123", "NewSecret456", "NewSecret456")
        // A successful change shows this toast and signs the user out.
        waitUntil("signed out") { ShadowToast.getTextOfLatestToast() == "success change password" }
        assertEquals(SignInAllActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Signing out leaves the stored token as "".
        assertEquals("", getPref().getString("token", null))
        // Signs in again with the new password, the last step of the flow.
        TestBackend.signIn(email, "NewSecret456")
    }

    @Test
    fun aWrongCurrentPasswordOrAMismatchedConfirmationIsRefused() {
        ShellTestSupport.signInNewUser(password = "Secret123")
        val (main, form) = openEditProfile()
        main.findViewById<View>(R.id.changePassCons).performClick()
        waitUntil("the change-password dialog") { form.childFragmentManager.findFragmentByTag("ChangePasswordFragment")?.view != null }

        // The mismatched confirmation is refused in the dialog, and the message shows at once.
        val dialog = changePassword(form, "Secret123", "NewSecret456", "NewSecret789")
        val message = dialog.findViewById<TextView>(R.id.completeFieldsTv)
        assertEquals(main.getString(R.string.Invalid_password_conf), message.text.toString())
        assertEquals(View.VISIBLE, message.visibility)

        changePassword(form, "Wrong9999", "NewSecret456", "NewSecret456")
        // A wrong current password is refused only after the backend answers. The text may appear
        // anywhere under the root, a snackbar included.
        waitUntil("the refusal") { dialog.showsText("Your current password is wrong") }
        // A refusal does not sign the user out, so no activity is started.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
