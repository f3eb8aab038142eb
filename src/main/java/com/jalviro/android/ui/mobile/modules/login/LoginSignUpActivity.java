/*
 * Shows the combined sign-in and sign-up form, bound to a LoginSignUpViewModel that is created
 * before super.onCreate so that it exists when the inherited setup runs.
 */
package com.jalviro.android.ui.mobile.modules.login;

import android.os.Bundle;

import com.jalviro.android.R;
import com.jalviro.android.databinding.ActivityLoginSignupBinding;
import com.jalviro.android.ui.core.DataBindingActivity;

public class LoginSignUpActivity extends DataBindingActivity<ActivityLoginSignupBinding> {
    private LoginSignUpViewModel loginSignUpViewModel = null;

    public LoginSignUpActivity() {
        super(R.layout.activity_login_signup);
    }

    @Override
    protected void onBindContentView(ActivityLoginSignupBinding binding) {
        binding.setViewmodel(loginSignUpViewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loginSignUpViewModel = new LoginSignUpViewModel();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setBaseViewModel() {
        mBaseViewModel = loginSignUpViewModel;
    }

    @Override
    public void onBackPressed() {
        // When the sign-up form is showing, back switches to sign-in instead of leaving; only from
        // the sign-in form does back fall through to the default handling.
        if (!loginSignUpViewModel.signInView.get())
            loginSignUpViewModel.signInView.set(!loginSignUpViewModel.signInView.get());
        else
            super.onBackPressed();
    }
}
