package br.com.miretec.caldezo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.miretec.caldezo.impl.databinding.CaldeZoActivityBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import dependencies.HasActivityDependencies
import app.analytics.faster.EventTracker
import br.com.miretec.R

/**
 * Activity that informs the user that this app installation is invalid. It also
 * has a button that redirects the user to the Google Play Store.
 */
class CaldeZoActivity : AppCompatActivity(), HasActivityDependencies {

    /**
     * Must be assigned before onCreate reaches the tracking call, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var caldeZoRouter: EventTracker

    private val binding: CaldeZoActivityBinding by viewBinding { _: CaldeZoActivity ->
        CaldeZoActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding inflates lazily on first access, so the theme must be set before
        // setContentView for the views to use it.
        setTheme(R.style.Theme_ClientMain)
        setContentView(binding.root)

        binding.playStoreButton.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                )
            )
        }

        // Tracked every time onCreate runs, including recreation after a configuration change.
        caldeZoRouter.track()
    }

    companion object {
        /**
         * Creates an [Intent] that redirects the user to this Activity.
         *
         * @param context The current [Context] to create the [Intent].
         * @return The [Intent] that can be used to access this Activity.
         */
        fun createIntent(context: Context) = Intent(context, CaldeZoActivity::class.java)
    }
}
