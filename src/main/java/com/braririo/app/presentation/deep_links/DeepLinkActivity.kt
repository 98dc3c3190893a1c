package com.braririo.app.presentation.deep_links

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLink

/**
 * Receives the tapped site links and starts the activity that DeepLinkActivityDetailsModuleLoader
 * matches, with the template's parameters as extras. A link that no template matches starts nothing.
 */
class DeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.dataString
        val entry = uri?.let { DeepLinkActivityDetailsModuleLoader().parseUri(it) }
        if (entry != null) {
            val target = Intent(this, entry.activityClass)
            entry.getParameters(uri).forEach { (name, value) -> target.putExtra(name, value) }
            target.putExtra(DeepLink.IS_DEEP_LINK, true)
            target.putExtra(DeepLink.URI, uri)
            startActivity(target)
        }
        finish()
    }
}
