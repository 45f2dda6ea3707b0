/*
 * Draws a View into a new ARGB_8888 bitmap, and writes any bitmap to a file path as JPEG at
 * quality 100.
 */
package com.prinoren.photo.PhotoFramesFlowerLovely.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

public class Utils {

	public static Bitmap getBitmap(View view) {
		// Bitmap creation throws on zero width or height, so the view must already be laid out.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	public static void saveFrameAndPhoto(Bitmap bitmap, String fileName) {
		try (FileOutputStream out = new FileOutputStream(fileName)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
