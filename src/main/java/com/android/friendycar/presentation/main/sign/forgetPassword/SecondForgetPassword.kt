/*
 * Shows a forgot-password follow-up screen that displays the email handed to it through navigation
 * arguments and offers three exits. The login button moves forward to email sign-in through the
 * generated directions, while the change-email button and the back image both pop the back stack.
 * The arguments are read only in onViewCreated, after the fragment's arguments bundle exists.
 */
package com.android.friendycar.presentation.main.sign.forgetPassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.android.friendycar.R

/**
 * A simple [Fragment] subclass.
 */
class SecondForgetPassword : Fragment() {
    /**
     * Parsed lazily through SecondForgetPasswordArgs.fromBundle on first access, so reading it
     * before arguments are set would fail.
     */
    private val args: SecondForgetPasswordArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

     override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_second_forget_password, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var emailV =  requireView().findViewById<TextView>(R.id.emailTv)
        // With no email argument this shows the single-space default rather than an empty field.
        emailV.text = args.email


        view.findViewById<Button>(R.id.loginBtn).setOnClickListener {
            // Skips navigation if the click arrives after the fragment has been detached from its
            // activity.
            if (isAdded) {
                val action = SecondForgetPasswordDirections.actionSecondForgetPasswordToSignInWithEmail()

                Navigation.findNavController(view).navigate(action)
            }

        }
        view.findViewById<Button>(R.id.changeEmailBtn).setOnClickListener {

            // Returns to the previous destination without building a new one.
            Navigation.findNavController(view).popBackStack()

        }


        view.findViewById<ImageView>(R.id.imageback).setOnClickListener {

            Navigation.findNavController(view).popBackStack()
        }
    }


    override fun onDetach() {
        super.onDetach()

    }

}
