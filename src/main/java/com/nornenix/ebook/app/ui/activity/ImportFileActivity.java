package com.nornenix.ebook.app.ui.activity;

/**
 * Imports book files from the device onto the shelf.
 */
public class ImportFileActivity extends ExtrasActivity {
}
