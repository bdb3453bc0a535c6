package com.dordavo.codelibs.border.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Creates a theme ("active" "create") or edits one ("active" "update"); the Theme comes in the
 * Bundle "bundle" under "theme".
 */
public class Custom_ThemecreateActivity extends AppCompatActivity {
}
