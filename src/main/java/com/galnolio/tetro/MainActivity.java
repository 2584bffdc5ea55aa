package com.galnolio.tetro;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    ImageView splashView;
    ViewGroup.LayoutParams splashViewLp;

    Handler handler = null;

    FrameLayout frameLayout = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        frameLayout = new FrameLayout(this);

        splashView = new ImageView(this);
        splashView.setBackgroundColor(Color.WHITE);
        splashView.setImageResource(R.drawable.unity_logo);
        splashViewLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        frameLayout.addView(splashView);
        // addContentView adds the frame on top of the content Unity has already set, which is why
        // the splash covers the game.
        this.addContentView(frameLayout, splashViewLp);


        // Remove the splash overlay after a fixed delay
        handler = new Handler();
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // If the frame is already detached when the 3500 ms delay ends, the null checks
                // make this a no-op.
                if(frameLayout != null)
                {
                    ViewGroup parent = (ViewGroup)frameLayout.getParent();
                    if(parent != null)
                    {
                        parent.removeView(frameLayout);
                    }
                }
            }
        }, 3500);

        TTAdSdk.getAdManager().requestPermissionIfNecessary(this);


    }

    @Override
    public void startActivity(Intent intent) {

        if (intent != null) {
            Logger.d(this, "intent " + intent.toString());

            // Redirect market links to the web store search page
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                String uri = intent.getDataString();
                if (null != uri && uri.startsWith("market://details")) {
                    String url = "https://m.3839.com/search/?ac=search_result&q==%E5%A7%BF%E6%80%81%E5%B0%B1%E6%98%AF%E8%BF%99%E4%B9%88%E5%A6%96%E5%A8%86";

                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // The new intent carries an https URL, so this recursive call falls through to
                    // super.startActivity; the return keeps the market intent from being launched
                    // too.
                    startActivity(webIntent);
                    return;
                }
            }
        }
        super.startActivity(intent);
    }
}
