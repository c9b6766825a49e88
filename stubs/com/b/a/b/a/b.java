/* Stand-in for the image loader's fail reason, under its obfuscated name; no caller reads it. */
package com.b.a.b.a;

public class b {
}
