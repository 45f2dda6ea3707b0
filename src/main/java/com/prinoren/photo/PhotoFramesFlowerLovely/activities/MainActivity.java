/*
 * Declares an empty Activity subclass with no behavior of its own.
 */
package com.prinoren.photo.PhotoFramesFlowerLovely.activities;

import android.app.Activity;

public class MainActivity extends Activity {
}
