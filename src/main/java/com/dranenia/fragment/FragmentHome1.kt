/*
 * Shows a home screen of nine tappable rows, each opening another screen of the app or a titled
 * web page. On view creation the layout is inflated, every row is looked up by id into a lateinit
 * field, and then a click listener is attached. The listeners read the hosting activity at tap
 * time, not when they are set up.
 */
package com.dranenia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dranenia.R
import com.dranenia.activity.ActivityContactUs
import com.dranenia.activity.ActivityEventHire
import com.dranenia.activity.ActivityMenuOrder
import com.dranenia.activity.ActivityMessages
import com.dranenia.activity.ActivityWebView

class FragmentHome1 : Fragment() {

    /**
     * These are set only in onCreateView; reading any of them earlier throws, because they are
     * lateinit.
     */
    lateinit var btn_menu_order :LinearLayout
    lateinit var btn_dolcinos :LinearLayout
    lateinit var btn_try_fry :LinearLayout
    lateinit var btn_event_hire :LinearLayout
    lateinit var btn_book_table :LinearLayout
    lateinit var btn_bloom_burger :LinearLayout
    lateinit var btn_pasta :LinearLayout
    lateinit var btn_contact :LinearLayout
    lateinit var btn_message :LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view: View = inflater.inflate(R.layout.fragment_1, container, false)
        btn_menu_order = view.findViewById(R.id.btn_menu_order)
        btn_dolcinos = view.findViewById(R.id.btn_dolcinos)
        btn_try_fry = view.findViewById(R.id.btn_try_fry)
        btn_event_hire = view.findViewById(R.id.btn_event_hire)
        btn_book_table = view.findViewById(R.id.btn_book_table)
        btn_bloom_burger = view.findViewById(R.id.btn_bloom_burger)
        btn_pasta = view.findViewById(R.id.btn_pasta)
        btn_contact = view.findViewById(R.id.btn_contact)
        btn_message = view.findViewById(R.id.btn_message)

        // ActivityMenuOrder, ActivityEventHire, ActivityContactUs and ActivityMessages open with
        // the activity alone, while the web rows pass a title and a URL to ActivityWebView.
        btn_menu_order.setOnClickListener {
            // activity!! throws if the fragment is no longer attached when the tap arrives.
            ActivityMenuOrder.start(activity!!)
        }

        btn_dolcinos.setOnClickListener {
            ActivityWebView.start(activity!!,"Dolcinos","https://eatery.example/dolcino/")
        }

        btn_try_fry.setOnClickListener {
            ActivityWebView.start(activity!!,"Try Fry","https://eatery.example/try-fry/")
        }

        btn_event_hire.setOnClickListener {
            ActivityEventHire.start(activity!!)
        }

        btn_book_table.setOnClickListener {
            ActivityWebView.start(activity!!,"Book a Table","https://eatery.example/book-a-table/")
        }

        btn_bloom_burger.setOnClickListener {
            ActivityWebView.start(activity!!,"Bloom Burger","https://eatery.example/bloom-burger/")
        }

        btn_pasta.setOnClickListener {
            ActivityWebView.start(activity!!,"Pastarita","https://eatery.example/pastarita/")
        }

        btn_contact.setOnClickListener {
            ActivityContactUs.start(activity!!)
        }

        btn_message.setOnClickListener {
            ActivityMessages.start(activity!!)
        }

        // The returned view is what the framework displays for this fragment.
        return view
    }
}
