/*
 * Runs a live wallpaper that decodes one raw GIF resource per engine and redraws it in a loop
 * about every 40 ms. A visibility change first cancels any pending frame, then restarts drawing
 * only when the wallpaper is visible. Destroy cancels the loop. Each frame locks the surface
 * canvas, picks the GIF frame from the uptime clock, stretches it to fill the canvas and posts it.
 */
package com.garmeto.screen;

import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.BatteryChargerPrank.SolarBatteryChargerPrank.R;

/** Live wallpaper that plays the app's GIF, scaled to the screen. */
public class GifPaperService1 extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    final class GifEngine extends Engine {
        final Handler handler = new Handler();
        final Runnable nextFrame = new Runnable() {
            @Override
            public void run() {
                drawFrame();
            }
        };
        /**
         * Decoded once per engine. If decoding gives null, drawFrame never locks the canvas but
         * still reschedules itself.
         */
        final Movie movie = Movie.decodeStream(getResources().openRawResource(R.raw.gif1));

        @Override
        public void onVisibilityChanged(boolean visible) {
            handler.removeCallbacks(nextFrame);
            if (visible) {
                drawFrame();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            handler.removeCallbacks(nextFrame);
        }

        void drawFrame() {
            SurfaceHolder holder = getSurfaceHolder();
            // lockCanvas can return null, for example while the surface is not ready, so that
            // frame is skipped.
            Canvas canvas = movie == null ? null : holder.lockCanvas();
            if (canvas != null) {
                // Frames are picked by the time, so the GIF keeps its own pace.
                movie.setTime((int) (SystemClock.uptimeMillis() % Math.max(movie.duration(), 1)));
                // Each axis is scaled separately, so the GIF is stretched rather than letterboxed:
                // a 270-pixel-wide GIF on a 1080-wide canvas is drawn at 4x width.
                canvas.scale((float) canvas.getWidth() / movie.width(),
                        (float) canvas.getHeight() / movie.height());
                movie.draw(canvas, 0, 0);
                holder.unlockCanvasAndPost(canvas);
            }
            // Posted even when nothing was drawn, so the loop runs until removeCallbacks stops it.
            // 40 ms gives about 25 frames a second.
            handler.postDelayed(nextFrame, 40);
        }
    }
}
