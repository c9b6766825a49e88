/*
 * Stand-in for the image loader's listener, under its obfuscated name: empty hooks for a load's
 * start a(uri, view), failure a(uri, view, reason), completion a(uri, view, bitmap) and cancel b.
 */
package com.b.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.b.a.b.a.b;

public class c {
    public void a(String uri, View view) {
    }

    public void a(String uri, View view, b failReason) {
    }

    public void a(String uri, View view, Bitmap loadedImage) {
    }

    public void b(String uri, View view) {
    }
}
