/*
 * Shows an agreement screen with a download button that opens one of two agreement PDFs in a
 * custom tab, plus three collapsible checklist sections. The layout is inflated in onCreateView
 * and the listeners are wired in onActivityCreated, so the synthetic view lookups have a view to
 * search before any click arrives. The three section headers act as an accordion: a click hides
 * the other two lists and flips its own. It then sets the header arrows so that only an open
 * section shows the collapse icon. The last custom tab is kept in a field and released in
 * onDestroy.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requestDetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.android.friendycar.R
import com.android.friendycar.presentation.common.ChromeCustomTab
import com.android.friendycar.presentation.common.toggleVisibility
import kotlinx.android.synthetic.main.fragment_owner_agreement.*

class OwnerAgreementFragment : Fragment() {
    // Most recent custom tab; null until the first download launch, replaced on each later launch
    // and cleared in onDestroy.
    private var _cct: ChromeCustomTab? = null
    // Tied to the main looper, so the delayed launch runnable runs on the UI thread.
    private val _uiHandler: Handler = Handler(Looper.getMainLooper())
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_owner_agreement, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Done after the view exists: synthetic properties such as downloadBtn look themselves up
        // in this fragment's view, which is only set once onCreateView has returned.
        setListenerViews()
    }

    private fun setListenerViews() {
        downloadBtn.setOnClickListener {
            // The launch waits 500 ms, and the arguments are read when the runnable runs, not when
            // the button is pressed.
            _uiHandler.postDelayed(Runnable {
                // Without arguments the with-driver agreement is opened
                if (arguments?.getBoolean("withDriverOrNot") == false) {
                    // getBoolean returns false for a missing key, so a bundle without
                    // withDriverOrNot also opens this plain agreement; only true or a null bundle
                    // reaches the with-driver branch.
                    launchScr("https://carsharing.example/assets/images/borrowing-agreement/BorrowingAgreement.pdf")
                } else
                    launchScr("https://carsharing.example/assets/images/borrowing-agreement/BorrowingAgreement-withdriver.pdf")
            }, 500)

        }

        // Before-section handler: the during and after lists are forced hidden first, then the
        // before list flips, so at most one list is open after the click.
        beforeBorrowingRelBorder.setOnClickListener {
            toggleVisibility(checkListLinDuring, false)
            toggleVisibility(checkListLinafter, false)
            if (checkListLinBefore != null)
                toggleVisibility(
                    checkListLinBefore,
                    !(checkListLinBefore.visibility == View.VISIBLE)
                )
            // The arrow follows the state just set: expand-less when the list is now open, the
            // expand icon when this click closed it.
            if (checkListLinBefore.visibility == View.VISIBLE) {
                textStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.ic_expand_less_24px
                    ), null, null, null
                )
            } else textStatus.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_expand_checklist
                ), null, null, null
            )

            // The other two headers always get the expand icon, matching the lists hidden at the
            // start of the handler.
            textStatus2.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_expand_checklist
                ), null, null, null
            )

            textStatus3.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_expand_checklist
                ), null, null, null
            )
        }

        // Same accordion steps for the during section, whose list is checkListLinDuring and whose
        // arrow is textStatus2.
        during_the_BorrowingRelBorder.setOnClickListener {
            toggleVisibility(checkListLinBefore, false)
            toggleVisibility(checkListLinafter, false)
            if (checkListLinDuring != null)
                toggleVisibility(
                    checkListLinDuring,
                    !(checkListLinDuring.visibility == View.VISIBLE)
                )
            if (checkListLinDuring.visibility == View.VISIBLE) {
                textStatus2.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.ic_expand_less_24px
                    ), null, null, null
                )
            } else textStatus2.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_expand_checklist
                ), null, null, null
            )

            textStatus.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_expand_checklist
                ), null, null, null
            )


            textStatus3.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_expand_checklist
                ), null, null, null
            )
        }
        // Same steps for the after section, driving checkListLinafter and textStatus3.
        after_the_BorrowingRelBorder.setOnClickListener {
            toggleVisibility(checkListLinDuring, false)
            toggleVisibility(checkListLinBefore, false)
            if (checkListLinafter != null)
                toggleVisibility(
                    checkListLinafter,
                    !(checkListLinafter.visibility == View.VISIBLE)
                )
            if (checkListLinafter.visibility == View.VISIBLE) {
                textStatus3.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.ic_expand_less_24px
                    ), null, null, null
                )
            } else textStatus3.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_expand_checklist
                ), null, null, null
            )
            textStatus.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_expand_checklist
                ), null, null, null
            )

            textStatus2.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_expand_checklist
                ), null, null, null
            )

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the fragment's reference to the last custom tab.
        _cct = null
    }

    @SuppressLint("QueryPermissionsNeeded")
    protected fun launchScr(url: String?) {
        // Builds a new ChromeCustomTab from the hosting activity on every call, overwriting any
        // earlier one in the field, then shows it.
        _cct = ChromeCustomTab(activity, url)
        _cct?.show()
    }
}
