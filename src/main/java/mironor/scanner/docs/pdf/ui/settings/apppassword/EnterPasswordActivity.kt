/*
 * Asks for the app password once and passes it to the view model, then reacts to its result
 * stream: a true value returns RESULT_OK and closes the screen, and anything else clears the
 * field, refocuses it and shows a wrong-password error. The result starts as a none code, so
 * leaving early returns that code.
 */
package mironor.scanner.docs.pdf.ui.settings.apppassword

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.databinding.EnterPasswordBinding
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import app.ui.lambdas.PasswordViewModel

class EnterPasswordActivity : BaseActivity() {

    companion object {

        /**
         * RESULT_FIRST_USER is 1, so this is 0, equal to RESULT_CANCELED.
         */
        const val RESULT_CODE_NONE = Activity.RESULT_FIRST_USER - 1
    }

    lateinit var viewModel: PasswordViewModel

    lateinit var binding: EnterPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EnterPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        MironorApp.appComponent.apply {
            baseBlockerAdHostScreen = this.createSettings()
            sharedPreferences = this.prefsStoreProvider.get() as app.config.PrefsStore
            val vmFactory = this.viewModelFactoryProvider.get() as ViewModelProvider.Factory
            // The activity, not the app component that this refers to inside apply, owns the view
            // model.
            viewModel = ViewModelProvider(this@EnterPasswordActivity, vmFactory)[PasswordViewModel::class.java]
        }

        inflateActionbar(getString(mironor.scanner.docs.pdf.R.string.password))
        setResult(RESULT_CODE_NONE)

        // Returning true consumes the keyboard action even when a disabled button is skipped.
        binding.passwordInput.setOnEditorActionListener { _, _, _ ->
            if (binding.button.isEnabled) binding.button.performClick()
            true
        }

        binding.button.setOnClickListener {
            viewModel.setPassword(binding.passwordInput.text.toString())
        }

        viewModel.resultLiveData.observe(this) { isMatched ->
            if (isMatched == true) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                binding.passwordInput.setText("")
                binding.passwordInput.requestFocus()
                binding.passwordInput.error = getString(mironor.scanner.docs.pdf.R.string.wrong_password)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Reports every item as handled.
        return true
    }
}
