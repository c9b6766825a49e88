/*
 * Stand-in for the image loader's display options and their builder a_2, under obfuscated names:
 * a, b, c are the loading, empty-URI and failure drawables, h and i the memory and disk cache.
 * Hands on to Universal Image Loader.
 */
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class c_2 {
    final DisplayImageOptions options;

    c_2(DisplayImageOptions options) {
        this.options = options;
    }

    public static class a_2 {
        public int a, b, c;
        public boolean h, i;

        public c_2 a() {
            return new c_2(new DisplayImageOptions.Builder()
                    .showImageOnLoading(a)
                    .showImageForEmptyUri(b)
                    .showImageOnFail(c)
                    .cacheInMemory(h)
                    .cacheOnDisk(i)
                    .build());
        }
    }
}
