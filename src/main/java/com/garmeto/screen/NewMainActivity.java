/*
 * A single button sends the user to the system live wallpaper screen, preselecting
 * GifPaperService1 where the platform allows, and then closes this activity.
 */
package com.garmeto.screen;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.BatteryChargerPrank.SolarBatteryChargerPrank.R;

public class NewMainActivity extends Activity {
	Button startButton;
	/**
	 * A static flag that each start tap resets to false.
	 */
	static boolean wallpaperRequested = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitvity_new_main);
		
		startButton = findViewById(R.id.start);
		startButton.setOnClickListener(new StartClickListener(NewMainActivity.this));
	}
	
	
	final class StartClickListener implements OnClickListener{
		final NewMainActivity activity;
		
		StartClickListener(NewMainActivity activity){
			this.activity = activity;
		}
		
		@Override
		public void onClick(View arg0) {
			wallpaperRequested = false;
			Intent intent = new Intent();
			

			// ACTION_CHANGE_LIVE_WALLPAPER and its component extra exist from API 16 on. Older
			// systems get the general live wallpaper chooser and a toast asking the user to pick
			// one.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						new ComponentName(activity.getApplicationContext(),
								GifPaperService1.class));
			} else {
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				Toast.makeText(activity.getApplicationContext(), "Please Select Live Wallpaper & Apply it." , Toast.LENGTH_LONG).show();
				
			}
			
			activity.startActivity(intent);
			// Called from the inner class, this finishes NewMainActivity itself right after the
			// wallpaper screen is launched.
			finish();
		}
	}

}
