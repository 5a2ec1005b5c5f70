/*
 * Shows the user's notifications in a list and turns a tapped notification into navigation or a
 * chat sheet. onViewCreated builds the RecyclerView first and then calls observeViewModel, which
 * binds the LiveData observers and starts the fetch. Fetched lists go through setRecycleItems into
 * notificationList, which the adapter shares. Errors go through showMessage, which switches
 * between the list, empty and no-connection panels. A tap is routed by
 * onClickedNotificationMessage; for chat messages it requests details instead, and
 * requestResponseDetailsObserver opens the sheet when they arrive.
 */
package com.android.friendycar.presentation.main.mainFriendy.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.FriendyCarNotificationMessage
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail.BorrowingDetailViewModel
import com.android.friendycar.presentation.main.mainFriendy.chat.ChatRequestDialog

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class NotificationsFragment : Fragment(), ClickNotificationCallback {
    private lateinit var notificationsViewModel: NotificationsViewModel
    lateinit var notificationsRecyclerAdapter: NotificationsRecyclerAdapter
    /**
     * The adapter holds this same list instance, so setRecycleItems refills it in place and
     * notifies the adapter; reassigning the field would leave the adapter showing a stale list.
     */
    private val notificationList: ArrayList<FriendyCarNotificationMessage> = ArrayList()

    /**
     * Holds the last tapped notification so the details observer can tell whether a response was
     * asked for by a chat tap. It starts as an empty instance, so the observer can read it before
     * any tap.
     */
    var clickNotificationmessage = FriendyCarNotificationMessage()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: observeViewModel starts the fetch, and a delivered list calls
        // setRecycleItems, which uses the lateinit adapter created here.
        setupRecyclerView()
        observeViewModel()


        // Refresh runs the same fetch, and its results return through the listNotifications
        // observer.
        requireView().findViewById<Button>(R.id.refreshBtn).setOnClickListener { getNotificationApi() }
    }

    /**
     * The ProgressBar is checked for null before toggling, so a layout without that view skips the
     * toggle.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->

        if (requireView().findViewById<ProgressBar>(R.id.progressChatsDetail) != null) {
            requireView().findViewById<ProgressBar>(R.id.progressChatsDetail)
                .toggleVisibility(isLoading)
        }
    }
    private val errorObserver = Observer<Throwable> { throwable ->
        this.showMessage(throwable)
    }

    /**
     * Null responses are dropped. requestDetail is assigned before showChatBottomSheet reads it.
     */
    private val requestResponseDetailsObserver = Observer<RentRequestResponse?> { requestResponse ->
        requestDetail = requestResponse ?: return@Observer

        // Details were requested for a chat message notification: open the chat sheet
        if (clickNotificationmessage.type == "RENTREQUEST" &&  clickNotificationmessage.text.contains("New borrowing request message received")){
            showChatBottomSheet()
        }
    }

    /**
     * Assigned only by requestResponseDetailsObserver, so showChatBottomSheet must not run before
     * a non-null response has arrived.
     */
    private lateinit var requestDetail: RentRequestResponse

    private val notificationMessagesResponseObserver =
        Observer<List<FriendyCarNotificationMessage>> { list ->
            this.setRecycleItems(list)
        }

    private fun observeViewModel() {
        notificationsViewModel =
            ViewModelProvider(this).get(NotificationsViewModel::class.java)
        // Both view models come from a provider scoped to this fragment.
        borrowingDetailViewModel =
            ViewModelProvider(this).get(BorrowingDetailViewModel::class.java)

        this.let {
            viewLifecycleOwner.let {
                // Observers are bound to the view's lifecycle: the database listener keeps
                // answering after the view is destroyed (another screen opened), and the observers
                // use the view.
                notificationsViewModel.listNotifications.observe(
                    it,
                    notificationMessagesResponseObserver
                )
                borrowingDetailViewModel.requestResponseDetails.observe(
                    it,
                    requestResponseDetailsObserver
                )
                notificationsViewModel.error.observe(it, errorObserver)
                notificationsViewModel.isLoading.observe(it, loadingObserver)
            }
        }

        // The fetch starts only after the observers exist, so its first results and errors have a
        // receiver.
        getNotificationApi()
    }

    private fun getNotificationApi() {
        notificationsViewModel.getConversationFromFirebase()
    }

    private fun setupRecyclerView() {

        requireView().findViewById<RecyclerView>(R.id.reviewsRecyle).layoutManager =
            LinearLayoutManager(context)
        notificationsRecyclerAdapter =
            NotificationsRecyclerAdapter(notificationList, requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.reviewsRecyle).adapter =
            notificationsRecyclerAdapter
    }

    fun setRecycleItems(list: List<FriendyCarNotificationMessage>) {
        // Returns early when the fragment is detached, because the panel toggles below call
        // requireView.
        if (!isAdded) return
        notificationList.clear()
        notificationList.addAll(list)
        // The incoming order is reversed for display, so [a, b, c] shows as c, b, a.
        notificationList.reverse()

        notificationsRecyclerAdapter.notifyDataSetChanged()

        // An empty result shows the no-notification panel, and any other result shows the list.
        if (notificationList.size == 0) {
            setVisibilityNoNotification()
        } else {
            setRecycleVisibile()
        }
    }

    /**
     * Each of the three visibility methods shows exactly one of the list, the empty panel and the
     * no-connection panel, and hides the other two.
     */
    fun setRecycleVisibile() {
        requireView().findViewById<LinearLayout>(R.id.noNotificationLin).toggleVisibility(false)
        requireView().findViewById<RecyclerView>(R.id.reviewsRecyle).toggleVisibility(true)
        requireView().findViewById<LinearLayout>(R.id.noConnectionLin).toggleVisibility(false)

    }


    fun setVisibilityNoConnection() {
        requireView().findViewById<LinearLayout>(R.id.noConnectionLin).toggleVisibility(true)
        requireView().findViewById<RecyclerView>(R.id.reviewsRecyle).toggleVisibility(false)
        requireView().findViewById<LinearLayout>(R.id.noNotificationLin).toggleVisibility(false)

    }


    fun setVisibilityNoNotification() {
        // Returns when the layout has no empty-state panel, so none of the three views are
        // toggled.
        if (requireView().findViewById<LinearLayout>(R.id.noNotificationLin) == null) return
        requireView().findViewById<LinearLayout>(R.id.noConnectionLin).toggleVisibility(false)
        requireView().findViewById<RecyclerView>(R.id.reviewsRecyle).toggleVisibility(false)
        requireView().findViewById<LinearLayout>(R.id.noNotificationLin).toggleVisibility(true)
    }


    override fun onClickedNotificationMessage(message: FriendyCarNotificationMessage) {

        clickNotificationmessage = message
        // Navigate to other fragments
        var destinationAction: NavDirections? = null
        // The notification is marked seen before routing, whatever branch follows.
        notificationsViewModel.setSeenMessage(message)
        if (message.type == "RENTREQUEST") {
            if (message.userType == "OWNER") {
                // The cancel and expire check is case-insensitive and comes first. A chat message
                // whose text also contains "cancel" therefore opens the request list. For example,
                // an OWNER notification reading "Request Expired" goes to My Requests.
                if (message.text.toLowerCase().contains("cancel") || message.text.toLowerCase().contains(
                        "expire")) {
                    destinationAction =
                        NotificationsFragmentDirections.actionNavigationNotificationsToMyRequests()
                } else if (message.text.contains("New borrowing request message received")) {
                    // No destination is set here. The chat sheet opens later, when
                    // requestResponseDetailsObserver receives the details.
                    borrowingDetailViewModel.getRequestDetails(message.request_id)
                } else {
                    destinationAction =
                        NotificationsFragmentDirections.actionNavigationNotificationsToRequestDetail(
                            message.request_id
                        )
                }
            } else {
                if (message.text.toLowerCase().contains("cancel") || message.text.toLowerCase().contains(
                        "expire")) {
                    destinationAction =
                        NotificationsFragmentDirections.actionNavigationNotificationsToMyBorrowings()
                } else if (message.text.contains("New borrowing request message received")) {
                    borrowingDetailViewModel.getRequestDetails(message.request_id)
                } else {
                    destinationAction =
                        NotificationsFragmentDirections.actionNavigationNotificationsToBorrowingDetail(
                            message.request_id
                        )
                }
            }
        }else if(message.type == "BORROWER_STATUS"){
            destinationAction =
                NotificationsFragmentDirections.actionNavigationNotificationsToProfile()

        }else if(message.type == "CAR" && message.userType == "OWNER"){
            destinationAction =
                NotificationsFragmentDirections.actionNavigationNotificationsToMyCars()

        }else if(message.type == "PROMO_CODE" && message.userType == "BORROWER"){
            // No destination for promo code notifications
        }

        // Navigation happens only when a branch above chose a destination.
        destinationAction?.let {
            Navigation.findNavController(requireView()).navigate(it)
        }
    }



    private lateinit var borrowingDetailViewModel: BorrowingDetailViewModel
    fun showChatBottomSheet() {

        val dialog = ChatRequestDialog.newInstance(requestDetail)

        // The dialog is shown with the child fragment manager, so it belongs to this fragment
        // rather than to the activity.
        dialog.show(childFragmentManager, "ChatRequestDialogFromNotificatiion")

    }

    private fun showMessage(error: Throwable) {
        // The no-connection panel depends on an exact match of the error text. This check is
        // separate from the chain below, so the same error can also produce a toast or snackbar.
        if (error.message.toString() == "no Internet Connection") {

            setVisibilityNoConnection()
        }

        if (error is RequestErrorException) {
            // A RequestErrorException with a non-empty message shows that message both as a toast
            // and as a snackbar. One with an empty message shows nothing.
            if (error.message.isNullOrEmpty().not()) {
                activity?.showShortToast(
                    error.message.toString()
                )
                view?.showSnackbar(
                    error.message.toString()
                )
            }
        } else if (error is UnknownHostException
            || error is TimeoutException
            || error is SocketTimeoutException
        ) {
            // The snackbar is skipped when the view is already gone.
            view?.run {
                showSnackbar(
                    getString(R.string.time_out_message)
                )
            }

        } else {
            // Errors that match none of the types above go to the shared handleException.
            this.handleException(error)
        }
    }

}
