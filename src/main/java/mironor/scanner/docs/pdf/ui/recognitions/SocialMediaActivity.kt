/*
 * Each of six buttons opens its own fixed web address with ACTION_VIEW, leaving the choice of app
 * to the system. The toolbar is titled with the follow_us string, and its home button acts as
 * back.
 */
package mironor.scanner.docs.pdf.ui.recognitions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import app.databinding.SocialMediaBinding
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.R

class SocialMediaActivity : BaseActivity() {

    private lateinit var binding : SocialMediaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SocialMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        inflateActionbar(getString(R.string.follow_us))

        // Each listener builds a new ACTION_VIEW intent on every press, so changing a destination
        // means editing only its string here.
        binding.facebookButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/facebook")))
        }

        binding.twitterButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/twitter")))
        }

        binding.whatsappButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/whatsapp")))
        }

        binding.telegramButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/telegram")))
        }

        binding.youtubeButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/youtube")))
        }

        binding.instagramButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/instagram")))
        }
    }

    /**
     * Always returns true. The home item runs onBackPressed, and other items reach only the base
     * class handler called above.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)

        val id = item.itemId
        when(id) {
            android.R.id.home -> {
                onBackPressed()
            }
        }

        return true
    }
}
