package mironor.scanner.docs.referral.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.referral.binding.ActivityReferralBinding

/**
 * The wallet and referral screens' activity (SplashActivity opens it for the "mironor_coins" deep
 * link, above HomeActivity). Its layout is the navigation host (nav_host_fragment) that shows the
 * wallet and referral fragments; they read this activity's intent (the "Screen" extra) themselves.
 */
class ReferralMainActivity : AppCompatActivity() {

    lateinit var binding: ActivityReferralBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
