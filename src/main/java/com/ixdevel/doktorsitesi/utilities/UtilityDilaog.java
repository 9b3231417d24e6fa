/*
 * Shows toasts and dialogs, using either the platform AlertDialog builder or the MaterialDialog
 * library. Each method builds its dialog, shows it straight away and returns, so the user's choice
 * arrives later through the listener or callback passed in. Platform dialogs that take a
 * UtilityDialogListener report the positive button as onAccepted, and the negative button or a
 * cancel as onCanceled. The MaterialDialog variants pass the library's own callbacks straight
 * through. Only the progress dialog is returned, and the caller must dismiss it; no state is
 * shared between calls.
 */
package com.ixdevel.doktorsitesi.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog.InputCallback;
import com.afollestad.materialdialogs.MaterialDialog.ListCallbackMultiChoice;
import com.afollestad.materialdialogs.MaterialDialog.ListCallbackSingleChoice;
import com.ixdevel.doktorsitesi.R;

public class UtilityDilaog {

    /**
     * Both toast overloads use LENGTH_LONG; this one takes any Context and ready text.
     */
    public static void showToastMessage(Context activity, String message) {

        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Takes a string resource ID, which Toast resolves itself, and needs an Activity rather than
     * any Context.
     */
    public static void showToastMessage(Activity activity, int messageResId) {

        Toast.makeText(activity, messageResId, Toast.LENGTH_LONG).show();
    }

    /**
     * Message-only dialog whose Close button has no listener, so it only dismisses; because it is
     * cancelable, back closes it too.
     */
    public static void showMessageDialog(Context context, int messageResID) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setMessage(messageResID);
        builder1.setCancelable(true);
        builder1.setNegativeButton(R.string.close,
                null);
        AlertDialog alert11 = builder1.create();

        alert11.show();
    }


    /**
     * Same as the message-only dialog with a title above the message.
     */
    public static void showMessageDialog(Context context, int titleResID, int messageResID) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setTitle(titleResID);
        builder1.setMessage(messageResID);
        builder1.setCancelable(true);
        builder1.setNegativeButton(R.string.close,
                null);
        AlertDialog alert11 = builder1.create();

        alert11.show();
    }

    /**
     * Positive calls onAccepted, and negative calls onCanceled. Back also calls onCanceled through
     * the cancel listener, but a button click dismisses rather than cancels, so each path reports
     * once. With a null listener every button becomes a plain close.
     */
    public static void showMessageDialog(Context context, int messageResID, int positiveButtonTextId, int negativeButtonTextId, final UtilityDialogListener listener) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setMessage(messageResID);
        builder1.setCancelable(true);

        builder1.setPositiveButton(positiveButtonTextId,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onAccepted();
                        }
                    }
                });

        builder1.setNegativeButton(negativeButtonTextId,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCanceled();
                        }
                    }
                });


        // Without this, closing with back would report neither outcome, and a caller waiting for
        // an answer would never hear one.
        builder1.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCanceled();
                }
            }
        });


        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Offers only a positive button, so the only way to decline is cancelling, which the cancel
     * listener below reports as onCanceled.
     */
    public static void showMessageDialog(Context context, String message, String positiveButtonText, final UtilityDialogListener listener) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setMessage(message);
        builder1.setCancelable(true);

        builder1.setPositiveButton(positiveButtonText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onAccepted();
                        }
                    }
                });


        builder1.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCanceled();
                }
            }
        });


        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Same Close-only dialog as the resource overload, but with ready text.
     */
    public static void showMessageDialog(Context context, String message) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setMessage(message);
        builder1.setCancelable(true);
        builder1.setNegativeButton(R.string.close,
                null);
        AlertDialog alert11 = builder1.create();

        alert11.show();
    }

    /**
     * Same GPS prompt as in UtilityDevice, bound to an Activity whose startActivity opens the
     * location settings screen on yes.
     */
    public static void showMessageNoGps(final Activity activity) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.gps_kapali_uyari).setCancelable(true)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.no, null);
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Receives the outcome of the listener-taking showMessageDialog overloads: onAccepted for the
     * positive button, onCanceled for the negative button or a cancel.
     */
    public interface UtilityDialogListener {
        void onAccepted();

        void onCanceled();
    }

    /**
     * Gets the dialog with the tapped index, so the caller can dismiss it; tapping an item does
     * not close a single-choice AlertDialog by itself.
     */
    public interface UtilitySingleChoiceDialogListener {
        void onClick(DialogInterface dialog, int which);
    }

    /**
     * No buttons are set, so apart from back the listener's dialog argument is the only way to
     * close it. checkedItem marks the preselected row, and -1 preselects none.
     */
    public static void showSingleChoiceDialog(Context context, int arrayResId, int checkedItem, final UtilitySingleChoiceDialogListener listener) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setSingleChoiceItems(arrayResId, checkedItem, new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }

            }
        });

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Same single-choice dialog with the items given as text instead of an array resource.
     */
    public static void showSingleChoiceDialog(Context context, CharSequence[] array, int checkedItem, final UtilitySingleChoiceDialogListener listener) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setSingleChoiceItems(array, checkedItem, new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            }
        });

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * One OK button and no callback, so pressing OK just closes the dialog.
     */
    public static void showMaterialDialog(Context context, String message) {

        new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(R.string.ok)
                .show();
    }

    public static void showMaterialDialog(Context context, int messageResId) {

        new MaterialDialog.Builder(context)
                .content(messageResId)
                .positiveText(R.string.ok)
                .show();
    }


    /**
     * buttonCallback hears the OK press, while onCancelListener hears a back cancel, which the
     * button callback does not receive.
     */
    public static void showMaterialDialog(Context context, String title, String message, ButtonCallback buttonCallback, OnCancelListener onCancelListener) {

        new MaterialDialog.Builder(context)
                .content(message)
                .cancelListener(onCancelListener)
                .title(title)
                .positiveText(R.string.ok)
                .callback(buttonCallback)
                .show();
    }

    /**
     * Resource-ID version of the OK dialog above, without a title.
     */
    public static void showMaterialDialog(Context context, int messageResID, ButtonCallback buttonCallback, OnCancelListener onCancelListener) {

        new MaterialDialog.Builder(context)
                .content(messageResID)
                .cancelListener(onCancelListener)
                .positiveText(R.string.ok)
                .callback(buttonCallback)
                .show();
    }

    /**
     * Yes/No variant: onPositive and onNegative on the callback tell the answers apart, and a
     * cancel goes only to onCancelListener.
     */
    public static void showMaterialDialogYesNo(Context context, int messageResID, ButtonCallback buttonCallback, OnCancelListener onCancelListener) {

        new MaterialDialog.Builder(context)
                .content(messageResID)
                .cancelListener(onCancelListener)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .callback(buttonCallback)
                .show();
    }

    /**
     * OK press goes to buttonCallback; a cancel is not reported because no cancel listener is set.
     */
    public static void showMaterialDialog(Context context, String message, ButtonCallback buttonCallback) {

        new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(R.string.ok)
                .callback(buttonCallback)
                .show();
    }


    /**
     * cancelable(false) blocks back and outside-touch cancels, so the OK button and its callback
     * are the only way out.
     */
    public static void showMaterialDialogNotCancelabla(Context context, String message, ButtonCallback buttonCallback) {

        new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(R.string.ok)
                .callback(buttonCallback).cancelable(false)
                .show();
    }

    /**
     * Caller-chosen positive and negative labels from resources; both presses go to
     * buttonCallback.
     */
    public static void showMaterialDialog(Context context, String message, int btnStrResId, int negativeBtnStrResId, ButtonCallback buttonCallback) {

        new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(btnStrResId)
                .negativeText(negativeBtnStrResId)
                .callback(buttonCallback)
                .show();
    }

    /**
     * Adds a neutral button; buttonCallback gets positive, negative and neutral presses on
     * separate methods.
     */
    public static void showMaterialDialog(Context context, int messageResId, int btnStrResId, int negativeBtnStrResId, int neutralBtnStrResId, ButtonCallback buttonCallback) {

        new MaterialDialog.Builder(context)
                .content(messageResId)
                .positiveText(btnStrResId)
                .negativeText(negativeBtnStrResId)
                .neutralText(neutralBtnStrResId)
                .callback(buttonCallback)
                .show();
    }

    /**
     * Single-line text input that capitalises each word, as for a person's name, capped at 32
     * characters. The true argument to input lets OK submit an empty entry, which inputCallback
     * then receives.
     */
    public static void showMaterialInputDialog(Context context, InputCallback inputCallback) {

        new MaterialDialog.Builder(context)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputMaxLength(32)
                .positiveText(R.string.ok)
                .input("", "", true, inputCallback)
                .show();
    }

    /**
     * Same name input dialog with a title.
     */
    public static void showMaterialInputDialog(Context context, String title, InputCallback inputCallback) {

        new MaterialDialog.Builder(context)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputMaxLength(32)
                .title(title)
                .positiveText(R.string.ok)
                .input("", "", true, inputCallback)
                .show();
    }

    /**
     * -1 leaves no item preselected. Because an OK button is set, the library passes the choice to
     * callbackSingleChoice when OK is pressed, not on each tap.
     */
    public static void showMaterialSingleChoiceDialog(Context context, int arrayResID, ListCallbackSingleChoice callbackSingleChoice) {

        new MaterialDialog.Builder(context)
                .items(arrayResID)
                .itemsCallbackSingleChoice(-1, callbackSingleChoice)
                .positiveText(R.string.ok)
                .show();
    }

    /**
     * Same as above with a title.
     */
    public static void showMaterialSingleChoiceDialog(Context context, int arrayResID, String title, ListCallbackSingleChoice callbackSingleChoice) {

        new MaterialDialog.Builder(context)
                .items(arrayResID)
                .title(title)
                .itemsCallbackSingleChoice(-1, callbackSingleChoice)
                .positiveText(R.string.ok)
                .show();
    }

    /**
     * Items come from a string array instead of a resource; the choice is still reported on OK.
     */
    public static void showMaterialSingleChoiceDialog(Context context, String[] array, String title, ListCallbackSingleChoice callbackSingleChoice) {

        new MaterialDialog.Builder(context)
                .items(array)
                .title(title)
                .itemsCallbackSingleChoice(-1, callbackSingleChoice)
                .positiveText(R.string.ok)
                .show();
    }

    /**
     * With no positive button, the library reports a choice as soon as an item is tapped, so the
     * tap itself confirms it.
     */
    public static void showMaterialSingleChoiceDialogWithoutOkay(Context context, String[] array, String title, ListCallbackSingleChoice callbackSingleChoice) {

        new MaterialDialog.Builder(context)
                .items(array)
                .title(title)
                .itemsCallbackSingleChoice(-1, callbackSingleChoice)
                .show();
    }

    /**
     * Adds onCancelListener, for the case where the user backs out without choosing.
     */
    public static void showMaterialSingleChoiceDialog(Context context, String[] array, String title, ListCallbackSingleChoice callbackSingleChoice, OnCancelListener onCancelListener) {

        new MaterialDialog.Builder(context)
                .items(array)
                .title(title)
                .itemsCallbackSingleChoice(-1, callbackSingleChoice)
                .positiveText(R.string.ok)
                .cancelListener(onCancelListener)
                .show();
    }

    /**
     * selectedIndices lists the rows ticked at the start. alwaysCallMultiChoiceCallback makes
     * callbackMultiChoice fire on every toggle rather than only on OK. autoDismiss(false) stops
     * the buttons from closing the dialog by themselves.
     */
    public static void showMaterialMultiChoiceDialog(Context context, int arrayResID, Integer[] selectedIndices, ListCallbackMultiChoice callbackMultiChoice) {

        new MaterialDialog.Builder(context)
                .items(arrayResID)
                .itemsCallbackMultiChoice(
                        selectedIndices,
                        callbackMultiChoice)
                .callback(new MaterialDialog.ButtonCallback() {

                    @Override
                    public void onPositive(MaterialDialog dialog) {

                        // Needed because autoDismiss is off; without it OK would leave the dialog
                        // open.
                        dialog.dismiss();
                    }

                    @Override
                    public void onNeutral(MaterialDialog dialog) {

                        // Clears every tick while the dialog stays open, which works only because
                        // autoDismiss is off.
                        dialog.clearSelectedIndices();
                    }
                }).alwaysCallMultiChoiceCallback()
                .positiveText(R.string.ok)
                .autoDismiss(false)
                .neutralText(R.string.temizle)
                .show();
    }

    /**
     * customView's true wraps the view in a scroll view; the view must not already have a parent,
     * since Android refuses to attach a view twice.
     */
    public static void showMaterialCustomViewDialog(Context context, String title, View view, ButtonCallback buttonCallback) {

        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(title)
                .customView(view, true)
                .positiveText(R.string.ok)
                .callback(buttonCallback)
                .build();
        dialog.show();
    }

    /**
     * Indeterminate circular spinner with a wait message that cannot be cancelled. The caller must
     * keep the returned dialog and dismiss it when the work ends, or it stays on screen.
     */
    public static MaterialDialog showMaterialProgressDialog(Context context) {

        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .content(R.string.lutfen_bekle)
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .cancelable(false)
                .show();

        return dialog;
    }


}
