/*
 * Static UI helpers that hide the soft keyboard, show messages to the user and create a progress
 * dialog.
 */
package com.talvorix.entice.sarkar.uiHelpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.talvorix.entice.sarkar.R;

public class myFunctions {
    public static void hideKeyboard(Activity myActivity, View myView) {
        InputMethodManager inputMethodManager = (InputMethodManager) myActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the given view's window token with flags 0, so the view must be attached to a
        // window.
        inputMethodManager.hideSoftInputFromWindow(myView.getWindowToken(), 0);    }

    /**
     * The message appears as a long Toast, not a Snackbar.
     */
    public static void showErrorSnackbar(View mainView, Context mContext, String message){
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    public static void showSuccessSnackbar(View mainView, Context mContext, String message){
        // Short Snackbar on mainView whose background is set to the def_green_dark color resource.
        Snackbar snackbar = Snackbar.make(mainView, message, Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.def_green_dark));
        snackbar.show();
    }

    /**
     * Dismisses any dialog passed in and returns a new one with the message set but not yet shown.
     * The caller must call show() and keep the returned reference, because reassigning the
     * parameter does not reach the caller's variable.
     */
    public static ProgressDialog initialiseProgressDialog(ProgressDialog progressDialog, Context context, String message){
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        return progressDialog;
    }
}
