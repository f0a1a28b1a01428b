package qlocker.common.passcode;

/**
 * CHECK: the saved passcode is asked for. CHANGE: the saved passcode, then NEW. NEW: a new
 * passcode, then CONFIRM: the new one again.
 */
public enum PasscodeMode {
    CHECK, CHANGE, NEW, CONFIRM
}
