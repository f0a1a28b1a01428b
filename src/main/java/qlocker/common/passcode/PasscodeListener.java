/*
 * Receives key presses, and each entered or failed passcode with its mode.
 */
package qlocker.common.passcode;

public interface PasscodeListener {

    void onKeyPressed();

    void onPasscodeEntered(String passcode, PasscodeMode mode);

    void onPasscodeFailed(PasscodeMode mode);
}
