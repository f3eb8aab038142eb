/*
 * Binds the login/sign-up layout to a LoginSignUpViewModel in both directions: executeBindings
 * pushes the view model's observable signInView, email, password, confirmPassword and name values
 * into the views, and six InverseBindingListener fields copy text typed into the fields back into
 * those observables. Changes reach the views through one dirty-flag word: setViewmodel,
 * invalidateAll and onFieldChange set bits under a lock and request a rebind, and executeBindings
 * later takes and clears the bits and updates only the views whose bits are set. Clicks on the
 * three buttons go through OnClickListener objects carrying ids 1 to 3 into
 * _internalCallbackOnClick, which calls submit or bottomBtnClicked on the current view model. The
 * static inflate and bind factories build instances from the activity_login_signup layout.
 */
package com.jalviro.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalviro.android.R;

/**
 * Holds one reference per layout view, the current view model and the pending-change bits; it
 * implements the click Listener interface so the three callback objects can call back into it with
 * their source id.
 */
public class ActivityLoginSignupBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so null is what the constructor passes on to
     * mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of seven views to their slots 14 to 20 in the array mapBindings fills;
     * the constructor reads the same slots, so an index changed here must change in the matching
     * bindings[n] cast as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 14);
        sViewsWithIds.put(R.id.emailFieldLy, 15);
        sViewsWithIds.put(R.id.passwordFieldLY, 16);
        sViewsWithIds.put(R.id.nameFieldLy, 17);
        sViewsWithIds.put(R.id.emailCreateFieldLY, 18);
        sViewsWithIds.put(R.id.passwordAccountFieldLY, 19);
        sViewsWithIds.put(R.id.confirmPasswordFieldLY, 20);
    }
    // views
    @NonNull
    public final com.jalviro.android.ui.component.PlaceHolderEditText confirmPasswordField;
    @NonNull
    public final android.support.design.widget.TextInputLayout confirmPasswordFieldLY;
    @NonNull
    public final android.widget.LinearLayout createAccountView;
    @NonNull
    public final android.widget.Button createButton;
    @NonNull
    public final android.widget.Button createNewAccount;
    @NonNull
    public final android.support.v7.widget.CardView createNewAccountLY;
    @NonNull
    public final com.jalviro.android.ui.component.PlaceHolderEditText emailCreateField;
    @NonNull
    public final android.support.design.widget.TextInputLayout emailCreateFieldLY;
    @NonNull
    public final com.jalviro.android.ui.component.PlaceHolderEditText emailField;
    @NonNull
    public final android.support.design.widget.TextInputLayout emailFieldLy;
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.LinearLayout loginView;
    @NonNull
    public final android.widget.ImageView logo;
    /**
     * Root LinearLayout at slot 0; the shown code only clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * LinearLayout at slot 13, shown and hidden together with loginView and createNewAccountLY by
     * the signInView flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    public final com.jalviro.android.ui.component.PlaceHolderEditText nameFeild;
    @NonNull
    public final android.support.design.widget.TextInputLayout nameFieldLy;
    @NonNull
    public final com.jalviro.android.ui.component.PlaceHolderEditText passwordAccountField;
    @NonNull
    public final android.support.design.widget.TextInputLayout passwordAccountFieldLY;
    @NonNull
    public final com.jalviro.android.ui.component.PlaceHolderEditText passwordField;
    @NonNull
    public final android.support.design.widget.TextInputLayout passwordFieldLY;
    // variables
    @Nullable
    private com.jalviro.android.ui.mobile.modules.login.LoginSignUpViewModel mViewmodel;
    /**
     * Click callbacks built in the constructor with source ids 3, 2 and 1; each forwards clicks to
     * _internalCallbackOnClick with its id, and executeBindings attaches them to the buttons on a
     * full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private android.databinding.InverseBindingListener confirmPasswordFieldandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when confirmPasswordField's text changes, once executeBindings has attached it
        // through setTextWatcher, and writes that text into viewmodel.confirmPassword; if the view
        // model or its observable is null the edit is dropped and the view model keeps its old
        // value while the field still shows the typed text.
        @Override
        public void onChange() {
            // Inverse of viewmodel.confirmPassword.get()
            //         is viewmodel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordField);
            // localize variables for thread safety
            // viewmodel.confirmPassword
            android.databinding.ObservableField<java.lang.String> viewmodelConfirmPassword = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.jalviro.android.ui.mobile.modules.login.LoginSignUpViewModel viewmodel = mViewmodel;
            // viewmodel.confirmPassword != null
            boolean viewmodelConfirmPasswordJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelConfirmPassword = viewmodel.confirmPassword;

                viewmodelConfirmPasswordJavaLangObjectNull = (viewmodelConfirmPassword) != (null);
                if (viewmodelConfirmPasswordJavaLangObjectNull) {




                    // Setting the observable notifies this binding's registration in slot 3, which
                    // marks bit 0x8 and schedules a rebind that hands the same text back to this
                    // field.
                    viewmodelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies emailCreateField's text into viewmodel.email, the same observable emailField's
     * listener writes; the rebind triggered by bit 0x2 pushes the value into both fields, so
     * typing in one email field updates the other.
     */
    private android.databinding.InverseBindingListener emailCreateFieldandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email.get()
            //         is viewmodel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailCreateField);
            // localize variables for thread safety
            // viewmodel
            com.jalviro.android.ui.mobile.modules.login.LoginSignUpViewModel viewmodel = mViewmodel;
            // viewmodel.email
            android.databinding.ObservableField<java.lang.String> viewmodelEmail = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.email != null
            boolean viewmodelEmailJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEmail = viewmodel.email;

                viewmodelEmailJavaLangObjectNull = (viewmodelEmail) != (null);
                if (viewmodelEmailJavaLangObjectNull) {




                    viewmodelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for emailField into the same viewmodel.email, with the same null guards on the
     * view model and the observable.
     */
    private android.databinding.InverseBindingListener emailFieldandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email.get()
            //         is viewmodel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
            // localize variables for thread safety
            // viewmodel
            com.jalviro.android.ui.mobile.modules.login.LoginSignUpViewModel viewmodel = mViewmodel;
            // viewmodel.email
            android.databinding.ObservableField<java.lang.String> viewmodelEmail = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.email != null
            boolean viewmodelEmailJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEmail = viewmodel.email;

                viewmodelEmailJavaLangObjectNull = (viewmodelEmail) != (null);
                if (viewmodelEmailJavaLangObjectNull) {




                    viewmodelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies nameFeild's text into viewmodel.name; the resulting bit 0x10 refreshes only
     * nameFeild.
     */
    private android.databinding.InverseBindingListener nameFeildandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.name.get()
            //         is viewmodel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameFeild);
            // localize variables for thread safety
            // viewmodel
            com.jalviro.android.ui.mobile.modules.login.LoginSignUpViewModel viewmodel = mViewmodel;
            // viewmodel.name
            android.databinding.ObservableField<java.lang.String> viewmodelName = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.name != null
            boolean viewmodelNameJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelName = viewmodel.name;

                viewmodelNameJavaLangObjectNull = (viewmodelName) != (null);
                if (viewmodelNameJavaLangObjectNull) {




                    viewmodelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies passwordAccountField's text into viewmodel.password, which passwordField also writes,
     * so after the bit 0x4 rebind both password fields show the same value.
     */
    private android.databinding.InverseBindingListener passwordAccountFieldandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.get()
            //         is viewmodel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordAccountField);
            // localize variables for thread safety
            // viewmodel
            com.jalviro.android.ui.mobile.modules.login.LoginSignUpViewModel viewmodel = mViewmodel;
            // viewmodel.password
            android.databinding.ObservableField<java.lang.String> viewmodelPassword = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPassword = viewmodel.password;

                viewmodelPasswordJavaLangObjectNull = (viewmodelPassword) != (null);
                if (viewmodelPasswordJavaLangObjectNull) {




                    viewmodelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for passwordField into viewmodel.password; confirmPassword is a separate
     * observable and nothing here compares the two.
     */
    private android.databinding.InverseBindingListener passwordFieldandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.get()
            //         is viewmodel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField);
            // localize variables for thread safety
            // viewmodel
            com.jalviro.android.ui.mobile.modules.login.LoginSignUpViewModel viewmodel = mViewmodel;
            // viewmodel.password
            android.databinding.ObservableField<java.lang.String> viewmodelPassword = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPassword = viewmodel.password;

                viewmodelPasswordJavaLangObjectNull = (viewmodelPassword) != (null);
                if (viewmodelPasswordJavaLangObjectNull) {




                    viewmodelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Takes the 21 views found under root, stores each in its field and clears the tags on slots 0
     * to 13, then builds the click callbacks and calls invalidateAll so the first bind attaches
     * every listener and fills every value.
     */
    public ActivityLoginSignupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable slots this binding may register, matching localFieldId 0
        // to 4 in onFieldChange and the indices executeBindings passes to updateRegistration.
        super(bindingComponent, root, 5);
        // 21 is the size of the bindings array: slots 0 to 13 are the views whose tags are cleared
        // below, and slots 14 to 20 are the id-mapped views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.confirmPasswordField = (com.jalviro.android.ui.component.PlaceHolderEditText) bindings[9];
        // Each view in slots 0 to 13 has its tag cleared once it has been picked up; the text
        // input layouts and logo in slots 14 to 20 keep theirs.
        this.confirmPasswordField.setTag(null);
        this.confirmPasswordFieldLY = (android.support.design.widget.TextInputLayout) bindings[20];
        this.createAccountView = (android.widget.LinearLayout) bindings[5];
        this.createAccountView.setTag(null);
        this.createButton = (android.widget.Button) bindings[10];
        this.createButton.setTag(null);
        this.createNewAccount = (android.widget.Button) bindings[12];
        this.createNewAccount.setTag(null);
        this.createNewAccountLY = (android.support.v7.widget.CardView) bindings[11];
        this.createNewAccountLY.setTag(null);
        this.emailCreateField = (com.jalviro.android.ui.component.PlaceHolderEditText) bindings[7];
        this.emailCreateField.setTag(null);
        this.emailCreateFieldLY = (android.support.design.widget.TextInputLayout) bindings[18];
        this.emailField = (com.jalviro.android.ui.component.PlaceHolderEditText) bindings[2];
        this.emailField.setTag(null);
        this.emailFieldLy = (android.support.design.widget.TextInputLayout) bindings[15];
        this.loginButton = (android.widget.Button) bindings[4];
        this.loginButton.setTag(null);
        this.loginView = (android.widget.LinearLayout) bindings[1];
        this.loginView.setTag(null);
        this.logo = (android.widget.ImageView) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.nameFeild = (com.jalviro.android.ui.component.PlaceHolderEditText) bindings[6];
        this.nameFeild.setTag(null);
        this.nameFieldLy = (android.support.design.widget.TextInputLayout) bindings[17];
        this.passwordAccountField = (com.jalviro.android.ui.component.PlaceHolderEditText) bindings[8];
        this.passwordAccountField.setTag(null);
        this.passwordAccountFieldLY = (android.support.design.widget.TextInputLayout) bindings[19];
        this.passwordField = (com.jalviro.android.ui.component.PlaceHolderEditText) bindings[3];
        this.passwordField.setTag(null);
        this.passwordFieldLY = (android.support.design.widget.TextInputLayout) bindings[16];
        // Links the root view back to this binding, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Id 2 reaches submit through createButton, id 3 (mCallback9) reaches bottomBtnClicked
        // through createNewAccount, and id 1 (mCallback7) reaches submit through loginButton.
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks are built, because the full bind it schedules attaches them
        // to the buttons.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40 instead of OR-ing; nothing is lost because every mask tested
     * in executeBindings includes 0x40, so this bit alone selects every section, including the
     * listener setup that no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        // The lock is this binding's monitor, the same one every writer and executeBindings use
        // for the flag word.
        synchronized(this) {
                mDirtyFlags = 0x40l;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings clears the word; the read is
     * done under the same lock as the writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewmodel; any other id returns false and changes nothing. A value of
     * another type under that id fails the cast with ClassCastException, while null is accepted
     * and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.jalviro.android.BR.viewmodel == variableId) {
            setViewmodel((com.jalviro.android.ui.mobile.modules.login.LoginSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x20, which is part of every value mask in executeBindings,
     * so the next bind re-reads and re-registers all five observables of the new model. With a
     * null model that bind registers nothing, writes null text to every field and applies the
     * signInView-false visibility.
     */
    public void setViewmodel(@Nullable com.jalviro.android.ui.mobile.modules.login.LoginSignUpViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own viewmodel property, separate from the view
        // refresh requested next.
        notifyPropertyChanged(com.jalviro.android.BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public com.jalviro.android.ui.mobile.modules.login.LoginSignUpViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Receives changes from the observables registered in executeBindings; localFieldId is the
     * index given to updateRegistration (0 signInView, 1 email, 2 password, 3 confirmPassword, 4
     * name). Returning true tells the base class a rebind is needed, and an unknown index returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSignInView((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelConfirmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for BR._all, the id ObservableBoolean and ObservableField report when
     * their value is set; any other id returns false and schedules nothing.
     */
    private boolean onChangeViewmodelSignInView(android.databinding.ObservableBoolean ViewmodelSignInView, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, which refreshes both emailField and emailCreateField.
     */
    private boolean onChangeViewmodelEmail(android.databinding.ObservableField<java.lang.String> ViewmodelEmail, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, which refreshes both passwordField and passwordAccountField.
     */
    private boolean onChangeViewmodelPassword(android.databinding.ObservableField<java.lang.String> ViewmodelPassword, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, which refreshes only confirmPasswordField.
     */
    private boolean onChangeViewmodelConfirmPassword(android.databinding.ObservableField<java.lang.String> ViewmodelConfirmPassword, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, which refreshes only nameFeild.
     */
    private boolean onChangeViewmodelName(android.databinding.ObservableField<java.lang.String> ViewmodelName, int fieldId) {
        if (fieldId == com.jalviro.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag bits: 0x1 signInView, 0x2 email, 0x4 password, 0x8 confirmPassword, 0x10 name, 0x20 new
     * view model, 0x40 full invalidate. Each section tests its own bit together with 0x20 and
     * 0x40; for example an email edit leaves 0x2, so 0x62 matches and only the two email fields
     * get new text, while 0x61, 0x64, 0x68 and 0x70 all fail.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a change arriving while
        // this method runs sets fresh bits and gets its own later bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmailGet = null;
        android.databinding.ObservableBoolean viewmodelSignInView = null;
        boolean viewmodelSignInViewGet = false;
        int viewmodelSignInViewGetViewGONEViewVISIBLE = 0;
        int viewmodelSignInViewGetViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelNameGet = null;
        java.lang.String viewmodelConfirmPasswordGet = null;
        java.lang.String viewmodelSignInViewGetViewCreate_new_accountViewSignIn = null;
        java.lang.String viewmodelPasswordGet = null;
        com.jalviro.android.ui.mobile.modules.login.LoginSignUpViewModel viewmodel = mViewmodel;
        android.databinding.ObservableField<java.lang.String> viewmodelEmail = null;
        android.databinding.ObservableField<java.lang.String> viewmodelPassword = null;
        android.databinding.ObservableField<java.lang.String> viewmodelConfirmPassword = null;
        android.databinding.ObservableField<java.lang.String> viewmodelName = null;

        // 0x7f is the union of all seven request bits; this outer check guards only the signInView
        // work that follows.
        if ((dirtyFlags & 0x7fl) != 0) {


            if ((dirtyFlags & 0x61l) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.signInView
                        viewmodelSignInView = viewmodel.signInView;
                    }
                    // Registers signInView in slot 0 so its changes reach
                    // onChangeViewmodelSignInView; with a null model the slot gets null, which
                    // drops any listener left on the previous model's observable.
                    updateRegistration(0, viewmodelSignInView);

                // A missing model or observable leaves the flag false, which shows
                // createAccountView and hides loginView, createNewAccountLY and mboundView13.
                if (viewmodelSignInView != null) {
                    // read viewmodel.signInView.get()
                    viewmodelSignInViewGet = viewmodelSignInView.get();
                }

                if((dirtyFlags & 0x61l) != 0) {
                    if(viewmodelSignInViewGet) {
                            dirtyFlags |= 0x100l;
                            dirtyFlags |= 0x400l;
                            dirtyFlags |= 0x1000l;
                    }
                    else {
                            dirtyFlags |= 0x80l;
                            dirtyFlags |= 0x200l;
                            dirtyFlags |= 0x800l;
                    }
                }
                    // read viewmodel.signInView.get() ? View.GONE : View.VISIBLE
                    viewmodelSignInViewGetViewGONEViewVISIBLE = ((viewmodelSignInViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.signInView.get() ? View.VISIBLE : View.GONE
                    viewmodelSignInViewGetViewVISIBLEViewGONE = ((viewmodelSignInViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // The button label follows the same flag: true selects the create_new_account string,
            // false the signIn string, both read from createNewAccount's resources each time this
            // section runs.
            if ((dirtyFlags & 0x61l) != 0) {

                    // read viewmodel.signInView.get() ? @string/create_new_account : @string/signIn
                    viewmodelSignInViewGetViewCreate_new_accountViewSignIn = ((viewmodelSignInViewGet) ? (createNewAccount.getResources().getString(R.string.create_new_account)) : (createNewAccount.getResources().getString(R.string.signIn)));
            }
        }
        // One email value is read here and fed to both email fields below, since both inverse
        // listeners write this one observable.
        if ((dirtyFlags & 0x62l) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.email
                    viewmodelEmail = viewmodel.email;
                }
                // Slot 1; as with signInView, a null model passes null and unregisters the old
                // observable.
                updateRegistration(1, viewmodelEmail);

            if (viewmodelEmail != null) {
                // read viewmodel.email.get()
                viewmodelEmailGet = viewmodelEmail.get();
            }
        }
        // Password section, same pattern: slot 2, one value for passwordField and
        // passwordAccountField.
        if ((dirtyFlags & 0x64l) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.password
                    viewmodelPassword = viewmodel.password;
                }
                updateRegistration(2, viewmodelPassword);

            if (viewmodelPassword != null) {
                // read viewmodel.password.get()
                viewmodelPasswordGet = viewmodelPassword.get();
            }
        }
        // ConfirmPassword section, slot 3, feeding only confirmPasswordField.
        if ((dirtyFlags & 0x68l) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.confirmPassword
                    viewmodelConfirmPassword = viewmodel.confirmPassword;
                }
                updateRegistration(3, viewmodelConfirmPassword);

            if (viewmodelConfirmPassword != null) {
                // read viewmodel.confirmPassword.get()
                viewmodelConfirmPasswordGet = viewmodelConfirmPassword.get();
            }
        }
        // Name section, slot 4, feeding only nameFeild.
        if ((dirtyFlags & 0x70l) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName = viewmodel.name;
                }
                updateRegistration(4, viewmodelName);

            if (viewmodelName != null) {
                // read viewmodel.name.get()
                viewmodelNameGet = viewmodelName.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68l) != 0) {

            // Views are written only after every value has been read;
            // TextViewBindingAdapter.setText leaves a view alone when its text already equals the
            // value, so the write-back after a user edit does not replace the text being typed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordField, viewmodelConfirmPasswordGet);
        }
        // Only a full invalidate (0x40) attaches the text watchers and click listeners; a new view
        // model (0x20) keeps the existing ones, which is enough because each listener reads
        // mViewmodel at event time.
        if ((dirtyFlags & 0x40l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordFieldandroidTextAttrChanged);
            this.createButton.setOnClickListener(mCallback8);
            this.createNewAccount.setOnClickListener(mCallback9);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailCreateField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailCreateFieldandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailFieldandroidTextAttrChanged);
            this.loginButton.setOnClickListener(mCallback7);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameFeild, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameFeildandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordAccountField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAccountFieldandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordFieldandroidTextAttrChanged);
        }
        // signInView true shows loginView, createNewAccountLY and mboundView13 and hides
        // createAccountView; false does the reverse. With no view model the flag stays false, so
        // createAccountView is visible and the button reads the signIn string.
        if ((dirtyFlags & 0x61l) != 0) {

            this.createAccountView.setVisibility(viewmodelSignInViewGetViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createNewAccount, viewmodelSignInViewGetViewCreate_new_accountViewSignIn);
            this.createNewAccountLY.setVisibility(viewmodelSignInViewGetViewVISIBLEViewGONE);
            this.loginView.setVisibility(viewmodelSignInViewGetViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewmodelSignInViewGetViewVISIBLEViewGONE);
        }
        // Both email fields get the same string, null when the model or observable is missing.
        if ((dirtyFlags & 0x62l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailCreateField, viewmodelEmailGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, viewmodelEmailGet);
        }
        if ((dirtyFlags & 0x70l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameFeild, viewmodelNameGet);
        }
        // Both password fields get the same string, null when the model or observable is missing.
        if ((dirtyFlags & 0x64l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordAccountField, viewmodelPasswordGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, viewmodelPasswordGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 for loginButton, 2 for
        // createButton, 3 for createNewAccount. Ids 1 and 2 both call submit, and the clicked View
        // is not passed on; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.jalviro.android.ui.mobile.modules.login.LoginSignUpViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // With no view model the click is ignored; the local copy keeps the check and the
                // call on the same object.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.submit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.jalviro.android.ui.mobile.modules.login.LoginSignUpViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.submit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.jalviro.android.ui.mobile.modules.login.LoginSignUpViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // The third button calls bottomBtnClicked rather than submit.
                    viewmodel.bottomBtnClicked();
                }
                break;
            }
        }
    }
    /**
     * Uses DataBindingUtil's default DataBindingComponent and delegates to the four-argument form.
     */
    @NonNull
    public static ActivityLoginSignupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_login_signup under root through DataBindingUtil, which builds this
     * binding; with attachToRoot true the layout is also added to root.
     */
    @NonNull
    public static ActivityLoginSignupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoginSignupBinding)android.databinding.DataBindingUtil.<ActivityLoginSignupBinding>inflate(inflater, R.layout.activity_login_signup, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and inflates with no parent.
     */
    @NonNull
    public static ActivityLoginSignupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginSignupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the view itself; bind
        // then checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_login_signup, null, false), bindingComponent);
    }
    /**
     * Uses DataBindingUtil's default DataBindingComponent.
     */
    @NonNull
    public static ActivityLoginSignupBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginSignupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's marker string; any other view,
        // including one with a null tag, throws a RuntimeException that includes the tag it found.
        if (!"layout/activity_login_signup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding object, and its constructor immediately schedules a full
        // bind.
        return new ActivityLoginSignupBinding(bindingComponent, view);
    }
}
