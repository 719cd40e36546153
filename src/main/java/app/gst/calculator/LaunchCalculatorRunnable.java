/*
 * Runs once after the splash delay: it opens the Calculator activity and finishes the splash
 * screen so that Back does not return to it.
 */
package app.gst.calculator;

import android.content.Intent;

class LaunchCalculatorRunnable implements Runnable {
    final SplashScreen splash;

    LaunchCalculatorRunnable(SplashScreen splash) {
        this.splash = splash;
    }

    public void run() {
        Intent calc = new Intent(this.splash, Calculator.class);
        splash.startActivity(calc);
        splash.finish();
    }
}
