/*
 * Hosts the app's main screen: one navigation host, switched by two bottom bars, with only the bar
 * for the stored "ownerorborrower" role shown (true for nav_view, false for nav_view2). onCreate
 * gets the view models, binds the toolbar and both bars to a single NavController, saves the
 * filter bodies to preferences and routes a launch intent with extras through handleDeepIntent.
 * onNewIntent sends later notification intents down that same path. A destination listener, added
 * once in onStart, restyles the toolbar, the bottom bar and the WhatsApp button for each screen,
 * while fragments read and write the public state here (filter bodies, selected car and request,
 * bottom sheets). Each onResume asks Play for an update and starts an immediate update flow when
 * one is available.
 */
package com.android.friendycar.presentation.main.mainFriendy

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.edit
import androidx.customview.widget.Openable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.android.friendycar.R
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.DeviceFirebaseTokenBody
import com.android.friendycar.data_layer.datamodel.FilterLongTermBody
import com.android.friendycar.data_layer.datamodel.FilterShortTermBody
import com.android.friendycar.data_layer.datamodel.LocationCar
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.SendDeviceTokenResponse
import com.android.friendycar.presentation.common.IOnBackPressed
import com.android.friendycar.presentation.common.dipToPixel
import com.android.friendycar.presentation.common.dpToPx
import com.android.friendycar.presentation.common.getCountryId
import com.android.friendycar.presentation.common.getNavFragment
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.sendWhatsup
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.base.IBaseActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail.BorrowingDetailViewModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.SearchTermHomeFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomlongsheetfilter.SearchLongbottomDialog
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.SearchShortHomeDialog
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.FilterClickOwnBody
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.filterClickOwn.FilterClickOwnFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.filterlong.FilterLongTermFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.filtershort.FilterFragment
import com.android.friendycar.presentation.main.mainFriendy.chat.ChatRequestDialog
import com.android.friendycar.presentation.main.mainFriendy.notifications.NotificationsFragment
import com.android.friendycar.presentation.main.mainFriendy.notifications.NotificationsViewModel
import com.android.friendycar.presentation.main.mainFriendy.owner.listcar.ListCarOwnerFragment
import com.android.friendycar.presentation.main.mainFriendy.profile.EditProfileFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

/**
 * IBaseActivity is named to Hilt as the real superclass. Hilt generates Hilt_MainFriendyActivity
 * on top of it, and this activity must extend that generated class for injection to happen.
 */
@AndroidEntryPoint(IBaseActivity::class)
class MainFriendyActivity : Hilt_MainFriendyActivity() {
    private val TAG = "MainFriendyActivity"
    /**
     * Set in onCreate after setContentView. The listener in onStart, handleDeepIntent and the
     * navigate helpers all use it, which is safe because onCreate always runs before them.
     */
    lateinit var navController: NavController

    /**
     * Badge views added into the third item of each bottom bar by setNotificationViewCounter. The
     * counter observer is registered earlier in onCreate, but LiveData only delivers once the
     * activity is started, and by then both views are set.
     */
    lateinit var cart_badge: View
    lateinit var cart_badge_owner: View

    /**
     * When true, reloadSearchFilterCars returns without saving or reloading anything. Nothing in
     * this class sets it, so other screens must set and clear it.
     */
    var backPressed = false

    /**
     * Shared with the search and filter fragments. setDefultLocation fills in their coordinates,
     * and onCreate and reloadSearchFilterCars persist them under fixed preference keys.
     */
    var filterShortTermBody = FilterShortTermBody()
    var filterLongTermBody = FilterLongTermBody()
    var filterClickOwnBody = FilterClickOwnBody()

    /**
     * Read by the destination listener when a car detail screen opens. It must be set before
     * navigating, because a later change shows only on the next destination change.
     */
    var selectedCar = "Chrysler - Pacifica"
    var selectedPlanOwn = "5"

    /**
     * Both are replaced in setDefultLocation; the long-term selection starts from the same
     * location as the short-term one.
     */
    var seledtedFileterLocationShort = LocationCar()
    var seledtedFileterLocationLong = LocationCar()

    var selectedCarYear = "2015"
    /**
     * Shown as the second toolbar line on request and borrowing detail screens; setToolbarTitletv2
     * can update that line after the screen opens.
     */
    var selectedRequest = "5640"
    /**
     * A single lazily created sheet is reused: the first show adds the fragment, and later calls
     * only show or hide its dialog, so its state is kept.
     */
    val searchHomeDialog: SearchShortHomeDialog by lazy {
        SearchShortHomeDialog()
    }

    val searchLongbottomDialog: SearchLongbottomDialog by lazy {
        SearchLongbottomDialog()
    }

    /**
     * Read once when the activity is built, and read again by setOwnerBottomItemsViw.
     * viewBottomNav and the home redirect in the listener both depend on it staying current.
     */
    var ownerOrBorrower: Boolean = getPref().getBoolean("ownerorborrower",true)

    var selectedLocation: LocationCar = LocationCar(latitude = 30.1197986, longitude = 31.537000300000045)

    private lateinit var notificationsViewModel: NotificationsViewModel
    private lateinit var mainHomeViewModel: MainHomeViewModel
    private lateinit var borrowingDetailViewModel: BorrowingDetailViewModel
    /**
     * Assigned only by requestResponseDetailsObserver. Calling showChatBottomSheet before any
     * non-null response has arrived throws UninitializedPropertyAccessException.
     */
    private lateinit var requestDetail: RentRequestResponse

    /**
     * Hides the dialog rather than dismissing it, so the fragment stays added. If the sheet was
     * never shown, dialog is null and hiding does nothing.
     */
    fun setBottomSheetVisibility(enabled: Boolean) {
        if (enabled) {
            if (searchHomeDialog.isAdded) {
                searchHomeDialog.dialog?.show()
            } else {
                searchHomeDialog.show(supportFragmentManager, "SearchShortHomeDialog")
            }
        } else {
            searchHomeDialog.dialog?.hide()
        }
    }

    /**
     * Same show-or-hide scheme as setBottomSheetVisibility, for the long-term sheet under its own
     * tag.
     */
    fun setBottomLongSheetVisibility(enabled: Boolean) {
        if (enabled) {
            if (searchLongbottomDialog.isAdded) {
                searchLongbottomDialog.dialog?.show()
            } else {
                searchLongbottomDialog.show(supportFragmentManager, "SearchLongHomeDialog")
            }
        } else {
            searchLongbottomDialog.dialog?.hide()
        }
    }

    /**
     * Order matters here. View models must exist before sendRegistrationToServer uses
     * mainHomeViewModel. Default coordinates must be set before the filter bodies are saved.
     * navController must be set before a launch intent is handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_friendy)
        // Must run before the preference writes below, so the saved filter bodies already hold the
        // country's default coordinates.
        setDefultLocation()
        setWhatsUpIcon()
        // init viewModel
        observeViewModel()
        // Sends only if a device token was stored earlier, and relies on observeViewModel having
        // already assigned mainHomeViewModel.
        sendRegistrationToServer()
        // Written as true on every creation of the activity; nothing in this class reads it back.
        getPref().edit {
            putBoolean("KEY_REset_TOKEN", true)
        }
        setNotificationViewCounter()
        // make bottom bar visible or not

        if(ownerOrBorrower){
            findViewById<BottomNavigationView>(R.id.nav_view).toggleVisibility(true)
            findViewById<BottomNavigationView>(R.id.nav_view2).toggleVisibility(false)
        }else{
            findViewById<BottomNavigationView>(R.id.nav_view).toggleVisibility(false)
            findViewById<BottomNavigationView>(R.id.nav_view2).toggleVisibility(true)
        }


         // Can only find the host after setContentView has inflated nav_host_fragment.
         navController = findNavController(R.id.nav_host_fragment)


        // Recommended: Define a set of top-level destinations that contain all of the
        // screens you would traverse to from the bottom navigation UI.
        val topLevelDestinations = setOf(
            R.id.navigation_home,
            R.id.navigation_borrowings,
            R.id.navigation_notifications,
            R.id.navigation_notifications,
            R.id.navigation_payments,
            R.id.addPromotionFragment,
            R.id.referralFragment,
            R.id.navigation_my_cars,
            R.id.listCarOwnerFragment,
            R.id.navigation_to_calender,
            R.id.fragment_detail_request,
            R.id.navigation_requests,
            R.id.navigation_wallet,
            R.id.editBankDetailFragment,
            R.id.navigation_filter,
            R.id.navigation_filter_long,
            R.id.car_detail,
            R.id.carDetailCalendar,
            R.id.car_detail_long,
            R.id.borrowing_detail,
            R.id.profile,
            R.id.editprofile,
            R.id.car_own_detail,
            R.id.navigation_filter_click
        )


        // With no openable layout there is no drawer. The fallback returns false, so an Up press
        // that the controller cannot handle does nothing more.
        val openableLayout: Openable? = null
        val fallbackOnNavigateUpListener: () -> Boolean = { false }
        val appBarConfig: AppBarConfiguration =
            AppBarConfiguration.Builder(topLevelDestinations)
                .setOpenableLayout(openableLayout)
                .setFallbackOnNavigateUpListener {
                    fallbackOnNavigateUpListener()
                }
                .build()
        // The toolbar shows no Up arrow on any top-level destination in the set, so detail screens
        // go back through the custom backImg button, which setListener wires to popBackStack.
        findViewById<Toolbar>(io.cordova.friendycar.R.id.toolbar).setupWithNavController(
            navController ,appBarConfig
        )

        // Initialse bottom navigation view
        findViewById<BottomNavigationView>(R.id.nav_view).setupWithNavController(navController)
        // Both bars drive the same controller. Selecting an item in either one navigates the
        // shared host, and the listener reacts to it.
        findViewById<BottomNavigationView>(R.id.nav_view2).setupWithNavController(navController)


        // Stores all three bodies under the same keys reloadSearchFilterCars uses, so the stored
        // values start from the defaults chosen above.
        getPref().edit{
            put(filterLongTermBody, "KEY_FILTER_ALLBODY_LONG")
        }
        getPref().edit{
            put(filterShortTermBody, "KEY_FILTER_ALL_BODY_SHORT")
        }
        getPref().edit{
            put(filterClickOwnBody, "KEY_FILTER_ALLBODY_CLICK")
        }
        // Handled only when extras are present. An intent that carries only a data URI is not
        // routed at launch.
        intent?.let {
            if(it.extras!=null){
                handleDeepIntent()
                Log.d(TAG, "handleIntent:from homeoncreate ${it.extras}")
            }

        }
    }

    /**
     * Every tap calls sendWhatsup with the "whatsappSearchPage" key. The button's visibility is
     * controlled by the destination listener.
     */
    private fun setWhatsUpIcon() {
       findViewById<ImageView>(R.id.fabWhats).setOnClickListener {
            sendWhatsup(this,this,"whatsappSearchPage")
        }
    }

    /**
     * Chooses a start point from the stored country: id 189 gives the Riyadh point, 229 gives the
     * Dubai point, and any other id, including the one parsed from the default path when nothing
     * is stored, gives the Cairo airport point. The chosen coordinates are then copied into both
     * filter bodies.
     */
    private fun setDefultLocation() {
        val curentlocation = getPref().getString("country", "/countries/64")!!
        when (curentlocation.getCountryId()) {
            189 -> {
                seledtedFileterLocationShort = LocationCar(
                    24.774031221680055,
                    "Riyadh Saudi Arabia",
                    46.915689850261096
                )
            }
            229 -> {
                seledtedFileterLocationShort = LocationCar(
                    25.092496831899002,
                    "Dubai United Arab Emirates",
                    55.27301044591277
                )
            }
            else -> {
                seledtedFileterLocationShort = LocationCar(
                    30.110938,
                    "Cairo International Airport (CAI)",
                    31.422336
                )
            }
        }

        filterShortTermBody.latitude = seledtedFileterLocationShort.latitude
        filterShortTermBody.longitude = seledtedFileterLocationShort.longitude

        filterLongTermBody.latitude = seledtedFileterLocationShort.latitude
        filterLongTermBody.longitude = seledtedFileterLocationShort.longitude
        seledtedFileterLocationLong = seledtedFileterLocationShort
    }


    /**
     * An empty or missing stored token skips registration entirely.
     */
    private fun sendRegistrationToServer() {
        if(getPref().getString("token_device_firebase", "")!!.isNotEmpty())
        {
            mainHomeViewModel.sendToken(createDeviceFirebaseTokenBody())
        }
    }

    /**
     * The user falls back to "users/0" when getUserDetail returns nothing or has no id. The token
     * is read from the same preference key checked in sendRegistrationToServer.
     */
    private fun createDeviceFirebaseTokenBody(): DeviceFirebaseTokenBody {
        val deviceTokenBody = DeviceFirebaseTokenBody()
        Log.d(TAG, "createDeviceFirebaseTokenBody: KEY_FIREBASE_DEVICE_TOKEN${getPref().getString("token_device_firebase", "")!!}")
        deviceTokenBody.deviceToken = getPref().getString("token_device_firebase", "")!!
        deviceTokenBody.user = getUserDetail(this)?._id?:"users/0"
        Log.d(TAG, "createDeviceFirebaseTokenBody: ${deviceTokenBody.user}")
        return deviceTokenBody

    }

    /**
     * Replaces the activity's intent so that handleDeepIntent and the next onResume read the new
     * extras instead of the original launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d(TAG, "onNewIntent:2 intent is ${intent?.extras}")
        this.intent = intent
        handleDeepIntent()
    }

    /**
     * Routes on the extras "type", "userType", "id" and "message". For RENTREQUEST, a message
     * containing "cancel" or "expire" opens the role's list. A message containing "New borrowing
     * request message received" fetches the request details, and the observer then opens the chat
     * dialog without navigating. Any other message opens the detail screen with rentBorrowingId.
     * Example: OWNER with "Request Expired" goes to navigation_requests.
     */
    private fun handleDeepIntent() {
        val data = intent.data
        Log.d(TAG, "handleIntent: uri is $data")
        val type = intent.getStringExtra("type")
        Log.d(TAG, "handleIntent: intent is $type")
        val userType = intent.getStringExtra("userType")
        val id = intent.getStringExtra("id")
        // Lowercasing makes the cancel and expire checks case-insensitive. The later "New
        // borrowing request..." check uses the raw message, so it is case-sensitive.
        val lowerMessage = intent.getStringExtra("message")?.lowercase(Locale.getDefault())
        if (type == "RENTREQUEST") {
            // Only the exact string "OWNER" takes the owner branch; any other userType, or none,
            // falls to the borrower branch below.
            val userIsOwner = userType == "OWNER"
            if (userIsOwner) {

                // A cancelled or expired request has no detail screen to open, so the owner is
                // sent to the requests list instead.
                if (lowerMessage?.contains(
                        "cancel"
                    ) == true || lowerMessage?.contains(
                        "expire"
                    ) == true) {

                    navController.navigate(R.id.navigation_requests)

                } else{


                    // navigate to page
                    if (intent.getStringExtra("message")?.contains("New borrowing request message received") == true
                    ) {

                    // stay in same page and show the dialog chat
                        borrowingDetailViewModel.getRequestDetails(id!!.toInt())

                    } else { //navigate to page and show the above dialog

                        // The detail screen receives the request id under the key
                        // "rentBorrowingId", parsed from the same id extra.
                        navController.navigate(R.id.fragment_detail_request, Bundle().apply {
                                putInt("rentBorrowingId",id!!.toInt())
                            })

                    }
                }


            } else {
                if (lowerMessage?.contains(
                        "cancel"
                    ) == true || lowerMessage?.contains(
                        "expire"
                    ) == true) {

                    // Borrower counterpart of the owner branch: cancelled or expired requests open
                    // the borrowings list.
                    navController.navigate(R.id.navigation_borrowings)

                } else {

                    // navigate to page
                    if (intent.getStringExtra("message")?.contains("New borrowing request message received") == true
                    ) {

                        // stay in same page and show the dialog chat
                        borrowingDetailViewModel.getRequestDetails(id!!.toInt())

                    } else { //navigate to page and show the above dialog

                        // Same "rentBorrowingId" argument as the owner case, but the destination
                        // is borrowing_detail.
                        navController.navigate(R.id.borrowing_detail, Bundle().apply {
                            putInt("rentBorrowingId",id!!.toInt())
                        })

                    }
                }
            }
        } else if (type == "BORROWER_STATUS") {
            // Opens the profile regardless of userType.
            navController.navigate(R.id.profile)
        } else if (type == "CAR" && userType == "OWNER") {

            // Car notifications navigate only for owners; for any other userType nothing happens.
            navController.navigate(R.id.navigation_my_cars)
        } else if (type == "PROMO_CODE") {
            if (userType == "BORROWER") {

            }
        }
    }

    private fun setNotificationViewCounter() {

        // BottomNavigationView keeps its BottomNavigationMenuView as child 0, and child 2 of that
        // is the third menu item. Each bar's menu must therefore have at least three items, or the
        // casts and lookups fail.
        val bottomNavigationView: BottomNavigationView = findViewById(io.cordova.friendycar.R.id.nav_view)
        val nav_view2: BottomNavigationView = findViewById(io.cordova.friendycar.R.id.nav_view2)
        val menuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView

        val itemView =
            menuView.getChildAt(2) as BottomNavigationItemView // <- index of menu item

        // Inflated with menuView as parent for layout params but not attached, then added into the
        // item view so the badge draws over that item.
        cart_badge = LayoutInflater.from(this)

            .inflate(R.layout._custom_cart_item_layout, menuView, false)

        itemView.addView(cart_badge)


        // The owner bar gets its own badge in its third item, so the counter shows whichever bar
        // is visible.
        val menuViewOwner = nav_view2.getChildAt(0) as BottomNavigationMenuView

        val itemViewOwner =
            menuViewOwner.getChildAt(2) as BottomNavigationItemView // <- index of menu item

        cart_badge_owner = LayoutInflater.from(this)

            .inflate(R.layout._custom_cart_item_layout, menuViewOwner, false)

        itemViewOwner.addView(cart_badge_owner)

    }

    override fun onStop() {
        super.onStop()
    }

    private var destinationListenerAdded = false

    /**
     * setListener runs on every start. setOnClickListener replaces earlier listeners, so clicks
     * are never doubled.
     */
    override fun onStart() {
        super.onStart()
        setListener()
        // onStart runs again after every stop, but the destination listener is added only once.
        if (destinationListenerAdded) return
        destinationListenerAdded = true
        // Every destination first hides the WhatsApp button; only the home case in the else branch
        // shows it again.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            findViewById<ImageView>(R.id.fabWhats).toggleVisibility(false)

            when (destination.id) {
                // Request detail screens: a 72 dp fixed toolbar with no title, "Borrowing ID:"
                // plus selectedRequest, the back button with a down-arrow icon, and no bottom bar.
                R.id.fragment_detail_request,R.id.borrowing_detail->
                {
                    findViewById<Toolbar>(R.id.toolbar).toggleVisibility(true)
                    viewBottomNav(false)
                    changeToolbarHeightAndScrollFlag(72, false)
                    findViewById<Toolbar>(R.id.toolbar).title = ""
                    findViewById<TextView>(R.id.toolbarTv).text = "Borrowing ID:"
                    findViewById<TextView>(R.id.toolbarTv2).text =  selectedRequest
                    findViewById<TextView>(R.id.toolbarEndTv).toggleVisibility( false)
                    findViewById<TextView>(R.id.toolbarTv).toggleVisibility( true)
                    findViewById<TextView>(R.id.toolbarTv2).toggleVisibility( true)
                    findViewById<CircleImageView>(R.id.profileImage).toggleVisibility( false)
                    findViewById<RelativeLayout>(R.id.backImg).toggleVisibility( true)
                    findViewById<RelativeLayout>(R.id.addNewCarBtn).toggleVisibility( false)
                    findViewById<ImageView>(R.id.imageback).setImageResource(
                        R.drawable.ic_back_ico_down
                    )
                }

                // Car detail screens: the same layout as the request screens, but with selectedCar
                // and selectedCarYear as the two lines and the normal back icon.
                R.id.car_detail,R.id.car_detail_long,R.id.car_own_detail->
                {
                    findViewById<Toolbar>(R.id.toolbar).toggleVisibility( true)
                    viewBottomNav(false)
                    changeToolbarHeightAndScrollFlag(72, false)
                    findViewById<Toolbar>(R.id.toolbar).title = ""
                    findViewById<TextView>(R.id.toolbarTv).text = selectedCar
                    findViewById<TextView>(R.id.toolbarTv2).text =  selectedCarYear
                    findViewById<TextView>(R.id.toolbarEndTv).toggleVisibility( false)
                    findViewById<TextView>(R.id.toolbarTv).toggleVisibility( true)
                    findViewById<TextView>(R.id.toolbarTv2).toggleVisibility( true)
                    findViewById<CircleImageView>(R.id.profileImage).toggleVisibility( false)
                    findViewById<RelativeLayout>(R.id.backImg).toggleVisibility( true)
                    findViewById<RelativeLayout>(R.id.addNewCarBtn).toggleVisibility( false)
                    findViewById<ImageView>(R.id.imageback).setImageResource(R.drawable.ic_back_ico)
                }



                // Only the toolbar and bottom bar are hidden here. Other toolbar children keep
                // whatever state the previous destination left.
                R.id.editBankDetailFragment,R.id.profile, R.id.editprofile, R.id.addPromotionFragment,R.id.carDetailCalendar,R.id.referralFragment ->
                {
                    // hide toolbar and bottom menu
                    findViewById<Toolbar>(R.id.toolbar)
                        .toggleVisibility( false)
                    viewBottomNav(false)
                }
                // Filter styling is applied to the toolbar children and layout params, and then
                // the toolbar itself is hidden.
                R.id.navigation_to_calender, R.id.listCarOwnerFragment ->
                {
                    setFilterToolbarSettings()
                    // hide toolbar and bottom menu
                    findViewById<Toolbar>(R.id.toolbar).toggleVisibility( false)
                    viewBottomNav(false)
                }

                // Filter screens show a centered "Filter" title and the end text. Tapping
                // toolbarEndLin calls applyClick on the current filter fragment.
                R.id.navigation_filter,R.id.navigation_filter_click
                ,R.id.navigation_filter_long ->
                {
                    findViewById<Toolbar>(R.id.toolbar).toggleVisibility( true)
                    setFilterToolbarSettings()
                    findViewById<RelativeLayout>(R.id.addNewCarBtn).toggleVisibility( false)
                    findViewById<ImageView>(R.id.imageback).setImageResource(R.drawable.ic_back_ico)
                }

                else ->
                {
                    findViewById<Toolbar>(R.id.toolbar).toggleVisibility( true)
                    // Covers every destination not listed above, including the bottom bar tabs.
                    setNormalToolbarSettings(destination.id)
                    findViewById<ImageView>(R.id.imageback).setImageResource(R.drawable.ic_back_ico)

                    // In the owner role, reaching home immediately redirects to
                    // navigation_my_cars. The listener then runs again for that destination, and
                    // the add-car button is shown here as well.
                    if (destination.id==R.id.navigation_home)
                    {
                        findViewById<ImageView>(R.id.fabWhats).toggleVisibility( true)
                        if (!ownerOrBorrower)
                        {
                            navController.navigate(R.id.navigation_my_cars)
                            findViewById<RelativeLayout>(R.id.addNewCarBtn).toggleVisibility(
                                true
                            )
                        }
                    }
                }

            }

        }

    }

    /**
     * Lets a fragment change the second toolbar line after the listener has set it from
     * selectedRequest or selectedCarYear.
     */
    fun setToolbarTitletv2(title:String){
        findViewById<TextView>(R.id.toolbarTv2).text = title
    }

    /**
     * Shows the role's bottom bar and the profile image, and hides the back button and text lines.
     * Only home gets a scroll-away toolbar and the "search" title; the add-car button appears only
     * on navigation_my_cars.
     */
    private fun setNormalToolbarSettings(destinationId: Int) {
        viewBottomNav(true)
        if (destinationId==R.id.navigation_home){
            findViewById<Toolbar>(R.id.toolbar).title = resources.getString(R.string.search)
            changeToolbarHeightAndScrollFlag(72, true)
        }else {
            changeToolbarHeightAndScrollFlag(72, false)
        }
        findViewById<TextView>(R.id.toolbarEndTv).toggleVisibility(false)
        findViewById<Toolbar>(R.id.toolbar).setTitleTextAppearance(this, R.style.ActionBarTitle)
        findViewById<CircleImageView>(R.id.profileImage).toggleVisibility(true)
        findViewById<RelativeLayout>(R.id.backImg).toggleVisibility(false)
        findViewById<TextView>(R.id.toolbarTv).toggleVisibility(false)
        findViewById<TextView>(R.id.toolbarTv2).toggleVisibility(false)
        findViewById<TextView>(R.id.centerToolbarTv).toggleVisibility(false)
        findViewById<RelativeLayout>(R.id.addNewCarBtn).toggleVisibility(
            destinationId == R.id.navigation_my_cars
        )
    }

    /**
     * Filter screens use a 60 dp fixed toolbar instead of 72 dp, with centered title styling and
     * the end text shown.
     */
    private fun setFilterToolbarSettings() {
        viewBottomNav(false)
        changeToolbarHeightAndScrollFlag(60, false)
        findViewById<Toolbar>(R.id.toolbar).setTitleTextAppearance(
            this,
            R.style.ActionBarTitleCenterGravity
        )
        findViewById<Toolbar>(R.id.toolbar).title = ""

        findViewById<TextView>(R.id.toolbarEndTv).toggleVisibility(true)
        findViewById<TextView>(R.id.centerToolbarTv).text = "Filter"
        findViewById<TextView>(R.id.centerToolbarTv).toggleVisibility( true)
        findViewById<CircleImageView>(R.id.profileImage).toggleVisibility(false)
        findViewById<RelativeLayout>(R.id.backImg).toggleVisibility(true)
        findViewById<TextView>(R.id.toolbarTv).toggleVisibility(false)
        findViewById<TextView>(R.id.toolbarTv2).toggleVisibility(false)
    }

    /**
     * height is in dp and converted by dipToPixel. When scrolling is disabled, NO_SCROLL is set
     * and the app bar behavior removed, so the toolbar stays pinned. When enabled, the toolbar
     * leaves on scroll down and returns on any upward scroll. Reassigning layoutParams and calling
     * requestLayout applies the change.
     */
    private fun changeToolbarHeightAndScrollFlag(height: Int, enableScrollBehchavior: Boolean) {
        val toolBarLP = findViewById<Toolbar>(R.id.toolbar).layoutParams as AppBarLayout.LayoutParams
        val appBarLp =  findViewById<AppBarLayout>(R.id.appBarLayout).layoutParams as CoordinatorLayout.LayoutParams
        if (!enableScrollBehchavior) {
            toolBarLP.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            appBarLp.behavior = null
            findViewById<AppBarLayout>(R.id.appBarLayout).layoutParams = appBarLp
        } else {
            // The two flags are distinct single bits, so adding them gives the same result as
            // combining them with or.
            toolBarLP.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL + AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            appBarLp.behavior = AppBarLayout.Behavior()
            findViewById<AppBarLayout>(R.id.appBarLayout).layoutParams = appBarLp

        }

        val lp =  findViewById<Toolbar>(R.id.toolbar)
            .layoutParams

        lp.height = height.dipToPixel(this)

        findViewById<Toolbar>(R.id.toolbar).layoutParams = lp

        findViewById<Toolbar>(R.id.toolbar).requestLayout()
    }

    fun navigateToProfile() {
        navController.apply {
            navigate(R.id.profile)
        }
    }

    /**
     * Pops everything above navigation_my_cars (keeping it) before opening listCarOwnerFragment.
     * Example: my_cars → car_own_detail → add car, then back returns straight to my_cars.
     */
    fun navigateToAddNewCar() {
        navController.apply {
            val navOptions = NavOptions.Builder()
            navOptions.setPopUpTo(R.id.navigation_my_cars,false)
            navigate(R.id.listCarOwnerFragment,null, navOptions.build())
        }
    }

    /**
     * Re-reads the role after it has been changed in preferences, swaps which bar is visible and
     * opens the role's start screen. Without the re-read, viewBottomNav would toggle the wrong
     * bar.
     */
    fun setOwnerBottomItemsViw() {
        ownerOrBorrower =  getPref().getBoolean("ownerorborrower",true)
        findViewById<BottomNavigationView>(R.id.nav_view).toggleVisibility(ownerOrBorrower)
        findViewById<BottomNavigationView>(R.id.nav_view2).toggleVisibility(!ownerOrBorrower)
        navController.apply {
            navigate(if (ownerOrBorrower)R.id.navigation_home else R.id.navigation_my_cars)
        }
    }

    private fun setListener() {
        findViewById<CircleImageView>(R.id.profileImage).setOnClickListener {
            navigateToProfile()
        }

            // The end text only has an effect on the three filter fragments handled in
            // onendTextClickReceived; any other fragment ignores the click.
            findViewById<LinearLayout>(R.id.toolbarEndLin).setOnClickListener {
                getCurrentFragmentOrNull()?.let { currentFragment ->

                    onendTextClickReceived(currentFragment)
                }
            }

        findViewById<RelativeLayout>(R.id.backImg).setOnClickListener {
            navController.popBackStack()
        }
        findViewById<RelativeLayout>(R.id.addNewCarBtn).setOnClickListener {
            navigateToAddNewCar()
        }

    }

    /**
     * A null count is ignored. The badge is hidden while NotificationsFragment is showing or when
     * the count is zero. Counts above 10 show "10+" at 8 dp, and others show the number at 9 dp.
     * Example: 12 gives "10+", 10 gives "10". The text is set even when the badge is hidden or no
     * fragment is found.
     */
    fun setNotificationCounter(value: Int?) {
        if(value == null)
            return
        getCurrentFragmentOrNull()?.let {
            try{
                if(it is NotificationsFragment)
                {
                    cart_badge.findViewById<TextView>(R.id.cart_badge).toggleVisibility( false)
                    cart_badge_owner.findViewById<TextView>(R.id.cart_badge).toggleVisibility( false)
                }else {
                    cart_badge.findViewById<TextView>(R.id.cart_badge).toggleVisibility( value > 0)
                    cart_badge_owner.findViewById<TextView>(R.id.cart_badge).toggleVisibility( value > 0)
                }
            }catch (ex:Exception){
                ex.printStackTrace()
                cart_badge.findViewById<TextView>(R.id.cart_badge).toggleVisibility( false)
                cart_badge_owner.findViewById<TextView>(R.id.cart_badge).toggleVisibility( false)
            }

        }
        if (value > 10){
            cart_badge.findViewById<TextView>(R.id.cart_badge).setTextSize(
                TypedValue.COMPLEX_UNIT_PX, dpToPx(this,8.0f))
            cart_badge_owner.findViewById<TextView>(R.id.cart_badge).setTextSize(
                TypedValue.COMPLEX_UNIT_PX, dpToPx(this,8.0f))
            cart_badge.findViewById<TextView>(io.cordova.friendycar.R.id.cart_badge).text = "10+"
            cart_badge_owner.findViewById<TextView>(io.cordova.friendycar.R.id.cart_badge).text = "10+"
        } else{
            cart_badge.findViewById<TextView>(R.id.cart_badge).setTextSize(
                TypedValue.COMPLEX_UNIT_PX, dpToPx(this,9.0f))
            cart_badge_owner.findViewById<TextView>(R.id.cart_badge).setTextSize(
                TypedValue.COMPLEX_UNIT_PX, dpToPx(this,9.0f))
            cart_badge.findViewById<TextView>(R.id.cart_badge).text = value.toString()
            cart_badge_owner.findViewById<TextView>(R.id.cart_badge).text = value.toString()
        }

    }

    /**
     * ViewModelProvider(this) scopes all three view models to the activity, so a fragment asking
     * for the activity-scoped instance gets the same object. The counter is requested at once, and
     * its value reaches the badge through the observer.
     */
    private fun observeViewModel() {
        notificationsViewModel =
            ViewModelProvider(this).get(NotificationsViewModel::class.java)
        mainHomeViewModel =
            ViewModelProvider(this).get(MainHomeViewModel::class.java)
        borrowingDetailViewModel =
            ViewModelProvider(this).get(BorrowingDetailViewModel::class.java)

        notificationsViewModel.getCounterNotification()
        mainHomeViewModel.sendToken.observe(
            this,
            sendFirebaseTokenResponseObserver
        )
        notificationsViewModel.counter.observe(this, notificationMessagesResponseObserver)
        borrowingDetailViewModel.requestResponseDetails.observe(
            this,
            requestResponseDetailsObserver
        )
    }


    /**
     * Null responses are skipped, so the chat dialog opens only once a request has actually
     * loaded.
     */
    private val requestResponseDetailsObserver: Observer<RentRequestResponse?> =
        Observer { rentResponse ->
            requestDetail = rentResponse ?: return@Observer
            showChatBottomSheet()
        }

    /**
     * Each call shows a new dialog instance built from the last loaded request.
     */
    fun showChatBottomSheet() {
        ChatRequestDialog.newInstance(requestDetail)
            .show(supportFragmentManager,"ChatRequestDialogFromFirebaseNotification")
    }

    private val notificationMessagesResponseObserver: Observer<Int> =
        Observer {
            setNotificationCounter(it)
        }

    /**
     * Logs the id and token returned after registration.
     */
    private val sendFirebaseTokenResponseObserver: Observer<SendDeviceTokenResponse> =
        Observer {
            if (it.status == true) {
            }
            Log.d(TAG, ": success token ${it.id} ${it.deviceToken}")
        }

    /**
     * Always persists the three bodies first. Only when the current nav fragment is
     * SearchTermHomeFragment is a reload triggered; otherwise the saved values wait for the next
     * read. Exceptions from the reload are printed, not rethrown.
     */
    fun reloadSearchFilterCars() {
        if (backPressed)
            return
        getPref().edit{
            put(filterLongTermBody, "KEY_FILTER_ALLBODY_LONG")
        }
        getPref().edit{
            put(filterClickOwnBody, "KEY_FILTER_ALLBODY_CLICK")
        }
       getPref().edit{
            put(filterShortTermBody, "KEY_FILTER_ALL_BODY_SHORT")
        }
        getCurrentFragmentOrNull()?.let {
            try{

                if(it is SearchTermHomeFragment)
                    it.reloadSearchFilterCars(
                        filterShortTermBody,
                        filterLongTermBody ,
                        filterClickOwnBody
                    )
            }catch (ex:Exception){
                ex.printStackTrace()
            }

        }
    }

    /**
     * Runs the update check on every resume and reloads the profile image, so an edited photo
     * shows on return. Both search sheets are hidden but stay added.
     */
    override fun onResume() {
        super.onResume()
        checkForAppUpdate()
        Log.d(TAG, "onResume: intent is $intent ${intent.extras}")
        if (intent.getStringExtra("data")!=null){
            Log.d(TAG, "onResume: data is ${intent.getStringExtra("data")}")
        }
        loadProfileImage()
        val type = intent.getStringExtra("type")
        val treatment = intent.getStringExtra("click_action")

        setBottomSheetVisibility(false)
        setBottomLongSheetVisibility(false)
    }


    /**
     * Hides the sheets when returning from the stopped state; onResume, which runs next, hides
     * them again.
     */
    override fun onRestart() {
        super.onRestart()
        setBottomSheetVisibility(false)
        setBottomLongSheetVisibility(false)
    }

    /**
     * Uses ic_empty_user both as placeholder and as fallback, so a missing photo still shows an
     * icon.
     */
    fun loadProfileImage() {
        loadImage(findViewById<CircleImageView>(R.id.profileImage),
            getUserDetail(this)?.photo, R.drawable.ic_empty_user, R.drawable.ic_empty_user
        )

        }

    /**
     * Only the bar for the current role is toggled; the other bar keeps whatever visibility it
     * already has.
     */
    fun viewBottomNav(enabled: Boolean) {
        if (ownerOrBorrower)
            findViewById<BottomNavigationView>(R.id.nav_view).toggleVisibility( enabled)
        else
            findViewById<BottomNavigationView>(R.id.nav_view2).toggleVisibility( enabled)
    }

    /**
     * Any fragment other than the three filter types is ignored, and exceptions from applyClick
     * are printed.
     */
    fun onendTextClickReceived(fragment: Fragment) {
        try {
            when (fragment) {
                is FilterFragment -> {
                    fragment.applyClick()
                }
                is FilterLongTermFragment -> {
                    fragment.applyClick()
                }
                is FilterClickOwnFragment -> {
                    fragment.applyClick()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }



    private fun getCurrentFragmentOrNull(): Fragment? {
       return getNavFragment(this, R.id.nav_host_fragment)
    }

    /**
     * Must match the request code passed to startUpdateFlowForResult, so that onActivityResult can
     * tell update results apart from the others.
     */
    private val REQ_CODE_VERSION_UPDATE = 530
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refused or cancelled update is only logged. The next onResume checks again and starts
        // the flow once more.
        if(requestCode == REQ_CODE_VERSION_UPDATE){
            if(resultCode != RESULT_OK){
                Log.d(TAG, " onActivityResult force Update flow failed! Result code: " + resultCode)
                // if user denied or cancelled the update - start app as usual
            }
        }else{
            // Other results are forwarded to the current nav fragment, except
            // ListCarOwnerFragment and EditProfileFragment: super has already given them the
            // results of their own image picker.
            val currentFragment = getCurrentFragmentOrNull()?:return
            when (currentFragment) {
                is ListCarOwnerFragment, is EditProfileFragment -> {
                }
                else -> {
                    // pass data to the fragment
                    currentFragment.onActivityResult(requestCode, resultCode, data)
                    Log.d(TAG, "onActivityResult: current Fragment is ${currentFragment.javaClass}")
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // With no current nav fragment, back presses are ignored entirely.
        val currentFragment = getCurrentFragmentOrNull()?:return
        // A fragment returning false from onBackPressed closes the activity; returning true lets
        // the default back handling run.
        if (currentFragment is IOnBackPressed) {
            if(!currentFragment.onBackPressed())
                finish()
            else
                super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }


    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Version name and code are only logged. longVersionCode exists from API 28 on, and older
     * devices use versionCode. A new manager is created on every check and kept for
     * startAppUpdateImmediate.
     */
    private fun checkForAppUpdate() {
        val pManager: PackageManager? = packageManager
        val pInfo: PackageInfo? = pManager?.getPackageInfo(packageName, 0)
        val version = pInfo?.versionName
        val verCode: Any? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo?.longVersionCode else pInfo?.versionCode

        Log.v("version number ", " $version $verCode")
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            Log.d(TAG, "checkForAppUpdate:  ${ appUpdateInfo.updateAvailability()}")
            Log.d(TAG, "checkForAppUpdate: ${appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)}")
            logEvent("force update","checkForAppUpdate: $version $verCode ${appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)}")
            // Besides a new update, an immediate update that is already in progress is started
            // again, so returning to the app resumes it.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                || appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                startAppUpdateImmediate(appUpdateInfo)
            }
        }
    }
    /**
     * Runs the immediate, full-screen update flow; its result comes back to onActivityResult under
     * REQ_CODE_VERSION_UPDATE.
     */
    private fun startAppUpdateImmediate(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,AppUpdateType.IMMEDIATE,
                    this,REQ_CODE_VERSION_UPDATE)

        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
