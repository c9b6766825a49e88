/*
 * Three parallel static lists and a base URL form shared, mutable global state for the
 * promoted-app strip. Anything that fills them must keep the three lists the same length, because
 * one index reads from all three.
 */
package com.garmeto.screen.Commonclasses;

import java.util.ArrayList;

/**
 * The promoted apps shared by the screens: image entries, names and links at the same index.
 * Empty until the app's ad feed fills them. Image entries are relative to adImageBaseUrl.
 */
public class HomeScreen {
    public static ArrayList<String> adImageUrls = new ArrayList<>();
    public static ArrayList<String> adAppNames = new ArrayList<>();
    public static ArrayList<String> adAppLinks = new ArrayList<>();
    public static String adImageBaseUrl = "";
}
