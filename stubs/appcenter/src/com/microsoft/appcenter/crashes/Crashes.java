// Stand-in for the Microsoft AppCenter Crashes service: keeps the settings the app gives it and sends no report.
package com.microsoft.appcenter.crashes;

public final class Crashes {
    public static final int DONT_SEND = 0;
    public static final int SEND = 1;
    public static final int ALWAYS_SEND = 2;

    private static boolean enabled = true;
    private static int userConfirmation = DONT_SEND;

    private Crashes() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void notifyUserConfirmation(int confirmation) {
        userConfirmation = confirmation;
    }
}
