/*
 * Shows a full-screen splash in which four views play one shared animation loaded from a resource.
 * A handler posts LaunchCalculatorRunnable to run after a delay, which moves on to the calculator.
 */
package app.gst.calculator;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    private ImageView logoView;
    private TextView  titleView,subtitleView,splashTitleView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar while the splash is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        logoView = (ImageView)findViewById(R.id.app_log);
        titleView = (TextView)findViewById(R.id.hotel_title_text);
        subtitleView = (TextView)findViewById(R.id.hotel_title_sub_text);
        splashTitleView = (TextView)findViewById(R.id.splash_hotel_title);
        Animation animation = AnimationUtils.loadAnimation(SplashScreen.this,R.anim.transition);
        logoView.startAnimation(animation);
        titleView.startAnimation(animation);
        subtitleView.startAnimation(animation);
        splashTitleView.startAnimation(animation);
        // The delay is 500 milliseconds. The no-argument Handler binds to this thread's looper, so
        // the launch runs on the UI thread.
        new Handler().postDelayed(new LaunchCalculatorRunnable(this),500);
    }


}
