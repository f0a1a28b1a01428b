/*
 * A mode drives each entry: CHECK compares with the saved passcode, CHANGE does the same and then
 * moves to NEW, NEW records a passcode and moves to CONFIRM, which must match it. Digits collect
 * until they reach the mode's length, then the entry is cleared and judged, and the listener hears
 * of each key, success and failure. init must run before any key is pressed, since onClick uses
 * the listener and mode it sets.
 */
package qlocker.common.passcode;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.ViewIds;

/**
 * Drives the passcode view: digit and delete keys, the indicator of digits entered, and the title
 * that shows the messages.
 */
public final class PasscodeController implements View.OnClickListener {

    /**
     * The number of digits a new passcode takes.
     */
    public final class Keypad {

        /**
         * @param passwordType 4, 5 or 6 digits
         */
        public void setPasswordType(int passwordType) {
            PasscodeController.this.passwordType = passwordType;
            // Changing the length drops digits already entered, which would no longer fit the new
            // count.
            digits.setLength(0);
            showIndicator();
        }
    }

    public final Keypad keypad = new Keypad();

    private final TextView titleView;
    private final TextView indicatorView;
    private final StringBuilder digits = new StringBuilder();
    private int passwordType = 4;
    private String passcode;
    private String newPasscode;
    private PasscodeListener listener;
    private String[] messages;
    private PasscodeMode mode;

    public PasscodeController(View root) {
        titleView = (TextView) root.findViewById(ViewIds.title);
        indicatorView = (TextView) root.findViewById(ViewIds.indicator);
        listenToKeys((ViewGroup) root.findViewById(ViewIds.keypad));
    }

    private void listenToKeys(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                listenToKeys((ViewGroup) child);
            } else if (child instanceof TextView) {
                child.setOnClickListener(this);
            }
        }
    }

    /**
     * @param passcode the saved passcode, or null to set a new one
     * @param messages the prompt and the wrong-entry text; with a third (new passcode prompt) and
     *                 a fourth (confirm prompt), a right passcode goes on to set a new one
     */
    public void init(String passcode, PasscodeListener listener, String[] messages) {
        this.passcode = passcode;
        this.listener = listener;
        this.messages = messages;
        // A null passcode starts in NEW with messages[2], and NEW then needs messages[3] for the
        // confirm prompt, so the array must hold four entries.
        if (passcode == null) {
            setMode(PasscodeMode.NEW, messages[2]);
        } else {
            // The array's length alone decides: two messages check, four change.
            setMode(messages.length > 2 ? PasscodeMode.CHANGE : PasscodeMode.CHECK, messages[0]);
        }
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    @Override
    public void onClick(View key) {
        listener.onKeyPressed();
        String text = ((TextView) key).getText().toString();
        // A key whose text starts with a digit adds it; any other key deletes the last digit, and
        // does nothing when none are entered.
        if (Character.isDigit(text.charAt(0))) {
            digits.append(text);
        } else if (digits.length() > 0) {
            digits.deleteCharAt(digits.length() - 1);
        }
        // In CHECK and CHANGE the length is the saved passcode's, so a 5-digit passcode is judged
        // on its fifth digit whatever passwordType is.
        if (digits.length() == getLength()) {
            String entry = digits.toString();
            digits.setLength(0);
            enter(entry);
        }
        showIndicator();
    }

    private void enter(String entry) {
        // Captured before the mode changes, so the listener learns which step was completed, e.g.
        // CHANGE rather than the NEW it moves to.
        PasscodeMode entered = mode;
        if (mode == PasscodeMode.NEW) {
            newPasscode = entry;
            setMode(PasscodeMode.CONFIRM, messages[3]);
        } else if (entry.equals(mode == PasscodeMode.CONFIRM ? newPasscode : passcode)) {
            if (mode == PasscodeMode.CHANGE) {
                setMode(PasscodeMode.NEW, messages[2]);
            }
            // Only CHANGE moves on here; after a matching CHECK or CONFIRM the mode stays as it
            // was, and the listener decides what follows.
            listener.onPasscodeEntered(entry, entered);
        } else {
            // A confirmation that differs starts the new passcode over.
            if (mode == PasscodeMode.CONFIRM) {
                mode = PasscodeMode.NEW;
            }
            // The wrong-entry text replaces the prompt; onClick redraws the indicator after enter
            // returns.
            titleView.setText(messages[1]);
            listener.onPasscodeFailed(entered);
        }
    }

    private void setMode(PasscodeMode mode, String message) {
        this.mode = mode;
        titleView.setText(message);
        showIndicator();
    }

    private int getLength() {
        // NEW and CONFIRM use passwordType; the other modes read passcode.length(), so they need a
        // saved passcode.
        return mode == PasscodeMode.NEW || mode == PasscodeMode.CONFIRM ? passwordType
                : passcode.length();
    }

    private void showIndicator() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < getLength(); i++) {
            // One filled circle per entered digit and hollow ones for the rest: 2 digits of 4 give
            // two filled, then two hollow.
            dots.append(i < digits.length() ? '\u25CF' : '\u25CB');
        }
        indicatorView.setText(dots);
    }
}
