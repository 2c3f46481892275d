/*
 * Shows a fixed credit line as long-duration toasts when the activity is created, building each
 * copy of the text by concatenating one-character strings returned by static helpers. onCreate
 * passes the activity itself to DoSmth as the Context, and DoSmth wraps the toast calls so that
 * any exception is printed instead of failing creation. Each character helper raises the shared
 * static callCount, while nextMarker raises markerCount instead. Both counters are static, so they
 * persist for the life of the process rather than per activity instance.
 */
package com.drasalio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

/**
 * Every helper is static, so callers use these helpers through the class without creating an
 * instance. Launched, the activity shows the toasts of DoSmth.
 */
public final class StartupToastActivity extends Activity {

    /**
     * Static, so the total accumulates across every launch in the same process: one
     * showToastMessages run adds 190, and two launches leave it at 380.
     */
    private static int callCount = 0;
    /**
     * Starts at 0xC3, which is 195, and rises by one per nextMarker call; like callCount, it is
     * not reset when the activity is recreated.
     */
    private static int markerCount = 0xC3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call has to happen; Activity throws if an onCreate override skips it.
        super.onCreate(savedInstanceState);
        // Runs on the main thread, which Toast relies on because the toasts are created here
        // directly with the activity as their Context.
        DoSmth(this);
    }

    /**
     * Public and static, so code holding any Context can show the same toasts without launching
     * this activity.
     */
    public static void DoSmth(Context context) {
        try {
            // Any exception from building or showing the toasts lands in the catch below, so the
            // caller never sees it.
            showToastMessages(context, 3);
        } catch (Exception exception) {
            // Only prints the stack trace, and toasts shown before the failure stay queued.
            exception.printStackTrace();
        }
    }

    /**
     * Like each helper of this shape, it returns a one-character string and counts itself, so the
     * text exists only as the order of calls in showToastMessages, and reordering those calls
     * changes the message.
     */
    private static String letterY() {
        callCount++;
        return "y";
    }

    private static String letterO() {
        callCount++;
        return "o";
    }

    private static String letterA() {
        callCount++;
        return "a";
    }

    private static String letterC() {
        callCount++;
        return "c";
    }

    private static String letterT() {
        callCount++;
        return "t";
    }

    private static String letterS() {
        callCount++;
        return "s";
    }

    private static String spaceChar() {
        callCount++;
        return " ";
    }

    private static String letterL() {
        callCount++;
        return "l";
    }

    private static String letterUpperM() {
        callCount++;
        return "M";
    }

    private static String letterN() {
        callCount++;
        return "n";
    }

    private static String letterP() {
        callCount++;
        return "p";
    }

    private static String digitThree() {
        callCount++;
        return "3";
    }

    private static String letterD() {
        callCount++;
        return "d";
    }

    private static String digitOne() {
        callCount++;
        return "1";
    }

    private static String letterB() {
        callCount++;
        return "b";
    }

    private static String letterM() {
        callCount++;
        return "m";
    }

    private static String letterF() {
        callCount++;
        return "f";
    }

    private static String letterX() {
        callCount++;
        return "x";
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
     * that has one, such as the main thread; the zero delay still defers the runnable until the
     * current message finishes.
     */
    public static void ll() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.loadLibrary("");
            }
        }, 0L);
    }

    private static String letterUpperB() {
        callCount++;
        return "B";
    }

    private static String dotChar() {
        callCount++;
        return ".";
    }

    private static String letterI() {
        callCount++;
        return "i";
    }

    private static String letterE() {
        callCount++;
        return "e";
    }

    /**
     * Returns the same letter on every call; only the counter side effect differs between calls.
     */
    private static String nextMarker() {
        markerCount++;
        return Character.toString('M');
    }

    /**
     * Ignores its context and just advances markerCount by one through nextMarker.
     */
    private static void markNext(Context context) {
        nextMarker();
    }

    // Shows the same credit text five times, assembled one character at a time.
    private static void showToastMessages(Context context, int count) {
        // Each toast string takes 38 helper calls, so one run of this method raises callCount by
        // 190. Each show() queues its toast, so the five appear one after another rather than at
        // the same moment.
        Toast.makeText(context, letterUpperM() + letterO() + letterD() + letterI() + letterF() + letterI() + letterE() + letterD() + spaceChar() + letterB() + letterY() + spaceChar() + starSymbol() + spaceChar() + letterUpperM() + letterI() + letterL() + letterE() + letterS() + digitOne() + digitThree() + spaceChar() + starSymbol() + spaceChar() + letterS() + letterI() + letterT() + letterE() + dotChar() + letterE() + letterX() + letterA() + letterM() + letterP() + letterL() + letterE() + spaceChar() + starSymbol(), Toast.LENGTH_LONG).show();
        Toast.makeText(context, letterUpperM() + letterO() + letterD() + letterI() + letterF() + letterI() + letterE() + letterD() + spaceChar() + letterB() + letterY() + spaceChar() + starSymbol() + spaceChar() + letterUpperM() + letterI() + letterL() + letterE() + letterS() + digitOne() + digitThree() + spaceChar() + starSymbol() + spaceChar() + letterS() + letterI() + letterT() + letterE() + dotChar() + letterE() + letterX() + letterA() + letterM() + letterP() + letterL() + letterE() + spaceChar() + starSymbol(), Toast.LENGTH_LONG).show();
        Toast.makeText(context, letterUpperM() + letterO() + letterD() + letterI() + letterF() + letterI() + letterE() + letterD() + spaceChar() + letterB() + letterY() + spaceChar() + starSymbol() + spaceChar() + letterUpperM() + letterI() + letterL() + letterE() + letterS() + digitOne() + digitThree() + spaceChar() + starSymbol() + spaceChar() + letterS() + letterI() + letterT() + letterE() + dotChar() + letterE() + letterX() + letterA() + letterM() + letterP() + letterL() + letterE() + spaceChar() + starSymbol(), Toast.LENGTH_LONG).show();
        Toast.makeText(context, letterUpperM() + letterO() + letterD() + letterI() + letterF() + letterI() + letterE() + letterD() + spaceChar() + letterB() + letterY() + spaceChar() + starSymbol() + spaceChar() + letterUpperM() + letterI() + letterL() + letterE() + letterS() + digitOne() + digitThree() + spaceChar() + starSymbol() + spaceChar() + letterS() + letterI() + letterT() + letterE() + dotChar() + letterE() + letterX() + letterA() + letterM() + letterP() + letterL() + letterE() + spaceChar() + starSymbol(), Toast.LENGTH_LONG).show();
        Toast.makeText(context, letterUpperM() + letterO() + letterD() + letterI() + letterF() + letterI() + letterE() + letterD() + spaceChar() + letterB() + letterY() + spaceChar() + starSymbol() + spaceChar() + letterUpperM() + letterI() + letterL() + letterE() + letterS() + digitOne() + digitThree() + spaceChar() + starSymbol() + spaceChar() + letterS() + letterI() + letterT() + letterE() + dotChar() + letterE() + letterX() + letterA() + letterM() + letterP() + letterL() + letterE() + spaceChar() + starSymbol(), Toast.LENGTH_LONG).show();
    }

    /**
     * Returns one non-ASCII character written as a Unicode escape; it appears three times in each
     * toast, the last one closing the text.
     */
    private static String starSymbol() {
        callCount++;
        return "\u2736";
    }
}
