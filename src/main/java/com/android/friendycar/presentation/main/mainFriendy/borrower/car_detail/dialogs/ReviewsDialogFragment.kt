/*
 * Shows a dialog listing the reviews of one car, with that car's rating and name in the header.
 * Callers build it through newInstance, which stores the review list and the car in the arguments
 * bundle. onViewCreated first attaches the shared adapter in setupRecyclerView, then reads both
 * values back and fills the list, count label, rating bar and title. setRecycleItems can replace
 * the shown reviews later, but it reads the fragment's view, so it only works once the view
 * exists. The back control dismisses the dialog.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.data_layer.datamodel.ReviewCar
import com.android.friendycar.presentation.common.AppAdapter
import com.willy.ratingbar.ScaleRatingBar

class ReviewsDialogFragment: DialogFragment()  {

    /**
     * The adapter's only backing list: it is cleared and refilled in place, never reassigned.
     */
    private val reviewList: ArrayList<ReviewCar> = ArrayList()
    /**
     * Holds a default Car until onViewCreated finds a "selectedCar" argument.
     */
    var selectedCar: Car = Car()



    companion object {
        fun newInstance(reviewList: ArrayList<ReviewCar>, selectedCar: Car): ReviewsDialogFragment {
            val dialogFragment = ReviewsDialogFragment()
            val args = Bundle()
            args.apply {
                // These keys must match the ones read back in onViewCreated.
                putParcelableArrayList("reviewList", reviewList)
                putParcelable("selectedCar", selectedCar)
            }
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
    // The adapter shares reviewList, so refilling the list updates the shown items
    private val reviewsRecyclerAdapter: AppAdapter<ReviewCar> by lazy {
        AppAdapter(items = reviewList)
    }

    init {
        // Lets back press or an outside tap close the dialog.
        isCancelable = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    /**
     * makes the background transparent
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_reviews,container)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    /**
     * Replaces all shown reviews and updates the count, for example three items give "3 Reviews";
     * it is called from onViewCreated or later, after the view exists.
     */
    fun setRecycleItems(list: List<ReviewCar>){
        reviewList.clear()
        reviewList.addAll(list)
        reviewsRecyclerAdapter.notifyDataSetChanged()
        view!!.findViewById<TextView>(R.id.reviewsNumber).text = "${list.size} Reviews"
    }
    private fun setupRecyclerView(){
        // Every row is inflated from review_item.
        reviewsRecyclerAdapter.setItemViewType(R.layout.review_item)
        val llm = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.reviewsRecyle).layoutManager = llm
        view!!.findViewById<RecyclerView>(R.id.reviewsRecyle).adapter = reviewsRecyclerAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setRecycleItems so the adapter is already attached when it is notified.
        setupRecyclerView()

        // A missing or empty list leaves the recycler empty and the count label unchanged.
        if (!arguments?.getParcelableArrayList<ReviewCar>("reviewList").isNullOrEmpty()){
            setRecycleItems(arguments?.getParcelableArrayList<ReviewCar>("reviewList")!!)
        }
        // Without a car argument, selectedCar keeps its default value and the rating bar and title
        // are not set.
        if(arguments?.getParcelable<Car>("selectedCar") != null) {
            selectedCar = arguments?.getParcelable("selectedCar")!!

            // The car's rates value is converted to Float for the rating bar.
            this.view!!.findViewById<ScaleRatingBar>(R.id.ratingBarReviews).setRating(selectedCar.rates.toFloat())
            // The title reads manufacture and model joined by " - ".
            this.view!!.findViewById<TextView>(R.id.toolbarTv2).text = "${selectedCar.manufacture} - ${selectedCar.model}"

        }

        this.view!!.findViewById<RelativeLayout>(R.id.backImg).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the platform black theme without a title bar for the dialog window.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
    }



}
