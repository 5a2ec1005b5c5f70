/*
 * Shows and sends the messages of one rent request in a bottom sheet. newInstance packs the
 * request into the arguments, and onViewCreated reads it back, titles the sheet with the other
 * party's name, wires the ViewModel and asks for the thread. The thread observer rebuilds the list
 * on every load and scrolls to the newest message. A successful send clears the box and loads the
 * thread again, so the list always comes from the server and is never appended locally. Loading
 * and errors come from the ViewModel's shared LiveData.
 */
package com.android.friendycar.presentation.main.mainFriendy.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.friendycar.data_layer.datamodel.MessageRequestBody
import com.android.friendycar.data_layer.datamodel.RentRequestMessageResponse
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.databinding.DialogChatsBinding
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.showMessage
import com.android.friendycar.presentation.common.toggleVisibility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The chat about one rent request, between the car's owner and the borrower: the messages of the
 * request, oldest first, and a box to send one to the other party.
 */
class ChatRequestDialog : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through ?. so that
     * callbacks arriving after the view is gone touch nothing.
     */
    private var _binding: DialogChatsBinding? = null
    private lateinit var chatViewModel: ChatViewModel
    /**
     * Replaced from the arguments in onViewCreated. The empty default stays when no request was
     * passed.
     */
    private var requestDetail = RentRequestResponse()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogChatsBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before otherParty and the message load below, because both read requestDetail.
        arguments?.getParcelable<RentRequestResponse>("requestDetail")?.let { requestDetail = it }
        _binding?.toolbarTv?.text = otherParty().let { "${it.first} ${it.second}".trim() }
        _binding?.reviewsRecyle?.layoutManager = LinearLayoutManager(context)
        _binding?.backImg?.setOnClickListener { dismiss() }
        _binding?.sendBtn?.setOnClickListener { sendMessage() }
        // observeViewModel creates chatViewModel, so it must come before the next line, which
        // would otherwise read an uninitialised lateinit.
        observeViewModel()
        chatViewModel.getRentRequestMessages(requestDetail.id)
    }

    override fun onStart() {
        super.onStart()
        // The sheet takes the whole height, so the send box at its bottom is in view.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun observeViewModel() {
        chatViewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
        chatViewModel.chatMessagesResponse.observe(viewLifecycleOwner, chatMessagesObserver)
        chatViewModel.sendChatResponse.observe(viewLifecycleOwner, sendChatObserver)
        chatViewModel.isLoading.observe(viewLifecycleOwner, Observer { loading ->
            _binding?.progressChatsDetail?.toggleVisibility(loading)
        })
        chatViewModel.error.observe(viewLifecycleOwner, Observer { showMessage(it) })
    }

    private val chatMessagesObserver = Observer<List<RentRequestMessageResponse>> { messages ->
        _binding?.nochatLin?.toggleVisibility(messages.isEmpty())
        _binding?.reviewsRecyle?.toggleVisibility(messages.isNotEmpty())
        // A new adapter on each load replaces the whole list instead of diffing it.
        _binding?.reviewsRecyle?.adapter =
            ChatsRecyclerAdapter(messages, requireContext(), requestDetail)
        // Jumps to the last message, which is the newest: with three messages it scrolls to
        // position 2. It is skipped on an empty list, where size - 1 would be -1.
        if (messages.isNotEmpty()) _binding?.reviewsRecyle?.scrollToPosition(messages.size - 1)
    }

    /**
     * A sent message clears the box and reloads the thread, so it shows in the server's order.
     */
    private val sendChatObserver = Observer<RentRequestMessageResponse> {
        _binding?.messageReportEd?.setText("")
        chatViewModel.getRentRequestMessages(requestDetail.id)
    }

    private fun sendMessage() {
        val message = _binding?.messageReportEd?.text.toString().trim()
        // A blank or whitespace-only box sends nothing.
        if (message.isEmpty()) return
        // The receiver is the other party's IRI and the sender is the signed-in user's id.
        chatViewModel.sendRentRequestMessage(
            MessageRequestBody(
                message = message,
                receiver = otherParty().third,
                rentRequest = requestDetail._id,
                sent = getUserDetail()?._id ?: ""
            )
        )
    }

    /**
     * The first name, last name and IRI of the other side of the request: the borrower for the
     * car's owner, the owner for anyone else.
     */
    private fun otherParty(): Triple<String, String, String> {
        val owner = requestDetail.car.user
        val driver = requestDetail.driver
        // The signed-in user is matched against the car's owner by id. A match gets the driver
        // back; any other user, including no stored user, gets the owner.
        return if (getUserDetail()?._id == owner._id)
            Triple(driver.firstName, driver.lastName, driver._id)
        else
            Triple(owner.firstName, owner.lastName, owner._id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding holds the destroyed view's widgets. Clearing it lets them be collected and
        // turns pending callbacks into no-ops.
        _binding = null
    }

    companion object {
        fun newInstance(requestDetail: RentRequestResponse): ChatRequestDialog {
            val chatRequestDialog = ChatRequestDialog()
            val args = Bundle()
            // The key must match the one read in onViewCreated.
            args.putParcelable("requestDetail", requestDetail)
            chatRequestDialog.arguments = args
            return chatRequestDialog
        }
    }
}
