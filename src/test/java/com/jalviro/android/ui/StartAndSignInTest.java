/*
 * Robolectric tests cover the start path and the sign-in and sign-up forms. Without a session the
 * splash opens sign-in and deletes unfinished downloads along with their records; with a session
 * it loads the categories and opens the main screen. Each form is checked against input rejected
 * on the device, a rejection from the server, and success. Success must save the email and a token
 * that works on the server, and must not save the password. dismissDialog waits for an alert with
 * the exact message and presses OK, and binding reads each screen's data-bound root.
 */
package com.jalviro.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalviro.android.TestSupport;
import com.jalviro.android.app.PJApp;
import com.jalviro.android.databinding.ActivityLoginSignupBinding;
import com.jalviro.android.model.Category;
import com.jalviro.android.model.Chapter;
import com.jalviro.android.services.DbService;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.mobile.modules.home.MainActivity;
import com.jalviro.android.ui.mobile.modules.login.LoginSignUpActivity;
import com.jalviro.android.ui.mobile.modules.splash.SplashActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Start from the launcher, sign in, sign up, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestSupport.App.class)
public class StartAndSignInTest {

    @Test
    public void startWithoutSessionClearsUnfinishedDownloadsAndOpensSignIn() throws Exception {
        DbService db = new DbService();
        // The empty file and a chapter record without the complete flag together form the
        // unfinished download the splash should clear.
        File partial = new File(PJApp.AppContext.getFilesDir(), "chapter_31.mp4");
        assertTrue(partial.createNewFile());
        Chapter chapter = new Chapter();
        chapter.setId(31);
        chapter.setType("video");
        chapter.setDownloadLink(partial.getPath());
        db.insertChapter(chapter).blockingFirst();

        Intent next = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(LoginSignUpActivity.class.getName(), next.getComponent().getClassName());
        // The file and the record are checked together because the clearing may finish after the
        // sign-in screen has been started.
        TestSupport.waitFor("unfinished download cleared", () ->
                !partial.exists() && db.listInProgressDownloads().blockingGet().isEmpty());
    }

    @Test
    public void startWithSessionLoadsCatalogueAndOpensMain() {
        TestSupport.signInNewUser();
        Intent next = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A new BaseViewModel's dataManager holds the categories the splash loaded: Fitness,
        // Cooking and Music in that order, Fitness with five programs.
        List<Category> categories = new BaseViewModel().dataManager.getCategories();
        List<String> titles = new ArrayList<>();
        for (Category category : categories)
            titles.add(category.getTitle());
        assertEquals(Arrays.asList("Fitness", "Cooking", "Music"), titles);
        assertEquals(5, categories.get(0).getPrograms().size());
    }

    @Test
    public void signIn() {
        // register returns the email of a newly registered account whose password is
        // TestSupport.PASSWORD.
        String email = TestSupport.register();
        LoginSignUpActivity activity = Robolectric.buildActivity(LoginSignUpActivity.class).setup().get();
        ActivityLoginSignupBinding binding = binding(activity);

        binding.emailField.setText("not-an-email");
        binding.passwordField.setText(TestSupport.PASSWORD);
        binding.loginButton.performClick();
        dismissDialog("Please enter a valid email and a password.");
        // An invalid email is rejected before any request, so the alert is the only dialog shown
        // and no progress dialog appears.
        assertEquals("no request, so no progress dialog", 1, ShadowDialog.getShownDialogs().size());

        binding.emailField.setText(email);
        binding.passwordField.setText("wrong-password");
        binding.loginButton.performClick();
        // A known email with a wrong password reaches the server, and its rejection is shown as
        // this message.
        dismissDialog("Wrong email or password");

        binding.passwordField.setText(TestSupport.PASSWORD);
        binding.loginButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertSessionSaved(email);
    }

    @Test
    public void signUp() {
        LoginSignUpActivity activity = Robolectric.buildActivity(LoginSignUpActivity.class).setup().get();
        ActivityLoginSignupBinding binding = binding(activity);
        binding.createNewAccount.performClick();

        binding.nameFeild.setText("New User");
        binding.emailCreateField.setText(TestSupport.register());
        binding.passwordAccountField.setText(TestSupport.PASSWORD);
        binding.confirmPasswordField.setText("other");
        binding.createButton.performClick();
        // Passwords that differ are rejected on the device before any request is sent.
        dismissDialog("Please enter your name, a valid email and matching passwords.");

        binding.confirmPasswordField.setText(TestSupport.PASSWORD);
        binding.createButton.performClick();
        // register() has already claimed this email, so the server rejects the new account.
        dismissDialog("Email has already been taken");

        // nanoTime makes the email unique, so this attempt succeeds.
        String email = "new" + System.nanoTime() + "@example.com";
        binding.emailCreateField.setText(email);
        binding.createButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertSessionSaved(email);
    }

    @Test
    public void bottomButtonSwitchesToSignUpAndBackReturns() {
        LoginSignUpActivity activity = Robolectric.buildActivity(LoginSignUpActivity.class).setup().get();
        ActivityLoginSignupBinding binding = binding(activity);
        assertTrue(TestSupport.texts(activity).contains("Create new account"));

        binding.createNewAccount.performClick();
        // Switching shows the sign-up form and hides the sign-in form; both visibilities are
        // awaited together.
        TestSupport.waitFor("sign-up form", () -> binding.createAccountView.getVisibility() == View.VISIBLE
                && binding.loginView.getVisibility() == View.GONE);
        assertTrue(TestSupport.texts(activity).contains("Create account"));

        activity.onBackPressed();
        // The first back returns to the sign-in form without finishing; only a second back
        // finishes the activity.
        TestSupport.waitFor("sign-in form", () -> binding.loginView.getVisibility() == View.VISIBLE
                && binding.createAccountView.getVisibility() == View.GONE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static ActivityLoginSignupBinding binding(Activity activity) {
        // The content view's first child is the bound root, so its binding exposes the form
        // fields.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        TestSupport.waitFor("next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the alert with this message and presses its OK button. */
    private static void dismissDialog(String message) {
        // The alert must be showing and its message must equal the text exactly, so a different
        // alert or an earlier one does not match.
        TestSupport.waitFor("dialog \"" + message + "\"", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && message.equals(((MaterialDialog) dialog).getContentView().getText().toString());
        });
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The saved token is a live session on the server for this user; the password is not kept. */
    private static void assertSessionSaved(String email) {
        SharedPreferences prefs = PJApp.AppContext.getSharedPreferences("app-preference", Context.MODE_PRIVATE);
        assertEquals(email, prefs.getString("email", null));
        assertFalse(prefs.contains("password"));
        // Calling the categories API with the saved token and finding Fitness in the reply proves
        // the token is a working session.
        assertTrue(TestSupport.call("GET", "categories", prefs.getString("token", null)).contains("Fitness"));
    }
}
