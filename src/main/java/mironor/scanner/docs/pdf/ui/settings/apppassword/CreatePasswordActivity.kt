/*
 * Collects a new app password twice and hands both entries to the view model, then reacts to its
 * result stream: a true value returns RESULT_OK and closes the screen, and anything else clears
 * both fields and flags a mismatch. The result starts as a none code, so leaving early returns
 * that code.
 */
package mironor.scanner.docs.pdf.ui.settings.apppassword

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.databinding.CreatePasswordBinding
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import app.ui.lambdas.PasswordViewModel

class CreatePasswordActivity : BaseActivity() {

    companion object {

        /**
         * RESULT_FIRST_USER is 1, so this is 0, the same value as RESULT_CANCELED.
         */
        const val RESULT_CODE_NONE = Activity.RESULT_FIRST_USER - 1
    }

    lateinit var viewModel: PasswordViewModel

    lateinit var binding: CreatePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        MironorApp.appComponent.apply {
            baseBlockerAdHostScreen = this.createSettings()
            sharedPreferences = this.prefsStoreProvider.get() as app.config.PrefsStore
            val vmFactory = this.viewModelFactoryProvider.get() as ViewModelProvider.Factory
            // Inside apply, this is the app component, so the activity is named as the owner.
            viewModel = ViewModelProvider(this@CreatePasswordActivity, vmFactory)[PasswordViewModel::class.java]
        }

        inflateActionbar(getString(mironor.scanner.docs.pdf.R.string.set_password))
        setResult(RESULT_CODE_NONE)

        // Returning true consumes the keyboard action; the click fires only when the button is
        // enabled.
        binding.firstInput.setOnEditorActionListener { _, _, _ ->
            if (binding.button.isEnabled) binding.button.performClick()
            true
        }

        binding.button.setOnClickListener {
            viewModel.setPassword(binding.firstInput.text.toString(), binding.secondInput.text.toString())
        }

        viewModel.resultLiveData.observe(this) { isSaved ->
            if (isSaved == true) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                binding.firstInput.setText("")
                binding.secondInput.setText("")
                binding.firstInput.requestFocus()
                binding.secondInput.error = getString(mironor.scanner.docs.pdf.R.string.password_confirm_password_not_matching)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Always reports the item as handled, whatever its id.
        return true
    }
}
