package com.nornenix.ebook.app.ui.activity;

/**
 * Receives books sent from a computer over WiFi onto the shelf.
 */
public class WifiBookActivity extends ExtrasActivity {
}
