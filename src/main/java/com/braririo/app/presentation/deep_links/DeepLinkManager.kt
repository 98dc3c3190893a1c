/*
 * Activity that prints the paramA and paramB extras it was started with, one "name: value" line
 * each.
 */
package com.braririo.app.presentation.deep_links

import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.braririo.app.R

/**
 * Opened for every link of DeepLinkActivityDetailsModuleLoader; shows the template parameters it was
 * started with.
 */
class DeepLinkManager : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_link_manager)
        // Absent extras are filtered out, so a bare-host link gives an empty text, while
        // paramA=foo and paramB=bar give "paramA: foo\nparamB: bar".
        findViewById<TextView>(R.id.deep_link_parameters)!!.text = PARAMETERS
            .filter { intent.hasExtra(it) }
            .joinToString("\n") { "$it: ${intent.getStringExtra(it)}" }
    }

    private companion object {
        /**
         * Only these extra names are shown, in this order.
         */
        private val PARAMETERS = listOf("paramA", "paramB")
    }
}
